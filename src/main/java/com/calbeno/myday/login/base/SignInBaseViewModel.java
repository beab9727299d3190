package com.calbeno.myday.login.base;

import android.app.Application;

import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.base.BaseAndroidViewModel;
import com.calbeno.verintsdk.InternalResponseCode;

/**
 * Shared base for sign-in screens; subclasses react to the start and end of each API call.
 */
public abstract class SignInBaseViewModel extends BaseAndroidViewModel {

    /**
     * Defaults to false, so the continue action starts disabled.
     */
    private boolean mContinueEnabled;

    public SignInBaseViewModel(final Application application) {
        super(application);
    }

    @Bindable
    public boolean getIsContinueEnabled() {
        return mContinueEnabled;
    }

    /**
     * The field is assigned before notifying, so bound views read the new value when the change
     * fires.
     */
    public void setContinueEnabled(final boolean continueEnabled) {
        mContinueEnabled = continueEnabled;
        notifyPropertyChanged(BR.isContinueEnabled);
    }

    /**
     * The common implementation to be used by the child implementers for any logic which needs to be
     * performed when the API network call begins
     */
    public abstract void onApiNetworkRequestStarted();

    /**
     * The common implementation to be used by the child implementers for any logic which needs to be
     * performed when the API network call ends, successful or not
     */
    public abstract void onApiNetworkRequestFinished(final InternalResponseCode internalResponseCode);
}
