/*
 * Binds the swap-selection layout's views to one SwapRequestSelectSwapFragmentViewModel and keeps
 * them in step with it. The constructor captures the views and builds seven click callbacks, then
 * marks everything dirty. Change notices from the view model set one dirty bit per property, and
 * setting a new view model sets a bit that refreshes all of them. executeBindings snapshots those
 * bits and rewrites only the text, visibility and checked state whose mask they hit. Clicks either
 * call a view model handler or toggle a switch, and each switch's inverse listener writes its
 * checked state back to the view model.
 */
package com.calbeno.myday.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class FragmentSwapRequestSelectSwapBindingImpl extends FragmentSwapRequestSelectSwapBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    /**
     * Null means no included layouts, so every bound view comes from this layout's own hierarchy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get the fixed slots 20 to 23, after the
        // tagged views in slots 0 to 19. The 24 slots requested in the public constructor cover
        // both sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSwapDatePickerItemSwapDateTitle, 20);
        sViewsWithIds.put(R.id.llContainerSwapPostSwapStartDateTime, 21);
        sViewsWithIds.put(R.id.containerSwapRequestSwapStartDateTime, 22);
        sViewsWithIds.put(R.id.containerSwapRequestSwapEndDateTime, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * These containers are held only in this class; executeBindings changes their visibility and
     * attaches the click callbacks to three of them.
     */
    @NonNull
    private final android.widget.LinearLayout containerSwapEntirePeriod;
    @NonNull
    private final android.widget.LinearLayout containerSwapEntireVisibility;
    @NonNull
    private final android.widget.LinearLayout containerSwapEntireVisibilityAlt;
    @NonNull
    private final android.widget.LinearLayout containerOneWay;
    @NonNull
    private final android.widget.LinearLayout containerPartialShift;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Each of the seven callbacks carries a source id from 1 to 7, which is passed to
     * _internalCallbackOnClick to choose the action. The number in a field's name is not its
     * source id: mCallback137 carries 1 and mCallback143 carries 7.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback140;
    @NonNull
    private final android.view.View.OnClickListener mCallback137;
    @NonNull
    private final android.view.View.OnClickListener mCallback141;
    @NonNull
    private final android.view.View.OnClickListener mCallback138;
    @NonNull
    private final android.view.View.OnClickListener mCallback142;
    @NonNull
    private final android.view.View.OnClickListener mCallback139;
    @NonNull
    private final android.view.View.OnClickListener mCallback143;

    public FragmentSwapRequestSelectSwapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 24-entry array by walking the root view, placing each view in its
        // slot; the private constructor then casts every slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSwapRequestSelectSwapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observable slots for this binding; slot 0 is the only one used, by
        // updateRegistration in setSwapReqSelectSwapVM and by onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (com.calbeno.myday.view.swapdatepicker.SwapDatePicker) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Each captured view's tag held the marker mapBindings used to find it; the tag is cleared
        // once the view is stored in a field.
        this.containerSwapDatePicker.setTag(null);
        this.llContainerSwapPostSwapEndDateTime.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerSwapEntirePeriod = (android.widget.LinearLayout) bindings[10];
        this.containerSwapEntirePeriod.setTag(null);
        this.containerSwapEntireVisibility = (android.widget.LinearLayout) bindings[12];
        this.containerSwapEntireVisibility.setTag(null);
        this.containerSwapEntireVisibilityAlt = (android.widget.LinearLayout) bindings[15];
        this.containerSwapEntireVisibilityAlt.setTag(null);
        this.containerOneWay = (android.widget.LinearLayout) bindings[18];
        this.containerOneWay.setTag(null);
        this.containerPartialShift = (android.widget.LinearLayout) bindings[9];
        this.containerPartialShift.setTag(null);
        this.sSwapRequestDirection.setTag(null);
        this.sSwapRequestSwapEntirePeriod.setTag(null);
        this.sdpSwapDatePicker.setTag(null);
        this.tvSwapDatePickerItemSwapDateEndEndDate.setTag(null);
        this.tvSwapDatePickerItemSwapDateEndTime.setTag(null);
        this.tvSwapDatePickerItemSwapDateStartDate.setTag(null);
        this.tvSwapDatePickerItemSwapDateStartTime.setTag(null);
        this.tvSwapDatePickerItemSwapDateSwapType.setTag(null);
        this.tvSwapPostEndDate.setTag(null);
        this.tvSwapPostEndTime.setTag(null);
        this.tvSwapRequestSelectFromDate.setTag(null);
        this.tvSwapRequestSelectFromTime.setTag(null);
        // Links the root view to this binding object so the binding can later be found from the
        // root.
        setRootTag(root);
        // listeners
        mCallback140 = new com.calbeno.myday.generated.callback.OnClickListener(this, 4);
        mCallback137 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        mCallback141 = new com.calbeno.myday.generated.callback.OnClickListener(this, 5);
        mCallback138 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback142 = new com.calbeno.myday.generated.callback.OnClickListener(this, 6);
        mCallback139 = new com.calbeno.myday.generated.callback.OnClickListener(this, 3);
        mCallback143 = new com.calbeno.myday.generated.callback.OnClickListener(this, 7);
        // This runs last, so every view field and callback is assigned before the first rebind can
        // read them.
        invalidateAll();
    }

    /**
     * Forces a full refresh by leaving only bit 0x2000, which appears in every mask in
     * executeBindings and alone triggers the listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: every block already runs for 0x2000,
                // so other bits would add nothing.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is outstanding. mDirtyFlags starts at -1L, so the binding
        // reports pending work even before invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 420 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (420 == variableId) {
            setSwapReqSelectSwapVM((com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwapReqSelectSwapVM(@Nullable com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel SwapReqSelectSwapVM) {
        // Registers this binding as observer of the new view model in slot 0 so its change notices
        // reach onFieldChange; passing null leaves slot 0 without a source.
        updateRegistration(0, SwapReqSelectSwapVM);
        this.mSwapReqSelectSwapVM = SwapReqSelectSwapVM;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new view model (or null) refreshes
            // every bound view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(420);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so every other local field id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSwapReqSelectSwapVM((com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the view model into one dirty bit; returning true asks for a
     * rebind, false means the id is not bound here.
     */
    private boolean onChangeSwapReqSelectSwapVM(com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel SwapReqSelectSwapVM, int fieldId) {
        // Field id 0 is the whole-object notice, so it sets 0x1 and refreshes all views as a new
        // view model would.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 330) {
            // Each id below sets a distinct bit from 0x2 up to 0x1000; which views a bit refreshes
            // is decided by the masks in executeBindings, not here.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 331) {
            // Bit 0x4 fans out further than most: it lies in both 0x2005 (selected date item texts
            // and visibilities) and 0x2015 (partial-shift container).
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 200) {
            // Bit 0x10 lies only in mask 0x2015, so it refreshes the partial-shift container and
            // nothing else.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 407) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 422) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 404) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 405) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 423) {
            // Bit 0x1000 is the only bit at or above 0x1000 in mask 0x3001, so it refreshes just
            // the direction switch's checked state.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unlisted ids leave mDirtyFlags untouched and return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a change arriving after the copy sets fresh
        // bits that the next pass picks up rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setter cannot swap the view model halfway through
        // this pass.
        com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel swapReqSelectSwapVM = mSwapReqSelectSwapVM;
        // These defaults are what the views get when the view model is null: all texts null and
        // both switches unchecked. One-way, end date/time and entire-shift containers are VISIBLE;
        // the date picker, time labels, entire-period row and partial-shift container are GONE.
        java.lang.String swapReqSelectSwapVMSelectedSwapDateDayTypeReadable = null;
        java.lang.String swapReqSelectSwapVMSwapStartTime = null;
        boolean swapReqSelectSwapVMIsDisableOneWayShiftSwap = false;
        java.lang.String swapReqSelectSwapVMSelectedSwapDatePickerItemStartDate = null;
        java.lang.String swapReqSelectSwapVMSwapEndTime = null;
        com.calbeno.myday.swap.model.SwapDatePickerItem swapReqSelectSwapVMSelectedSwapDatePickerItem = null;
        boolean swapReqSelectSwapVMSelectedSwapDatePickerItemIsWorkDay = false;
        boolean swapReqSelectSwapVMIsPartialCanBeChanged = false;
        java.lang.String swapReqSelectSwapVMSwapStartDate = null;
        int swapReqSelectSwapVMSelectedSwapDatePickerItemTimeVisibility = 0;
        boolean swapReqSelectSwapVMSwapTwoWay = false;
        boolean swapReqSelectSwapVMIsPartialShiftAllowed = false;
        boolean swapReqSelectSwapVMIsPartialShiftAllowedIsWorkDay = false;
        java.lang.String swapReqSelectSwapVMSelectedSwapDatePickerItemEndTime = null;
        com.calbeno.verintsdk.model.response.request.ShiftType swapReqSelectSwapVMSelectedSwapDatePickerItemShiftType = null;
        java.lang.String swapReqSelectSwapVMSwapEndDate = null;
        int swapReqSelectSwapVMEndDateTimeVisibility = 0;
        int swapReqSelectSwapVMDatePickerVisibility = 0;
        boolean swapReqSelectSwapVMDatePickerIsSwapDateClicked = false;
        java.lang.String swapReqSelectSwapVMSelectedSwapDatePickerItemEndDate = null;
        java.lang.String swapReqSelectSwapVMSelectedSwapDatePickerItemStartTime = null;
        boolean swapReqSelectSwapVMSwapEntireShift = false;
        int swapReqSelectSwapVMSwapEntireVisibility = 0;
        int swapReqSelectSwapVMPartialCanBeChangedVisibility = 0;
        int swapReqSelectSwapVMOneWayVisibility = 0;
        int swapReqSelectSwapVMPartialShiftVisibility = 0;

        // 0x3fff spans bits 0x1 to 0x2000, all that mDirtyFlags can hold; bits from 0x4000 up are
        // only set in the local copy during this pass.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each block tests a mask of 0x2000, 0x1 and one property bit. Example: a notice
            // setting only 0x100 gives 0x100 & 0x2101 != 0, so the start time is read, while 0x100
            // & 0x2201 == 0 skips the end date.
            if ((dirtyFlags & 0x2101L) != 0) {
                    if (swapReqSelectSwapVM != null) {
                        // read swapReqSelectSwapVM.swapStartTime
                        swapReqSelectSwapVMSwapStartTime = swapReqSelectSwapVM.getSwapStartTime();
                    }
            }
            // The one-way container is hidden when one-way swaps are disabled; with a null view
            // model the flag stays false and it shows.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (swapReqSelectSwapVM != null) {
                        // read swapReqSelectSwapVM.isDisableOneWayShiftSwap
                        swapReqSelectSwapVMIsDisableOneWayShiftSwap = swapReqSelectSwapVM.getIsDisableOneWayShiftSwap();
                    }
                    if((dirtyFlags & 0x2801L) != 0) {
                        if(!swapReqSelectSwapVMIsDisableOneWayShiftSwap) {
                                // Records the branch taken in the local copy only; mDirtyFlags is
                                // not changed by these writes.
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                // read swapReqSelectSwapVM.isDisableOneWayShiftSwap ? View.GONE : View.VISIBLE
                swapReqSelectSwapVMOneWayVisibility = ((swapReqSelectSwapVMIsDisableOneWayShiftSwap) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (swapReqSelectSwapVM != null) {
                        // read swapReqSelectSwapVM.swapTwoWay
                        swapReqSelectSwapVMSwapTwoWay = swapReqSelectSwapVM.isSwapTwoWay();
                    }
            }
            // The date picker shows only while the swap date has been clicked; otherwise it is
            // GONE.
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (swapReqSelectSwapVM != null) {
                        // read swapReqSelectSwapVM.isSwapDateClicked
                        swapReqSelectSwapVMDatePickerIsSwapDateClicked = swapReqSelectSwapVM.getIsSwapDateClicked();
                    }
                    if((dirtyFlags & 0x2009L) != 0) {
                        if(swapReqSelectSwapVMDatePickerIsSwapDateClicked) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                // read swapReqSelectSwapVM.isSwapDateClicked ? View.VISIBLE : View.GONE
                swapReqSelectSwapVMDatePickerVisibility = ((swapReqSelectSwapVMDatePickerIsSwapDateClicked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                    if (swapReqSelectSwapVM != null) {
                        // read swapReqSelectSwapVM.swapEndDate
                        swapReqSelectSwapVMSwapEndDate = swapReqSelectSwapVM.getSwapEndDate();
                    }
            }
            // Reads the selected date item once and takes all six of its values from that same
            // object, so the texts and visibilities stay consistent.
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (swapReqSelectSwapVM != null) {
                        // read swapReqSelectSwapVM.selectedSwapDatePickerItem
                        swapReqSelectSwapVMSelectedSwapDatePickerItem = swapReqSelectSwapVM.getSelectedSwapDatePickerItem();
                    }

                    // A null item leaves work day false and shift type null, so the time labels go
                    // GONE while the end date/time container stays VISIBLE.
                    if (swapReqSelectSwapVMSelectedSwapDatePickerItem != null) {
                        // read swapReqSelectSwapVM.selectedSwapDatePickerItem.isWorkDay
                        swapReqSelectSwapVMSelectedSwapDatePickerItemIsWorkDay = swapReqSelectSwapVMSelectedSwapDatePickerItem.isWorkDay();
                        // read swapReqSelectSwapVM.selectedSwapDatePickerItem.startDate
                        swapReqSelectSwapVMSelectedSwapDatePickerItemStartDate = swapReqSelectSwapVMSelectedSwapDatePickerItem.getStartDate();
                        // read swapReqSelectSwapVM.selectedSwapDatePickerItem.endDate
                        swapReqSelectSwapVMSelectedSwapDatePickerItemEndDate = swapReqSelectSwapVMSelectedSwapDatePickerItem.getEndDate();
                        // read swapReqSelectSwapVM.selectedSwapDatePickerItem.shiftType
                        swapReqSelectSwapVMSelectedSwapDatePickerItemShiftType = swapReqSelectSwapVMSelectedSwapDatePickerItem.getShiftType();
                        // read swapReqSelectSwapVM.selectedSwapDatePickerItem.startTime
                        swapReqSelectSwapVMSelectedSwapDatePickerItemStartTime = swapReqSelectSwapVMSelectedSwapDatePickerItem.getStartTime();
                        // read swapReqSelectSwapVM.selectedSwapDatePickerItem.endTime
                        swapReqSelectSwapVMSelectedSwapDatePickerItemEndTime = swapReqSelectSwapVMSelectedSwapDatePickerItem.getEndTime();
                    }

                    if((dirtyFlags & 0x2005L) != 0) {
                        if(swapReqSelectSwapVMSelectedSwapDatePickerItemIsWorkDay) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                // read swapReqSelectSwapVM.selectedSwapDatePickerItem.isWorkDay ? View.VISIBLE : View.GONE
                swapReqSelectSwapVMSelectedSwapDatePickerItemTimeVisibility = ((swapReqSelectSwapVMSelectedSwapDatePickerItemIsWorkDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    if((dirtyFlags & 0x2005L) != 0) {
                        // Only the TIME_OFF shift type hides the end date/time container; any
                        // other type, or null, keeps it visible.
                        if(swapReqSelectSwapVMSelectedSwapDatePickerItemShiftType == com.calbeno.verintsdk.model.response.request.ShiftType.TIME_OFF) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                // read swapReqSelectSwapVM.selectedSwapDatePickerItem.shiftType == ShiftType.TIME_OFF ? View.GONE : View.VISIBLE
                swapReqSelectSwapVMEndDateTimeVisibility = ((swapReqSelectSwapVMSelectedSwapDatePickerItemShiftType == com.calbeno.verintsdk.model.response.request.ShiftType.TIME_OFF) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Swap-entire-shift is read here both for the checked state of the entire-period
            // switch and for hiding two containers.
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (swapReqSelectSwapVM != null) {
                        // read swapReqSelectSwapVM.swapEntireShift
                        swapReqSelectSwapVMSwapEntireShift = swapReqSelectSwapVM.isSwapEntireShift();
                    }
                    if((dirtyFlags & 0x2041L) != 0) {
                        if(swapReqSelectSwapVMSwapEntireShift) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                // read swapReqSelectSwapVM.swapEntireShift ? View.GONE : View.VISIBLE
                swapReqSelectSwapVMSwapEntireVisibility = ((swapReqSelectSwapVMSwapEntireShift) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                    if (swapReqSelectSwapVM != null) {
                        // read swapReqSelectSwapVM.swapEndTime
                        swapReqSelectSwapVMSwapEndTime = swapReqSelectSwapVM.getSwapEndTime();
                    }
            }
            // The entire-period row is shown only when the partial setting can be changed.
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (swapReqSelectSwapVM != null) {
                        // read swapReqSelectSwapVM.isPartialCanBeChanged
                        swapReqSelectSwapVMIsPartialCanBeChanged = swapReqSelectSwapVM.isPartialCanBeChanged();
                    }
                    if((dirtyFlags & 0x2021L) != 0) {
                        if(swapReqSelectSwapVMIsPartialCanBeChanged) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                // read swapReqSelectSwapVM.isPartialCanBeChanged ? View.VISIBLE : View.GONE
                swapReqSelectSwapVMPartialCanBeChangedVisibility = ((swapReqSelectSwapVMIsPartialCanBeChanged) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This block reads only whether a partial shift is allowed; combining it with the
            // work-day flag waits until after bit 0x8000 is known.
            if ((dirtyFlags & 0x2015L) != 0) {

                    if (swapReqSelectSwapVM != null) {
                        // read swapReqSelectSwapVM.isPartialShiftAllowed
                        swapReqSelectSwapVMIsPartialShiftAllowed = swapReqSelectSwapVM.getIsPartialShiftAllowed();
                    }
                    if((dirtyFlags & 0x2015L) != 0) {
                        if(swapReqSelectSwapVMIsPartialShiftAllowed) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
            // Example: id 330 sets 0x2; 0x2 & 0x2003 != 0 reads the day-type text, and at the end
            // only the swap type label is rewritten.
            if ((dirtyFlags & 0x2003L) != 0) {
                    if (swapReqSelectSwapVM != null) {
                        // read swapReqSelectSwapVM.selectedSwapDateDayTypeReadable
                        swapReqSelectSwapVMSelectedSwapDateDayTypeReadable = swapReqSelectSwapVM.getSelectedSwapDateDayTypeReadable();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                    if (swapReqSelectSwapVM != null) {
                        // read swapReqSelectSwapVM.swapStartDate
                        swapReqSelectSwapVMSwapStartDate = swapReqSelectSwapVM.getSwapStartDate();
                    }
            }
        }
        // the work day flag is needed only when a partial shift is allowed
        if ((dirtyFlags & 0x8000L) != 0) {

                // When only bit 0x10 changed, the 0x2005 block above was skipped and the work-day
                // flag is still its default false. So the item is read again here. Example:
                // allowed true and item is a work day gives 0x8000, flag true, container VISIBLE.
                if (swapReqSelectSwapVM != null) {
                    // read swapReqSelectSwapVM.selectedSwapDatePickerItem
                    swapReqSelectSwapVMSelectedSwapDatePickerItem = swapReqSelectSwapVM.getSelectedSwapDatePickerItem();
                }
                if (swapReqSelectSwapVMSelectedSwapDatePickerItem != null) {
                    // read swapReqSelectSwapVM.selectedSwapDatePickerItem.isWorkDay
                    swapReqSelectSwapVMSelectedSwapDatePickerItemIsWorkDay = swapReqSelectSwapVMSelectedSwapDatePickerItem.isWorkDay();
                }
                if((dirtyFlags & 0x2005L) != 0) {
                    if(swapReqSelectSwapVMSelectedSwapDatePickerItemIsWorkDay) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
        }
        // Visible only when both hold; allowed false yields false without needing the work-day
        // flag, which is why the re-read is limited to 0x8000.
        if ((dirtyFlags & 0x2015L) != 0) {

                // read swapReqSelectSwapVM.isPartialShiftAllowed ? swapReqSelectSwapVM.selectedSwapDatePickerItem.isWorkDay : false
                swapReqSelectSwapVMIsPartialShiftAllowedIsWorkDay = ((swapReqSelectSwapVMIsPartialShiftAllowed) ? (swapReqSelectSwapVMSelectedSwapDatePickerItemIsWorkDay) : (false));
                if((dirtyFlags & 0x2015L) != 0) {
                    if(swapReqSelectSwapVMIsPartialShiftAllowedIsWorkDay) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            swapReqSelectSwapVMPartialShiftVisibility = ((swapReqSelectSwapVMIsPartialShiftAllowedIsWorkDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidate. The callbacks are final and the
        // listeners fixed, so refreshing them on property changes would change nothing.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.containerSwapDatePicker.setOnClickListener(mCallback137);
            this.containerSwapEntirePeriod.setOnClickListener(mCallback138);
            this.containerOneWay.setOnClickListener(mCallback143);
            // No ordinary checked listener is set; the inverse listener receives each checked
            // change and writes it to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sSwapRequestDirection, (android.widget.CompoundButton.OnCheckedChangeListener)null, sSwapRequestDirectionandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sSwapRequestSwapEntirePeriod, (android.widget.CompoundButton.OnCheckedChangeListener)null, sSwapRequestSwapEntirePeriodandroidCheckedAttrChanged);
            this.tvSwapPostEndDate.setOnClickListener(mCallback141);
            this.tvSwapPostEndTime.setOnClickListener(mCallback142);
            this.tvSwapRequestSelectFromDate.setOnClickListener(mCallback139);
            this.tvSwapRequestSelectFromTime.setOnClickListener(mCallback140);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            // The end date/time container follows shift type, while both time labels follow the
            // work-day flag, so a non-work day keeps the dates but hides the times.
            this.llContainerSwapPostSwapEndDateTime.setVisibility(swapReqSelectSwapVMEndDateTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateEndEndDate, swapReqSelectSwapVMSelectedSwapDatePickerItemEndDate);
            this.tvSwapDatePickerItemSwapDateEndTime.setVisibility(swapReqSelectSwapVMSelectedSwapDatePickerItemTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateEndTime, swapReqSelectSwapVMSelectedSwapDatePickerItemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateStartDate, swapReqSelectSwapVMSelectedSwapDatePickerItemStartDate);
            this.tvSwapDatePickerItemSwapDateStartTime.setVisibility(swapReqSelectSwapVMSelectedSwapDatePickerItemTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateStartTime, swapReqSelectSwapVMSelectedSwapDatePickerItemStartTime);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // This row is also the click target for callback 2, so it can only toggle the
            // entire-period switch while it is visible.
            this.containerSwapEntirePeriod.setVisibility(swapReqSelectSwapVMPartialCanBeChangedVisibility);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            // Both containers share one value, so they hide and show together when
            // swap-entire-shift flips.
            this.containerSwapEntireVisibility.setVisibility(swapReqSelectSwapVMSwapEntireVisibility);
            this.containerSwapEntireVisibilityAlt.setVisibility(swapReqSelectSwapVMSwapEntireVisibility);
            // The switch shows swap-entire-shift as checked even though the containers above are
            // hidden for the same true value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sSwapRequestSwapEntirePeriod, swapReqSelectSwapVMSwapEntireShift);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // The one-way container doubles as the click target for callback 7, so a hidden
            // container cannot toggle the direction switch.
            this.containerOneWay.setVisibility(swapReqSelectSwapVMOneWayVisibility);
        }
        if ((dirtyFlags & 0x2015L) != 0) {

            this.containerPartialShift.setVisibility(swapReqSelectSwapVMPartialShiftVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Refreshed by bits 0x1000, 0x1 or 0x2000; a write from the direction switch's inverse
            // listener that the view model notifies comes back here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sSwapRequestDirection, swapReqSelectSwapVMSwapTwoWay);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // The date picker view itself changes visibility; its container keeps the click
            // callback that reports the swap date click.
            this.sdpSwapDatePicker.setVisibility(swapReqSelectSwapVMDatePickerVisibility);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateSwapType, swapReqSelectSwapVMSelectedSwapDateDayTypeReadable);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            // These four texts each have their own bit, so changing one date or time rewrites only
            // that label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapPostEndDate, swapReqSelectSwapVMSwapEndDate);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapPostEndTime, swapReqSelectSwapVMSwapEndTime);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapRequestSelectFromDate, swapReqSelectSwapVMSwapStartDate);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapRequestSelectFromTime, swapReqSelectSwapVMSwapStartTime);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the views wired at 0x2000: 1 date picker container, 2 entire-period
        // row, 3 start date, 4 start time, 5 end date, 6 end time, 7 one-way container.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel swapReqSelectSwapVM = mSwapReqSelectSwapVM;
                // swapReqSelectSwapVM != null
                boolean swapReqSelectSwapVMJavaLangObjectNull = false;



                // The null check uses the local copy; a click that comes while no view model is
                // set does nothing.
                swapReqSelectSwapVMJavaLangObjectNull = (swapReqSelectSwapVM) != (null);
                if (swapReqSelectSwapVMJavaLangObjectNull) {


                    swapReqSelectSwapVM.onSwapDateClick(callbackArg_0);
                }
                break;
            }
            // This case does not call the view model; toggling the switch fires its inverse
            // listener, which calls setSwapEntireShift with the new state.
            case 2: {
                // sSwapRequestSwapEntirePeriod != null
                boolean swapReqSelectSwapVMSSwapRequestSwapEntirePeriodJavaLangObjectNull = false;



                swapReqSelectSwapVMSSwapRequestSwapEntirePeriodJavaLangObjectNull = (sSwapRequestSwapEntirePeriod) != (null);
                if (swapReqSelectSwapVMSSwapRequestSwapEntirePeriodJavaLangObjectNull) {


                    sSwapRequestSwapEntirePeriod.toggle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel swapReqSelectSwapVM = mSwapReqSelectSwapVM;
                // swapReqSelectSwapVM != null
                boolean swapReqSelectSwapVMJavaLangObjectNull = false;



                swapReqSelectSwapVMJavaLangObjectNull = (swapReqSelectSwapVM) != (null);
                if (swapReqSelectSwapVMJavaLangObjectNull) {


                    swapReqSelectSwapVM.onSwapStartDateClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel swapReqSelectSwapVM = mSwapReqSelectSwapVM;
                // swapReqSelectSwapVM != null
                boolean swapReqSelectSwapVMJavaLangObjectNull = false;



                swapReqSelectSwapVMJavaLangObjectNull = (swapReqSelectSwapVM) != (null);
                if (swapReqSelectSwapVMJavaLangObjectNull) {


                    swapReqSelectSwapVM.onSwapStartTimeClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel swapReqSelectSwapVM = mSwapReqSelectSwapVM;
                // swapReqSelectSwapVM != null
                boolean swapReqSelectSwapVMJavaLangObjectNull = false;



                swapReqSelectSwapVMJavaLangObjectNull = (swapReqSelectSwapVM) != (null);
                if (swapReqSelectSwapVMJavaLangObjectNull) {


                    swapReqSelectSwapVM.onSwapEndDateClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel swapReqSelectSwapVM = mSwapReqSelectSwapVM;
                // swapReqSelectSwapVM != null
                boolean swapReqSelectSwapVMJavaLangObjectNull = false;



                swapReqSelectSwapVMJavaLangObjectNull = (swapReqSelectSwapVM) != (null);
                if (swapReqSelectSwapVMJavaLangObjectNull) {


                    swapReqSelectSwapVM.onSwapEndTimeClick(callbackArg_0);
                }
                break;
            }
            // Same pattern for the direction switch: toggle, then the inverse listener calls
            // setSwapTwoWay.
            case 7: {
                // sSwapRequestDirection != null
                boolean swapReqSelectSwapVMSSwapRequestDirectionJavaLangObjectNull = false;



                swapReqSelectSwapVMSSwapRequestDirectionJavaLangObjectNull = (sSwapRequestDirection) != (null);
                if (swapReqSelectSwapVMSSwapRequestDirectionJavaLangObjectNull) {


                    sSwapRequestDirection.toggle();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener sSwapRequestDirectionandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Instance field initializers run before the constructor body, so this listener exists
        // when the first full rebind hands it to the switch.
        @Override
        public void onChange() {
            // Inverse of com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel.swapTwoWay
            boolean sSwapRequestDirectionIsChecked = sSwapRequestDirection.isChecked();
            // localize variables for thread safety
            com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel swapReqSelectSwapVM = mSwapReqSelectSwapVM;
            // swapReqSelectSwapVM != null
            boolean swapReqSelectSwapVMJavaLangObjectNull = false;



            // With no view model the switch keeps its new state but nothing is stored; the next
            // rebind after a view model is set overwrites it.
            swapReqSelectSwapVMJavaLangObjectNull = (swapReqSelectSwapVM) != (null);
            if (swapReqSelectSwapVMJavaLangObjectNull) {




                // If the view model then sends a change notice, bit 0x1000 is set and the next
                // pass calls setChecked with the stored value.
                swapReqSelectSwapVM.setSwapTwoWay(sSwapRequestDirectionIsChecked);
            }
        }
    };
    /**
     * Mirrors the direction listener for the entire-period switch, writing its checked state to
     * swapEntireShift.
     */
    private androidx.databinding.InverseBindingListener sSwapRequestSwapEntirePeriodandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel.swapEntireShift
            boolean sSwapRequestSwapEntirePeriodIsChecked = sSwapRequestSwapEntirePeriod.isChecked();
            // localize variables for thread safety
            com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel swapReqSelectSwapVM = mSwapReqSelectSwapVM;
            // swapReqSelectSwapVM != null
            boolean swapReqSelectSwapVMJavaLangObjectNull = false;



            swapReqSelectSwapVMJavaLangObjectNull = (swapReqSelectSwapVM) != (null);
            if (swapReqSelectSwapVMJavaLangObjectNull) {




                // A notice following this write sets bit 0x40, which hides or shows both
                // entire-visibility containers and resets this switch's checked state.
                swapReqSelectSwapVM.setSwapEntireShift(sSwapRequestSwapEntirePeriodIsChecked);
            }
        }
    };
}
