/*
 * Owns the application-wide Dagger component and an optional swap-request subcomponent built from
 * it. initAppComponent must run before initSwapRequestComponent, which calls into the app
 * component. The subcomponent can be created once, cleared with destroySwapRequestComponent, and
 * then created again.
 */
package com.calbeno.myday.app;

import com.calbeno.myday.di.app.AppComponent;
import com.calbeno.myday.di.app.DaggerAppComponent;
import com.calbeno.myday.di.app.SwapRequestComponent;
import com.calbeno.myday.di.app.SwapRequestModule;

public class DaggerComponentManager {

    private AppComponent mAppComponent;
    private SwapRequestComponent mSwapRequestComponent;

    public void initAppComponent(BaseApplication baseApplication) {
        mAppComponent = DaggerAppComponent
                .builder()
                .application(baseApplication)
                .build();
    }

    public void initSwapRequestComponent() {
        // A second init without a destroy in between throws, so the existing subcomponent is never
        // silently replaced.
        if (mSwapRequestComponent != null) {
            throw new IllegalStateException("must not use SwapRequestComponent more than once");
        }
        // Each creation gets a fresh module, so nothing is reused from an earlier subcomponent.
        mSwapRequestComponent = mAppComponent.addSwapRequestComponent(new SwapRequestModule());
    }

    public void destroySwapRequestComponent() {
        // Only drops the reference; getSwapRequestComponent returns null until the next init.
        mSwapRequestComponent = null;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public SwapRequestComponent getSwapRequestComponent() {
        return mSwapRequestComponent;
    }
}
