/*
 * Keeps the calendar chooser dialog's buttons in step with CalendarChooserDialogViewModel and
 * sends their clicks back to it. Changes arrive through setCalendarChooserDialogVM or
 * onFieldChange, which set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose bits are set. Each
 * button gets a click listener tagged with an id from 1 to 5, and _internalCallbackOnClick uses
 * that id to pick the view model method. The constructor ends with invalidateAll, so the first
 * rebind wires the listeners and reads every visibility flag.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class DialogCalendarChooserBindingImpl extends DialogCalendarChooserBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings receives no included layouts and no id lookups for
        // this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCalendarChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: index 0 is the root LinearLayout and indexes 1 to 5 are the
        // buttons, as the private constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCalendarChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives ViewDataBinding one observable slot, slot 0, which
        // setCalendarChooserDialogVM uses for the view model. The buttons are passed in reverse
        // index order to match the superclass parameters: bindings[5] is the close button and
        // bindings[1] the time-off button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        // Clears each mapped view's tag; setRootTag then records this binding on the root view.
        this.bCalendarChooserClose.setTag(null);
        this.bCalendarCustomShiftRequest.setTag(null);
        this.bCalendarSwapPost.setTag(null);
        this.bCalendarSwapRequest.setTag(null);
        this.bCalendarTimeOff.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.calbeno.myday.generated.callback.OnClickListener(this, 5);
        mCallback43 = new com.calbeno.myday.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.calbeno.myday.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        // Sets the 0x20 bit, which executeBindings treats as a full refresh: listeners are
        // attached and all four visibilities are computed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which loses nothing because
                // 0x20 alone matches every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, meaning executeBindings has not yet consumed the
            // latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: calendarChooserDialogVM
        if (36 == variableId) {
            setCalendarChooserDialogVM((com.calbeno.myday.calendar.dialog.CalendarChooserDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarChooserDialogVM(@Nullable com.calbeno.myday.calendar.dialog.CalendarChooserDialogViewModel CalendarChooserDialogVM) {
        // Moves the observation in slot 0 to the new view model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, CalendarChooserDialogVM);
        this.mCalendarChooserDialogVM = CalendarChooserDialogVM;
        synchronized(this) {
            // Bit 0x1 is part of all four visibility masks, so replacing the view model recomputes
            // every button's visibility but does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 36 changed, before the rebind is
        // requested.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarChooserDialogVM((com.calbeno.myday.calendar.dialog.CalendarChooserDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each view model property id to its own dirty bit: 0 (treated as every property
     * changing) to 0x1, 223 to 0x2, 222 to 0x4, 221 to 0x8 and 169 to 0x10. Returning true tells
     * ViewDataBinding that a rebind is needed.
     */
    private boolean onChangeCalendarChooserDialogVM(com.calbeno.myday.calendar.dialog.CalendarChooserDialogViewModel CalendarChooserDialogVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isTimeOffVisible
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isSwapRequestVisible
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isSwapPostVisible
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isCustomShiftRequestVisible
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property ids this layout does not read return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the shared flags under the lock, so changes raised while the
        // views are being updated set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass uses a single view model even if
        // the setter runs meanwhile.
        com.calbeno.myday.calendar.dialog.CalendarChooserDialogViewModel calendarChooserDialogVM = mCalendarChooserDialogVM;
        // These defaults apply when the view model is null: every flag stays false, and each dirty
        // button is set to GONE.
        boolean isTimeOffVisible = false;
        boolean isSwapRequestVisible = false;
        boolean isSwapPostVisible = false;
        boolean isCustomShiftRequestVisible = false;
        int calendarChooserDialogVMIsTimeOffVisibleViewVISIBLEViewGONE = 0;
        int calendarChooserDialogVMIsSwapRequestVisibleViewVISIBLEViewGONE = 0;
        int calendarChooserDialogVMIsCustomShiftRequestVisibleViewVISIBLEViewGONE = 0;
        int calendarChooserDialogVMIsSwapPostVisibleViewVISIBLEViewGONE = 0;

        // 0x3f covers bits 0x1 through 0x20, which are all the bits that onFieldChange, the setter
        // or invalidateAll can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the full-refresh bit 0x20, the custom shift bit 0x10 and the view
            // model bit 0x1. For example, a change to property 169 sets only 0x10, so only this
            // block and its matching setVisibility run, and the other buttons are left untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (calendarChooserDialogVM != null) {
                        // read calendarChooserDialogVM.isCustomShiftRequestVisible
                        isCustomShiftRequestVisible = calendarChooserDialogVM.getIsCustomShiftRequestVisible();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(isCustomShiftRequestVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read isCustomShiftRequestVisible ? View.VISIBLE : View.GONE
                    calendarChooserDialogVMIsCustomShiftRequestVisibleViewVISIBLEViewGONE = ((isCustomShiftRequestVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Swap post follows the same pattern with mask 0x29, which is 0x20 | 0x8 | 0x1.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (calendarChooserDialogVM != null) {
                        // read calendarChooserDialogVM.isSwapPostVisible
                        isSwapPostVisible = calendarChooserDialogVM.getIsSwapPostVisible();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(isSwapPostVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read isSwapPostVisible ? View.VISIBLE : View.GONE
                    calendarChooserDialogVMIsSwapPostVisibleViewVISIBLEViewGONE = ((isSwapPostVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Time off uses mask 0x23, which is 0x20 | 0x2 | 0x1.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (calendarChooserDialogVM != null) {
                        // read calendarChooserDialogVM.isTimeOffVisible
                        isTimeOffVisible = calendarChooserDialogVM.getIsTimeOffVisible();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(isTimeOffVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read isTimeOffVisible ? View.VISIBLE : View.GONE
                    calendarChooserDialogVMIsTimeOffVisibleViewVISIBLEViewGONE = ((isTimeOffVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Swap request uses mask 0x25, which is 0x20 | 0x4 | 0x1.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (calendarChooserDialogVM != null) {
                        // read calendarChooserDialogVM.isSwapRequestVisible
                        isSwapRequestVisible = calendarChooserDialogVM.getIsSwapRequestVisible();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(isSwapRequestVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read isSwapRequestVisible ? View.VISIBLE : View.GONE
                    calendarChooserDialogVMIsSwapRequestVisibleViewVISIBLEViewGONE = ((isSwapRequestVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full refresh, because they are fixed for the life of
        // the binding and look up the view model at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bCalendarChooserClose.setOnClickListener(mCallback45);
            this.bCalendarCustomShiftRequest.setOnClickListener(mCallback44);
            this.bCalendarSwapPost.setOnClickListener(mCallback43);
            this.bCalendarSwapRequest.setOnClickListener(mCallback42);
            this.bCalendarTimeOff.setOnClickListener(mCallback41);
        }
        // Each visibility is applied under the same mask that computed it, so a button whose bits
        // are clear keeps its current visibility.
        if ((dirtyFlags & 0x31L) != 0) {

            this.bCalendarCustomShiftRequest.setVisibility(calendarChooserDialogVMIsCustomShiftRequestVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.bCalendarSwapPost.setVisibility(calendarChooserDialogVMIsSwapPostVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.bCalendarSwapRequest.setVisibility(calendarChooserDialogVMIsSwapRequestVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.bCalendarTimeOff.setVisibility(calendarChooserDialogVMIsTimeOffVisibleViewVISIBLEViewGONE);
        }
    }

    // sourceId is the id given to each callback in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time, so a click while no view model is set does nothing.
        com.calbeno.myday.calendar.dialog.CalendarChooserDialogViewModel calendarChooserDialogVM = mCalendarChooserDialogVM;
        if (calendarChooserDialogVM == null) {
            return;
        }
        // An id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                calendarChooserDialogVM.onTimeOffClick();
                break;
            }
            case 2: {
                calendarChooserDialogVM.onSwapRequestClick();
                break;
            }
            case 3: {
                calendarChooserDialogVM.onSwapPostClick();
                break;
            }
            case 4: {
                calendarChooserDialogVM.onCustomShiftRequestClick();
                break;
            }
            case 5: {
                calendarChooserDialogVM.onCloseClick();
                break;
            }
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener is created once in the constructor and reused across rebinds; the last digit
     * of each name matches the id it carries.
     */
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;
}
