/*
 * Drives the info and error banners of a custom shift screen as data-binding properties. The info
 * banner follows the in-gap tab info type held on the request bindable. It is recomputed when that
 * observable value changes (through the callback registered in the constructor), when the visible
 * tab changes, and when detail data changes. The error banner shows the first message of the
 * detail data wrapper and is refreshed only by onDetailDataShiftChanged. Each update works out all
 * of its values first, then pushes visibility, background colour, message and icon through setters
 * that notify bound views.
 */
package com.calbeno.myday.customshift.observable;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.customshift.fragment.CreateCustomShiftMainFragment;
import com.calbeno.myday.customshift.listener.IBaseCustomShiftListener;
import com.calbeno.myday.customshift.listener.TabVisibilityChangedListener;
import com.calbeno.myday.customshift.model.CustomShiftBindable;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftWrapper;
import com.calbeno.verintsdk.model.response.customshift.ErrorSeverityType;
import com.calbeno.verintsdk.model.response.customshift.MessageEntity;

public class EditableCustomShiftMainViewModel extends BaseCustomShiftViewModel<IBaseCustomShiftListener> implements TabVisibilityChangedListener {

    private String mErrorMessage;
    private Drawable mErrorIcon;
    private int mErrorBackgroundColor;
    private boolean mErrorVisible;

    private String mInfoMessage;
    private Drawable mInfoIcon;
    private int mInfoBackgroundColor;
    private boolean mInfoVisible;

    public EditableCustomShiftMainViewModel(IBaseCustomShiftListener listener) {
        super(listener);

        // Field initializers run before the rest of the constructor body, so mInGapTabInfoProperty
        // is already assigned when it is registered here.
        getCustomShiftRequestBindable().getInGapTabInfoType().addOnPropertyChangedCallback(mInGapTabInfoProperty);
    }

    @Override
    public void onVisibleTabChanged(CreateCustomShiftMainFragment.TabType visibleTab) {
        // The tab argument is not used; the info banner depends only on the current in-gap tab
        // info type.
        updateInGapTabInfoSectionMessage();
    }

