/*
 * Backs the alerts dialog: it exposes a bindable title for the layout and a lazily created
 * LiveData state that the hosting fragment observes. The layout calls onCloseClick, which sets the
 * state to PROCEED_BACK so that the observer can dismiss the dialog.
 */
package com.calbeno.myday.swapnew.alert;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.calbeno.myday.BR;
import com.calbeno.myday.base.BaseViewModel;

public class AlertsViewModel extends BaseViewModel
{
    public enum AlertsState
    {
        UNKNOWN,
        PROCEED_BACK
    }

    private String mTitle;
    private MutableLiveData mState;

    public AlertsViewModel(String title)
    {
        mTitle = title;
    }

    @Bindable
    public String getTitle()
    {
        return mTitle;
    }

    private void setTitle(String title)
    {
        mTitle = title;
        notifyPropertyChanged(BR.title);
    }

    /**
     * The LiveData is created on first access, so observers and setState always share the same
     * instance. It has no value until a state is set.
     */
    public MutableLiveData<AlertsState> getState()
    {
        if (mState == null)
        {
            mState = new MutableLiveData<AlertsState>();
        }
        return mState;
    }

    private void setState(final AlertsState state)
    {
        getState().setValue(state);
    }

    /**
     * setValue requires the main thread, so this should be called from the UI, for example by a
     * click binding.
     */
    public void onCloseClick()
    {
        setState(AlertsState.PROCEED_BACK);
    }
}
