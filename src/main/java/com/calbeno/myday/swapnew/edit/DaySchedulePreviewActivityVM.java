/*
 * Holds the date to preview and a state LiveData that the activity observes; onBackClicked is the
 * only method here that sets a state, posting ON_PROCEED_TO_FINISH.
 */
package com.calbeno.myday.swapnew.edit;

import androidx.lifecycle.MutableLiveData;

import com.calbeno.myday.base.BaseViewModel;

import java.util.Date;

public class DaySchedulePreviewActivityVM extends BaseViewModel {

    private MutableLiveData<ViewModelState> mState;

    private Date mInitialDate;

    protected DaySchedulePreviewActivityVM(final Date initialDate) {
        mInitialDate = initialDate;
    }

    /**
     * Created lazily on the first call, so the activity's observer and setState share one
     * instance.
     */
    protected MutableLiveData<ViewModelState> getState() {
        if (mState == null) {
            mState = new MutableLiveData<>();
        }
        return mState;
    }

    private void setState(ViewModelState state) {
        // setValue delivers synchronously to active observers and must be called on the main
        // thread, which a toolbar click satisfies.
        getState().setValue(state);
    }

    public void onBackClicked() {
        setState(ViewModelState.ON_PROCEED_TO_FINISH);
    }

    protected Date getInitialDate() {
        return mInitialDate;
    }

    public enum ViewModelState {
        UNKNOWN,
        ON_PROCEED_TO_FINISH
    }
}