    /**
     * Fires whenever the bindable's in-gap tab info value is replaced, keeping the info banner in
     * step with edits made outside this view model.
     */
    private Observable.OnPropertyChangedCallback mInGapTabInfoProperty = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateInGapTabInfoSectionMessage();
        }
    };

    /**
     * Synchronized so the two banner refreshes from one detail-data change are not interleaved
     * with another call on this instance.
     */
    public synchronized void onDetailDataShiftChanged() {
        updateInGapTabInfoSectionMessage();
        updateErrorMessageSection();
    }

    private void setInfoBackgroundColor(int infoBackgroundColor) {
        this.mInfoBackgroundColor = infoBackgroundColor;
        notifyPropertyChanged(BR.infoBackgroundColor);
    }

    public void setInfoIcon(Drawable infoIcon) {
        this.mInfoIcon = infoIcon;
        notifyPropertyChanged(BR.infoIcon);
    }

    @Bindable
    public int getInfoBackgroundColor() {
        return mInfoBackgroundColor;
    }

    private void setInfoVisible(boolean infoVisible) {
        this.mInfoVisible = infoVisible;
        notifyPropertyChanged(BR.isInfoVisible);
    }

    @Bindable
    public boolean getIsInfoVisible() {
        return mInfoVisible;
    }

    private void setInfoMessage(String infoMessage) {
        // Null is stored as the empty string, so bound text views never receive null.
        infoMessage = (infoMessage == null) ? "" : infoMessage;
        this.mInfoMessage = infoMessage;
        notifyPropertyChanged(BR.infoMessage);
    }

    @Bindable
    public String getInfoMessage() {
        return (mInfoMessage == null) ? "" : mInfoMessage;
    }

    @Bindable
    public Drawable getInfoIcon() {
        return mInfoIcon;
    }

    private void setErrorBackgroundColor(int errorBackgroundColor) {
        this.mErrorBackgroundColor = errorBackgroundColor;
        notifyPropertyChanged(BR.errorBackgroundColor);
    }

    public void setErrorIcon(Drawable errorIcon) {
        this.mErrorIcon = errorIcon;
        notifyPropertyChanged(BR.errorIcon);
    }

    @Bindable
    public int getErrorBackgroundColor() {
        return mErrorBackgroundColor;
    }

    private void setErrorVisible(boolean errorVisible) {
        this.mErrorVisible = errorVisible;
        notifyPropertyChanged(BR.isErrorVisible);
    }

    @Bindable
    public boolean getIsErrorVisible() {
        return mErrorVisible;
    }

    private void setErrorMessage(String errorMessage) {
        errorMessage = (errorMessage == null) ? "" : errorMessage;

        this.mErrorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    @Bindable
    public String getErrorMessage() {
        return (mErrorMessage == null) ? "" : mErrorMessage;
    }

    @Bindable
    public Drawable getErrorIcon() {
        return mErrorIcon;
    }

    /**
     * Only the first message of the detail data is shown. With no wrapper or no messages, the
     * banner is reset: hidden, background 0, empty message and null icon.
     */
    private void updateErrorMessageSection() {

        String detailErrorMessage = null;
        Drawable detailErrorIcon = null;
        int errorBackgroundColor = 0;

        if (getDetailDataShiftWrapper() != null && getDetailDataShiftWrapper().getMessages() != null && getDetailDataShiftWrapper().getMessages().size() > 0) {

            MessageEntity messageError = getDetailDataShiftWrapper().getMessages().get(0);

            detailErrorMessage = messageError.getMessage();
            ErrorSeverityType errorSeverityType = messageError.getType();

            errorBackgroundColor = ResourceMappingUtils.getColorFromErrorSeverityType(errorSeverityType);
            // The icon resource id comes from the same severity as the colour, so colour and icon
            // always match.
            detailErrorIcon = ContextCompat.getDrawable(MyApplication.getContext(), ResourceMappingUtils.getIconFromErrorSeverityType(errorSeverityType));
        }

        // Visibility is decided from the raw message before setErrorMessage turns null into an
        // empty string; a null or empty message hides the banner.
        setErrorVisible(detailErrorMessage != null && detailErrorMessage.length() > 0);
        setErrorBackgroundColor(errorBackgroundColor);
        setErrorMessage(detailErrorMessage);
        setErrorIcon(detailErrorIcon);
    }

    private CustomShiftBindable.InGapTabInfoType getInGapTabInfoType() {
        // Falls back to UNKNOWN when the bindable, its observable field or the value is null, so
        // the switch in getInGapTabInfoMessage never gets null, which would throw.
        return (getCustomShiftRequestBindable() != null && getCustomShiftRequestBindable().getInGapTabInfoType() != null && getCustomShiftRequestBindable().getInGapTabInfoType().get() != null) ? getCustomShiftRequestBindable().getInGapTabInfoType().get() : CustomShiftBindable.InGapTabInfoType.UNKNOWN;
    }

    private String getInGapTabInfoMessage() {
        switch (getInGapTabInfoType()) {
            case SHIFT_WITHOUT_IN_GAP_PERIOD:
                return getResources().getString(R.string.custom_shift_gap_message_empty_gap);
            case MISSING_SHIFT_DATE:
                return getResources().getString(R.string.custom_shift_gap_message_empty_shift_date);
            case DURATION_INVALID:
                return getResources().getString(R.string.custom_shift_gap_message_invalid_duration);
            // UNKNOWN and any other type give null, which hides the info banner.
            default:
                return null;
        }
    }

    private void updateInGapTabInfoSectionMessage() {
        // Only DURATION_INVALID is styled as ERROR; every other type, including ones with no
        // message, uses INFO colour and icon.
        ErrorSeverityType severityType = (CustomShiftBindable.InGapTabInfoType.DURATION_INVALID == getInGapTabInfoType()) ? ErrorSeverityType.ERROR : ErrorSeverityType.INFO;

        int infoSectionBackgroundColor = ResourceMappingUtils.getColorFromErrorSeverityType(severityType);
        int infoSectionIconResId = ResourceMappingUtils.getIconFromErrorSeverityType(severityType);

        // The drawable is loaded even when the message is null and the banner will be hidden.
        Drawable infoSectionDrawableIconResId = ContextCompat.getDrawable(MyApplication.getContext(), infoSectionIconResId);
        String infoSectionErrorMessage = getInGapTabInfoMessage();

        setInfoVisible(infoSectionErrorMessage != null && infoSectionErrorMessage.length() > 0);
        setInfoBackgroundColor(infoSectionBackgroundColor);
        setInfoMessage(infoSectionErrorMessage);
        setInfoIcon(infoSectionDrawableIconResId);
    }

    private DetailDataShiftWrapper getDetailDataShiftWrapper() {
        // Null-safe on the inherited bindable, so updateErrorMessageSection can run before a
        // bindable is set.
        return (mCustomShiftBindable != null) ? mCustomShiftBindable.getDetailDataShiftWrapper() : null;
    }

    /**
     * Fires the analytics event for cancelling the shift-and-change request, with no event
     * parameters.
     */
    public void reportAnalyticsOnCancel() {
        getAnalyticsHelper().logEvent("ClickCancelShiftAndChangeRequest", null, false);
    }

}
