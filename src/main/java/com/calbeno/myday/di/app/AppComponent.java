/*
 * Defines the application-scoped Dagger graph. Seven modules supply its bindings and the builder
 * takes the Application. The component opens the swap, view-model, fragment and activity child
 * components, and it field-injects a fixed set of app classes.
 */
package com.calbeno.myday.di.app;

import android.app.Application;

import com.calbeno.myday.app.BaseApplication;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.di.controller.ActivityComponent;
import com.calbeno.myday.di.controller.ActivityModule;
import com.calbeno.myday.di.controller.FragmentComponent;
import com.calbeno.myday.di.controller.FragmentModule;
import com.calbeno.myday.di.controller.ViewModelComponent;
import com.calbeno.myday.di.controller.ViewModelModule;
import com.calbeno.myday.feedback.FeedbackHelper;
import com.calbeno.myday.manager.dispatcher.performance.ScorecardDataDispatcher;
import com.calbeno.myday.manager.dispatcher.shift.ShiftsDispatcher;
import com.calbeno.myday.swapnew.SkillComparisonViewModel;
import com.calbeno.myday.swapnew.SkillsComparisonTabViewModel;
import com.calbeno.myday.util.AnalyticsHelper;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

@ApplicationScope
@Component(modules = {AndroidInjectionModule.class, AppModule.class, AnalyticsModule.class,
        PrivilegeHelperModule.class, DataManagerModule.class, DataBaseModule.class, HelpersModule.class})
public interface AppComponent {

  // Each add method takes a module instance and returns a child component, which can also reach
  // every binding of this graph.
  SwapRequestComponent addSwapRequestComponent(SwapRequestModule module);
  ViewModelComponent addViewModelComponent(ViewModelModule module);
  FragmentComponent addFragmentComponent(FragmentModule module);
  ActivityComponent addActivityComponent(ActivityModule module);

  void inject(BaseApplication app);

    void inject(BaseViewModel viewModel);
    // These two view models are also listed on SwapRequestComponent. Injecting them here cannot
    // reach SwapRequestModule bindings, because those exist only in that child.
    void inject(SkillsComparisonTabViewModel viewModel);
    void inject(SkillComparisonViewModel viewModel);
    void inject(ShiftsDispatcher dispatcher);
    void inject(ScorecardDataDispatcher dispatcher);
    // Field-injects an AnalyticsHelper made elsewhere. The helper from AnalyticsModule is created
    // with new, and Dagger does not member-inject an object created that way.
    void inject(AnalyticsHelper analyticsHelper);
    void inject(BaseActivity base);
    void inject(FeedbackHelper feedbackHelper);


    @Component.Builder
    interface Builder {

        /**
         * The Application must be set before build(). AppModule derives the Context, Resources and
         * SharedPreferences bindings from it.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
