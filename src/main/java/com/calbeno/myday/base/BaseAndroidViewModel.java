package com.calbeno.myday.base;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;

import com.calbeno.myday.app.DaggerComponentManager;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.di.controller.ViewModelComponent;
import com.calbeno.myday.di.controller.ViewModelModule;
import com.calbeno.myday.util.AnalyticsHelper;

import javax.inject.Inject;

/**
 * View model where dependencies can be injected inside. Used to inject dependencies
 * into view model.
 */
public abstract class BaseAndroidViewModel extends AndroidViewModel implements androidx.databinding.Observable {

    /**
     * Package-private so the members injector in this package can assign it. It is set during
     * construction.
     */
    @Inject
    AnalyticsHelper mAnalyticsHelper;

    /**
     * Created lazily on the first added callback. Until then, notify and remove calls return
     * early.
     */
    private transient PropertyChangeRegistry mCallbacks;

    // Whether the component has already been requested.
    private boolean mControllerComponentUsed;

    /**
     * Initialize view model, inject dependencies here.
     */
    public BaseAndroidViewModel(Application application) {
        // super must run before injection, since Java requires it first in a constructor.
        super(application);
        // The base request is not counted, so a subclass may still request the component once.
        getControllerComponent().inject(this);
        mControllerComponentUsed = false;
    }

    /**
     * Base view model defines component for inheritors
     * and prevents multiple component usage, it is best
     * to request for the component only once.
     *
     * @return Newly created component.
     */
    protected ViewModelComponent getControllerComponent() {
        // Prevent using this component more than once
        if (mControllerComponentUsed) {
            throw new IllegalStateException("must not use "
                    + ViewModelComponent.class.getSimpleName() + " more than once");
        }
        mControllerComponentUsed = true;
        // Create and return component for the user
        DaggerComponentManager dcm = MyApplication.getInstance().getDaggerComponentManager();
        // A new ViewModelComponent is built per request, with a new ViewModelModule.
        return dcm.getAppComponent().addViewModelComponent(new ViewModelModule());
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Creating the registry under the lock keeps concurrent first callers from each creating
        // their own.
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        // The reference is read under the lock, and removal happens outside it.
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    /**
     * Notifies observers that all properties of this instance have changed.
     */
    public void notifyChange() {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        // Field ID 0 is the data binding ID for all properties, so every binding is refreshed.
        callbacks.notifyCallbacks(this, 0, null);
    }

    /**
     * Notifies observers that a specific property has changed. The getter method for the
     * property must be annotated with {@link Bindable} and the {@link BR} class will
     * contain a field that matches the property. If the field name doesn't match the
     * property name or no field is desired, {@link #notifyChange()} can be called
     * instead for less fine-grained control.
     * <p>
     * While this can be called on any thread, all callbacks to registered callbacks will
     * be done on the thread where {@code notifyPropertyChanged} was called.
     *
     * @param fieldId The {@code BR} id for the property or {@link BR#all} if no specific
     *                field is being set.
     */
    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        // Callbacks run on the calling thread, after the lock has been released.
        callbacks.notifyCallbacks(this, fieldId, null);
    }

    public AnalyticsHelper getAnalyticsHelper() {
        return mAnalyticsHelper;
    }

}
