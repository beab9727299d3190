package com.calbeno.myday.customshift.observable;

import androidx.databinding.Bindable;

import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.customshift.listener.IBaseCustomShiftListener;
import com.calbeno.myday.customshift.model.CustomShiftBindable;
import com.calbeno.verintsdk.model.response.customshift.ExtensionType;

/**
 * A base class for view models used in custom shift module
 *
 * @param <T>   Custom shift listener
 */
public class BaseCustomShiftViewModel<T extends IBaseCustomShiftListener> extends BaseViewModel {
    /**
     * Custom shift listener
     */
    protected T mListener;
    /**
     * Custom shift bindable DTO
     */
    protected final CustomShiftBindable mCustomShiftBindable;


    /**
     * Rejects a null listener up front, since the bindable below and every later callback are read
     * from it.
     */
    public BaseCustomShiftViewModel(T listener) {
        if(listener == null) {
            throw new IllegalArgumentException("Provided listener is null");
        }

        mListener = listener;
        mCustomShiftBindable = listener.getCustomShiftBindable();
    }


    /**
     * Invoked when user cancels the operation
     */
    public void onCancelClicked() {
        mListener.onCancel();
    }

    /**
     * Lifecycle and data hooks for the custom shift screens; subclasses override the ones they
     * need, and they do nothing here.
     */
    public void onCreateView() {
    }

    public void onViewCreated() {
    }

    public void onDetailDataShiftChanged() {
    }

    public void reportAnalyticsOnCancel() {
    }

    /**
     * @return Custom shift bindable DTO for using in layout files
     */
    @Bindable
    public CustomShiftBindable getCustomShiftRequestBindable()
    {
        return mCustomShiftBindable;
    }


    /**
     * Any gap is valid when the org does not enforce overtime extension gaps; otherwise both
     * bounds are inclusive, e.g. min 30, max 60 accepts 30 and 60 but not 61.
     */
    protected boolean isGapValid(int gapDuration, ExtensionType extType)
    {
        return !getCustomShiftRequestBindable().getOrgCustomShiftSettings().isEnforceOvertimeExtensionGap() ||
                (gapDuration >= extType.getMinGap() && gapDuration <= extType.getMaxGap());
    }
}
