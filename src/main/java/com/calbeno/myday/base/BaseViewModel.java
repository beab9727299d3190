/*
 * Gives every view model dependency injection and data-binding change notification. The
 * constructor takes the component manager from the application instance, builds a
 * ViewModelComponent through getControllerComponent and injects this object, so the annotated
 * fields are set before any subclass constructor body runs. Property-change callbacks live in a
 * registry that is created on the first registration. Until then, the notify methods return
 * without doing anything.
 */
package com.calbeno.myday.base;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import com.calbeno.myday.app.DaggerComponentManager;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.di.controller.ViewModelComponent;
import com.calbeno.myday.di.controller.ViewModelModule;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.util.AnalyticsHelper;

import javax.inject.Inject;

/**
 * Helper class that should be extended by every view model class for consistent basic processing.
 * Handles internal injections and basic view model functionality.
 */
public abstract class BaseViewModel extends ViewModel implements Observable {

    /**
     * Created once in the constructor and kept so that subclasses reuse this component instead of
     * asking for a second one, because a second request throws.
     */
    protected ViewModelComponent mViewModelComponent;
    protected DaggerComponentManager mDaggerComponentManager;
    @Inject
    AnalyticsHelper mAnalyticsHelper;
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected Resources mResources;
    @Inject
    protected Context mContext;
    private boolean mControllerComponentUsed;
    private transient PropertyChangeRegistry mCallbacks;

    public BaseViewModel() {
        mDaggerComponentManager = MyApplication.getInstance().getDaggerComponentManager();
        mViewModelComponent = getControllerComponent();
        mViewModelComponent.inject(this);
    }

    /**
     * Each successful call builds a new ViewModelComponent from the app component, and the flag
     * limits each instance to one such component. The constructor already makes that call, so any
     * later call on the same instance throws IllegalStateException, including one from a subclass.
     */
    protected ViewModelComponent getControllerComponent() {
        // create the view model component, making sure that it may be used only once
        if (!mControllerComponentUsed) {
            mControllerComponentUsed = true;
            return mDaggerComponentManager.getAppComponent().addViewModelComponent(new ViewModelModule());
        } else {
            throw new IllegalStateException("must not use " + ViewModelComponent.class.getSimpleName() + " more than once");
        }
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Only the lazy creation is locked, so the registry is made once even if two threads
        // register their first callbacks at the same time.
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    public void notifyChange() {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        // Field id 0 tells data-binding listeners that every property of this object changed, not
        // one particular field.
        mCallbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }

    public AnalyticsHelper getAnalyticsHelper() {
        return mAnalyticsHelper;
    }

    public Resources getResources() {
        return mResources;
    }

    public Context getContext() {
        return mContext;
    }
}
