/*
 * Holds the state for the swap-date step. A boolean flag flips on each date click and each picker
 * item click. The chosen picker item is written into the swap state through setSwapPickedDate, and
 * the view exposes the selected item and its day-type label as bindable properties. Each new
 * selection refreshes both properties and re-runs the expiration date-time validation.
 */
package com.calbeno.myday.swap.fragment.request;

import android.view.View;

import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.swap.listener.BaseSwapRequestListener;
import com.calbeno.myday.swap.model.SwapDatePickerItem;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.swap.observable.request.SwapRequestSwapEditableViewModel;
import com.calbeno.myday.util.StringUtils;

public class SwapRequestSelectSwapFragmentViewModel extends SwapRequestSwapEditableViewModel<SwapRequestSelectSwapFragmentViewModel
        .SwapRequestSelectSwapListener> {

    interface SwapRequestSelectSwapListener extends BaseSwapRequestListener {

        void onChangeToolbarTitle(String title);
    }

    /**
     * Starts false and is flipped by onSwapDateClick and by onSwapDatePickerItemClicked.
     */
    private boolean mSwapDateClicked;

    public SwapRequestSelectSwapFragmentViewModel(SwapRequestSelectSwapListener swapRequestListener,
                                                  SwapRequestWrapper swapRequestWrapper) {
        super(swapRequestListener, swapRequestWrapper);
    }

    @Bindable
    public boolean getIsSwapDateClicked() {
        return mSwapDateClicked;
    }

    public void setIsSwapDateClicked(boolean isSwapDateClicked) {
        mSwapDateClicked = isSwapDateClicked;
        notifyPropertyChanged(BR.isSwapDateClicked);
    }

    public void onSwapDateClick(View view) {
        setIsSwapDateClicked(!mSwapDateClicked);
    }

    @Bindable
    public SwapDatePickerItem getSelectedSwapDatePickerItem() {
        // The bound item comes from getSwapPickedDateOriginal, while the label below reads
        // getSwapPickedDate.
        return getSwapPickedDateOriginal();
    }

    @Bindable
    public String getSelectedSwapDateDayTypeReadable() {
        // A picked non-work day gives the day-off text in parentheses; a work day or no picked
        // date gives the shift-swap text in parentheses.
        return StringUtils.getStringFormatted("(%s)", new Object[]{StringUtils.getStringFromRes(getSwapPickedDate() != null && !getSwapPickedDate().isWorkDay() ? R.string.day_off_camel_case : R.string.shift_swap)});
    }

    public void setSelectedSwapDatePickerItem(SwapDatePickerItem selectedSwapDatePickerItem) {
        setSwapPickedDate(selectedSwapDatePickerItem);

        // Refresh the bound selected item and its day type label
        notifyPropertyChanged(BR.selectedSwapDateDayTypeReadable);
        notifyPropertyChanged(BR.selectedSwapDatePickerItem);

        // Validation runs after the new date is stored and both properties have been notified.
        validateChangedExpirationDateTime();
    }

    public void onSwapDatePickerItemClicked(SwapDatePickerItem swapDatePickerItem) {
        setSelectedSwapDatePickerItem(swapDatePickerItem);
        // Selecting an item also flips the clicked flag, just as a click on the date itself does.
        setIsSwapDateClicked(!getIsSwapDateClicked());
    }
}
