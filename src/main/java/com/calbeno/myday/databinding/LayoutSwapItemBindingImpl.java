/*
 * Keeps one swap card's views in step with a SwapItemViewModel and passes the card's clicks to a
 * SwapViewClickListener. Setters and view-model property callbacks only OR bits into the shared
 * mDirtyFlags mask under the instance lock and ask for a rebind. executeBindings later takes and
 * clears that mask, reads just the properties whose bits are set, turns booleans and empty strings
 * into VISIBLE or GONE, and writes the results into the views. The full-refresh bit set by
 * invalidateAll appears in every view-update mask, so the first pass after construction writes
 * every view and attaches both click callbacks. Clicks return through _internalCallbackOnClick,
 * which reads the listener and view model current at click time, not at bind time.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

/**
 * Implements the callback Listener interface so the two OnClickListener objects built in the
 * constructor can route clicks back here, each tagged with its own numeric id.
 */
public class LayoutSwapItemBindingImpl extends LayoutSwapItemBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    /**
     * The static block sets both tables to null, so mapBindings gets no included layouts and no
     * extra id-only views to collect; every slot it fills comes from the bound views of this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 and mCallback2 are created once in the constructor and never replaced. Their ids
     * 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 for the card
     * root and 2 for the edit button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and returns an array of 15 view slots. Index 0 is the
     * root ConstraintLayout and indices 1 to 14 are the named child views passed to the superclass
     * in a fixed order.
     */
    public LayoutSwapItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observable slots. It matches the single slot
     * 0 that setViewModel registers and onFieldChange handles, so adding an observed object would
     * need this count raised.
     */
    private LayoutSwapItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.calbeno.myday.view.ShiftView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The root is not one of the superclass's named views, so it is kept here for attaching
        // the card-level click callback.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has located it, so the layout's binding tag
        // values do not stay on the views.
        this.mboundView0.setTag(null);
        this.scheduleEventsContainer.setTag(null);
        this.swapCardItemActiveShiftTime.setTag(null);
        this.swapCardItemDayTimeLine.setTag(null);
        this.swapCardItemEditShiftButton.setTag(null);
        this.swapCardItemEmployeeInitials.setTag(null);
        this.swapCardItemErrorLine.setTag(null);
        this.swapCardItemFirstInactiveShiftTime.setTag(null);
        this.swapCardItemMe.setTag(null);
        this.swapCardItemOvernightIcon.setTag(null);
        this.swapCardItemSecondInactiveShiftTime.setTag(null);
        this.swapCardItemSelectedPeerLine.setTag(null);
        this.swapCardItemSelectedUserLine.setTag(null);
        this.swapCardItemSubtitle.setTag(null);
        this.swapCardItemTitle.setTag(null);
        // setRootTag stores this binding on the root view, so code that holds only the view can
        // look the binding up again.
        setRootTag(root);
        // listeners
        mCallback2 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        // The ids given here must match the cases in _internalCallbackOnClick. Swapping 1 and 2
        // would send root clicks to onSwapItemEditClicked.
        mCallback1 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // Runs last so both callbacks exist before the first pass. It replaces the all-ones
        // starting value of mDirtyFlags with the single full-refresh bit and schedules a rebind.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing because 0x200000 is part of every mask that executeBindings tests
     * for a view update, so it already covers every smaller bit. For example, after this call
     * 0x200000 & 0x200041 is nonzero, so the title is read and set, and the 0x200000-only test
     * attaches the click callbacks.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters or property callbacks running on another
        // thread while executeBindings swaps the mask out.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. That includes the click-listener bit 0x2 on its own, even
     * though no view update in executeBindings tests that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses the variable by numeric id. The two ids are the same ones the typed setters pass to
     * notifyPropertyChanged. Any other id is left untouched and reported as false. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) { // clickListener
            setClickListener((com.calbeno.myday.swapnew.SwapViewClickListener) variable);
        }
        else if (463 == variableId) { // viewModel
            setViewModel((com.calbeno.myday.swapnew.SwapItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and asks for a rebind, but no view update tests 0x2. The new listener therefore
     * takes effect through the mClickListener read inside _internalCallbackOnClick. Null is
     * accepted and makes later clicks do nothing.
     */
    public void setClickListener(@Nullable com.calbeno.myday.swapnew.SwapViewClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is part of every view-model mask, so the next pass rereads every property of the new
     * model. A null model leaves every local in executeBindings at its default: strings null and
     * flags false. As a result the optional views go GONE and the timeline receives null data.
     */
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.SwapItemViewModel ViewModel) {
        // Must run before the field is stored. It moves the slot-0 observer onto the new model, so
        // that model's property changes reach onFieldChange and a model bound earlier stops
        // marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed slot. Any other slot returns false, and a false result means the
     * base binding requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.swapnew.SwapItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each changed property id its own dirty bit, from 0x4 up to 0x100000, and returns true
     * so a rebind follows. fieldId 0 means every property changed; it sets 0x1, which reruns every
     * view-model block. An unknown id returns false and leaves the views unchanged.
     */
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.SwapItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) { // containsError
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 320) { // selected
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 243) { // mine
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 93) { // employeeLabel
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 434) { // title
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 258) { // overNight
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 401) { // subtitle
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 3) { // activeShiftTimePeriod
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 149) { // inactiveShiftExist
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 126) { // firstInActiveShiftTimePeriod
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 318) { // secondInActiveShiftTimePeriod
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 173) { // isEditSwapPeriodButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 310) { // scheduleEventsExpanded
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 309) { // scheduleEvents
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 368) { // shiftSwap
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 373) { // shifts
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 127) { // firstShiftActive
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 263) { // partialSwap
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 433) { // timePeriod
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads the dirty properties into locals and derives
     * visibilities, colours and combined values, then writes only the views whose masks match the
     * snapshot. Each write reuses the mask of the block that computed its value, so it never
     * writes a value left at its default by a skipped read.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits. That change is bound in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults decide the output when the view model is null. TextUtils.isEmpty(null) is true,
        // so a null period or subtitle hides its view. A false flag hides the overnight icon, the
        // error line, the edit button and the selection lines.
        java.lang.String viewModelSecondInActiveShiftTimePeriod = null;
        java.lang.String viewModelActiveShiftTimePeriod = null;
        int viewModelScheduleEventsExpandedViewVISIBLEViewGONE = 0;
        java.util.List<com.calbeno.verintsdk.model.response.schedule.ScheduleEvent> viewModelScheduleEvents = null;
        java.lang.String viewModelTitle = null;
        int viewModelContainsErrorViewVISIBLEViewGONE = 0;
        com.calbeno.myday.swapnew.SwapViewClickListener clickListener = mClickListener;
        int viewModelShiftSwapViewVISIBLEViewGONE = 0;
        boolean viewModelFirstShiftActive = false;
        int textUtilsIsEmptyViewModelFirstInActiveShiftTimePeriodViewGONEViewVISIBLE = 0;
        java.lang.String viewModelFirstInActiveShiftTimePeriod = null;
        boolean viewModelOverNight = false;
        int viewModelOverNightViewVISIBLEViewGONE = 0;
        int textUtilsIsEmptyViewModelActiveShiftTimePeriodViewGONEViewVISIBLE = 0;
        java.lang.String viewModelEmployeeLabel = null;
        com.calbeno.myday.swapnew.SwapItemViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitle = null;
        int viewModelInactiveShiftExistSwapCardItemActiveShiftTimeColorDarkGreySwapCardItemActiveShiftTimeColorSlateGray = 0;
        boolean viewModelInactiveShiftExist = false;
        boolean viewModelPartialSwap = false;
        int textUtilsIsEmptyViewModelSubtitleViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyViewModelSecondInActiveShiftTimePeriodViewGONEViewVISIBLE = 0;
        boolean textUtilsIsEmptyViewModelSecondInActiveShiftTimePeriod = false;
        boolean textUtilsIsEmptyViewModelActiveShiftTimePeriod = false;
        boolean textUtilsIsEmptyViewModelFirstInActiveShiftTimePeriod = false;
        boolean textUtilsIsEmptyViewModelSubtitle = false;
        boolean viewModelIsEditSwapPeriodButtonVisible = false;
        boolean viewModelMine = false;
        boolean viewModelMineNot = false;
        int viewModelMineViewVISIBLEViewGONE = 0;
        boolean viewModelSelected = false;
        boolean viewModelSelectedViewModelMineBooleanFalse = false;
        boolean viewModelSelectedViewModelMineNotBooleanFalse = false;
        int viewModelSelectedViewModelMineBooleanFalseViewVISIBLEViewGONE = 0;
        int viewModelSelectedViewModelMineNotBooleanFalseViewVISIBLEViewGONE = 0;
        int viewModelIsEditSwapPeriodButtonVisibleViewVISIBLEViewGONE = 0;
        java.util.List<com.calbeno.verintsdk.model.response.schedule.Shift> viewModelShifts = null;
        com.calbeno.verintsdk.model.general.TimePeriod viewModelTimePeriod = null;
        com.calbeno.verintsdk.model.general.TimePeriod viewModelPartialSwapViewModelTimePeriodJavaLangObjectNull = null;
        boolean viewModelShiftSwap = false;
        boolean viewModelScheduleEventsExpanded = false;
        boolean viewModelContainsError = false;

        // 0x3ffffd covers every tracked bit except 0x2. A pass triggered only by setClickListener
        // therefore skips all property reads.
        if ((dirtyFlags & 0x3ffffdL) != 0) {


            // Each read block tests its own property bit plus 0x1 (new or fully changed model) and
            // 0x200000 (invalidateAll). Example: a scheduleEventsExpanded change sets 0x4000,
            // which matches 0x204001 here but not 0x208001 below, so the events list is not
            // reread.
            if ((dirtyFlags & 0x204001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.scheduleEventsExpanded
                            viewModelScheduleEventsExpanded = viewModel.isScheduleEventsExpanded();
                        }
                if((dirtyFlags & 0x204001L) != 0) {
                    if(viewModelScheduleEventsExpanded) {
                            // Bits above 0x200000 are set only on the local copy and record which
                            // branch a condition took. Later steps test some of them, such as
                            // 0x8000000 for selected and 0x20000000000 for partialSwap.
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                        // read viewModel.scheduleEventsExpanded ? View.VISIBLE : View.GONE
                        viewModelScheduleEventsExpandedViewVISIBLEViewGONE = ((viewModelScheduleEventsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x200005L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.containsError
                            viewModelContainsError = viewModel.isContainsError();
                        }
                if((dirtyFlags & 0x200005L) != 0) {
                    if(viewModelContainsError) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                        // read viewModel.containsError ? View.VISIBLE : View.GONE
                        viewModelContainsErrorViewVISIBLEViewGONE = ((viewModelContainsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The active shift time text turns dark_grey when an inactive shift exists and
            // slate_gray otherwise. Both colours are resolved through that view's resources.
            if ((dirtyFlags & 0x200401L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.inactiveShiftExist
                            viewModelInactiveShiftExist = viewModel.isInactiveShiftExist();
                        }
                if((dirtyFlags & 0x200401L) != 0) {
                    if(viewModelInactiveShiftExist) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                        // read viewModel.inactiveShiftExist ? @color/dark_grey : @color/slate_gray
                        viewModelInactiveShiftExistSwapCardItemActiveShiftTimeColorDarkGreySwapCardItemActiveShiftTimeColorSlateGray = ((viewModelInactiveShiftExist) ? (getColorFromResource(swapCardItemActiveShiftTime, R.color.dark_grey)) : (getColorFromResource(swapCardItemActiveShiftTime, R.color.slate_gray)));
            }

            // Example: a null or empty second period gives isEmpty true and so GONE; any non-empty
            // string gives VISIBLE. The same string is also set as the view's text further down.
            if ((dirtyFlags & 0x201001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.secondInActiveShiftTimePeriod
                            viewModelSecondInActiveShiftTimePeriod = viewModel.getSecondInActiveShiftTimePeriod();
                        }
                        // read TextUtils.isEmpty(viewModel.secondInActiveShiftTimePeriod)
                        textUtilsIsEmptyViewModelSecondInActiveShiftTimePeriod = android.text.TextUtils.isEmpty(viewModelSecondInActiveShiftTimePeriod);
                if((dirtyFlags & 0x201001L) != 0) {
                    if(textUtilsIsEmptyViewModelSecondInActiveShiftTimePeriod) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                        // read TextUtils.isEmpty(viewModel.secondInActiveShiftTimePeriod) ? View.GONE : View.VISIBLE
                        textUtilsIsEmptyViewModelSecondInActiveShiftTimePeriodViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelSecondInActiveShiftTimePeriod) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // partialSwap only records branch bits here. Its value is used after this block to
            // decide whether the model's time period reaches the timeline.
            if ((dirtyFlags & 0x380001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.partialSwap
                            viewModelPartialSwap = viewModel.isPartialSwap();
                        }
                if((dirtyFlags & 0x380001L) != 0) {
                    if(viewModelPartialSwap) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x200041L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
            }

            // The schedule events list is read once and later handed to both the events container
            // and the day timeline.
            if ((dirtyFlags & 0x208001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.scheduleEvents
                            viewModelScheduleEvents = viewModel.getScheduleEvents();
                        }
            }

            if ((dirtyFlags & 0x202001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEditSwapPeriodButtonVisible
                            viewModelIsEditSwapPeriodButtonVisible = viewModel.getIsEditSwapPeriodButtonVisible();
                        }
                if((dirtyFlags & 0x202001L) != 0) {
                    if(viewModelIsEditSwapPeriodButtonVisible) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                        // read viewModel.isEditSwapPeriodButtonVisible ? View.VISIBLE : View.GONE
                        viewModelIsEditSwapPeriodButtonVisibleViewVISIBLEViewGONE = ((viewModelIsEditSwapPeriodButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x200011L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mine
                            viewModelMine = viewModel.isMine();
                        }
                if((dirtyFlags & 0x200011L) != 0) {
                    if(viewModelMine) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                        // read viewModel.mine ? View.VISIBLE : View.GONE
                        viewModelMineViewVISIBLEViewGONE = ((viewModelMine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // selected only records branch bits here. A true value sets 0x8000000 and
            // 0x2000000000000, which start the extra mine read below; a false value sets the other
            // pair.
            if ((dirtyFlags & 0x200019L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.isSelected();
                        }
                if((dirtyFlags & 0x200019L) != 0) {
                    if(viewModelSelected) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x200081L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.overNight
                            viewModelOverNight = viewModel.isOverNight();
                        }
                if((dirtyFlags & 0x200081L) != 0) {
                    if(viewModelOverNight) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                        // read viewModel.overNight ? View.VISIBLE : View.GONE
                        viewModelOverNightViewVISIBLEViewGONE = ((viewModelOverNight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x200201L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.activeShiftTimePeriod
                            viewModelActiveShiftTimePeriod = viewModel.getActiveShiftTimePeriod();
                        }
                        // read TextUtils.isEmpty(viewModel.activeShiftTimePeriod)
                        textUtilsIsEmptyViewModelActiveShiftTimePeriod = android.text.TextUtils.isEmpty(viewModelActiveShiftTimePeriod);
                if((dirtyFlags & 0x200201L) != 0) {
                    if(textUtilsIsEmptyViewModelActiveShiftTimePeriod) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                        // read TextUtils.isEmpty(viewModel.activeShiftTimePeriod) ? View.GONE : View.VISIBLE
                        textUtilsIsEmptyViewModelActiveShiftTimePeriodViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelActiveShiftTimePeriod) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x240001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.firstShiftActive
                            viewModelFirstShiftActive = viewModel.isFirstShiftActive();
                        }
            }

            if ((dirtyFlags & 0x200801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.firstInActiveShiftTimePeriod
                            viewModelFirstInActiveShiftTimePeriod = viewModel.getFirstInActiveShiftTimePeriod();
                        }
                        // read TextUtils.isEmpty(viewModel.firstInActiveShiftTimePeriod)
                        textUtilsIsEmptyViewModelFirstInActiveShiftTimePeriod = android.text.TextUtils.isEmpty(viewModelFirstInActiveShiftTimePeriod);
                if((dirtyFlags & 0x200801L) != 0) {
                    if(textUtilsIsEmptyViewModelFirstInActiveShiftTimePeriod) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                        // read TextUtils.isEmpty(viewModel.firstInActiveShiftTimePeriod) ? View.GONE : View.VISIBLE
                        textUtilsIsEmptyViewModelFirstInActiveShiftTimePeriodViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelFirstInActiveShiftTimePeriod) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x200021L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.employeeLabel
                            viewModelEmployeeLabel = viewModel.getEmployeeLabel();
                        }
            }

            if ((dirtyFlags & 0x200101L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        // read TextUtils.isEmpty(viewModel.subtitle)
                        textUtilsIsEmptyViewModelSubtitle = android.text.TextUtils.isEmpty(viewModelSubtitle);
                if((dirtyFlags & 0x200101L) != 0) {
                    if(textUtilsIsEmptyViewModelSubtitle) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                        // read TextUtils.isEmpty(viewModel.subtitle) ? View.GONE : View.VISIBLE
                        textUtilsIsEmptyViewModelSubtitleViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelSubtitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x210001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shiftSwap
                            viewModelShiftSwap = viewModel.isShiftSwap();
                        }
                if((dirtyFlags & 0x210001L) != 0) {
                    if(viewModelShiftSwap) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                        // read viewModel.shiftSwap ? View.VISIBLE : View.GONE
                        viewModelShiftSwapViewVISIBLEViewGONE = ((viewModelShiftSwap) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x220001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shifts
                            viewModelShifts = viewModel.getShifts();
                        }
            }
        }
        // viewModel.mine is only needed for the selection lines while the item is selected
        if ((dirtyFlags & 0x2000008000000L) != 0) {

                // When only selected changed (bit 0x8), the mine block with mask 0x200011 did not
                // run. Without this read, viewModelMine would stay false, and a selected item
                // whose mine is true would show the peer line instead of the user line.
                if (viewModel != null) {
                    // read viewModel.mine
                    viewModelMine = viewModel.isMine();
                }
            if((dirtyFlags & 0x200011L) != 0) {
                if(viewModelMine) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

            // !mine is worked out only while selected is true. Otherwise it stays false, which the
            // selection ternaries below would yield anyway.
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                    // read !viewModel.mine
                    viewModelMineNot = !viewModelMine;
            }
        }
        // The time period is read only when partialSwap was true, which set bit 0x20000000000
        // earlier in this pass. In any other case the local stays null.
        if ((dirtyFlags & 0x20000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timePeriod
                    viewModelTimePeriod = viewModel.getTimePeriod();
                }
        }
        // The truth table gives at most one visible line. If selected is false, both lines are
        // GONE. If selected and mine are both true, the user line is VISIBLE and the peer line is
        // GONE. If selected is true and mine is false, the peer line is VISIBLE and the user line
        // is GONE.
        if ((dirtyFlags & 0x200019L) != 0) {

                // read viewModel.selected ? viewModel.mine : false
                viewModelSelectedViewModelMineBooleanFalse = ((viewModelSelected) ? (viewModelMine) : (false));
                // read viewModel.selected ? !viewModel.mine : false
                viewModelSelectedViewModelMineNotBooleanFalse = ((viewModelSelected) ? (viewModelMineNot) : (false));
            if((dirtyFlags & 0x200019L) != 0) {
                if(viewModelSelectedViewModelMineBooleanFalse) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if((dirtyFlags & 0x200019L) != 0) {
                if(viewModelSelectedViewModelMineNotBooleanFalse) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read viewModel.selected ? viewModel.mine : false ? View.VISIBLE : View.GONE
                viewModelSelectedViewModelMineBooleanFalseViewVISIBLEViewGONE = ((viewModelSelectedViewModelMineBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.selected ? !viewModel.mine : false ? View.VISIBLE : View.GONE
                viewModelSelectedViewModelMineNotBooleanFalseViewVISIBLEViewGONE = ((viewModelSelectedViewModelMineNotBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: if partialSwap is false, null is passed on even when the model holds a time
        // period. If it is true, the period read above is passed as it stands.
        if ((dirtyFlags & 0x380001L) != 0) {

                // read viewModel.partialSwap ? viewModel.timePeriod : null
                viewModelPartialSwapViewModelTimePeriodJavaLangObjectNull = ((viewModelPartialSwap) ? (viewModelTimePeriod) : (null));
        }

        // The callbacks are attached only on a full refresh. They never change after the
        // constructor, so later passes have nothing to reattach.
        if ((dirtyFlags & 0x200000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.swapCardItemEditShiftButton.setOnClickListener(mCallback2);
        }
        // The events container is shown only while scheduleEventsExpanded is true. A null model
        // collapses it to GONE.
        if ((dirtyFlags & 0x204001L) != 0) {

            this.scheduleEventsContainer.setVisibility(viewModelScheduleEventsExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x208001L) != 0) {

            // The same list reference goes to the container through BindingUtils and to the day
            // timeline, so both views always show the same events.
            com.calbeno.myday.util.BindingUtils.setScheduleEventsContainerData(this.scheduleEventsContainer, viewModelScheduleEvents);
            this.swapCardItemDayTimeLine.setScheduleEvents(viewModelScheduleEvents);
        }
        // Text and visibility update together under one mask, so a view is never left showing a
        // period that has just become empty.
        if ((dirtyFlags & 0x200201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapCardItemActiveShiftTime, viewModelActiveShiftTimePeriod);
            this.swapCardItemActiveShiftTime.setVisibility(textUtilsIsEmptyViewModelActiveShiftTimePeriodViewGONEViewVISIBLE);
        }
        // The colour has its own mask because it depends on inactiveShiftExist, not on the period
        // text. A change to the text alone leaves the colour as it was.
        if ((dirtyFlags & 0x200401L) != 0) {

            this.swapCardItemActiveShiftTime.setTextColor(viewModelInactiveShiftExistSwapCardItemActiveShiftTimeColorDarkGreySwapCardItemActiveShiftTimeColorSlateGray);
        }
        // The day timeline is VISIBLE only while shiftSwap is true. Its shifts, active flag and
        // period below each update under their own masks, so one property change touches only its
        // own setter.
        if ((dirtyFlags & 0x210001L) != 0) {

            this.swapCardItemDayTimeLine.setVisibility(viewModelShiftSwapViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220001L) != 0) {

            this.swapCardItemDayTimeLine.setShifts(viewModelShifts);
        }
        if ((dirtyFlags & 0x240001L) != 0) {

            this.swapCardItemDayTimeLine.setActiveShift(viewModelFirstShiftActive);
        }
        if ((dirtyFlags & 0x380001L) != 0) {

            this.swapCardItemDayTimeLine.setTimePeriod(viewModelPartialSwapViewModelTimePeriodJavaLangObjectNull);
        }
        // The edit button is hidden whenever isEditSwapPeriodButtonVisible is false. Hiding it
        // also stops clicks from reaching mCallback2.
        if ((dirtyFlags & 0x202001L) != 0) {

            this.swapCardItemEditShiftButton.setVisibility(viewModelIsEditSwapPeriodButtonVisibleViewVISIBLEViewGONE);
        }
        // employeeLabel is set as the text of the initials view with no emptiness check. A null
        // label is passed through unchanged.
        if ((dirtyFlags & 0x200021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapCardItemEmployeeInitials, viewModelEmployeeLabel);
        }
        if ((dirtyFlags & 0x200005L) != 0) {

            this.swapCardItemErrorLine.setVisibility(viewModelContainsErrorViewVISIBLEViewGONE);
        }
        // The first inactive period follows the same rule as the second: its text is set and the
        // view is hidden when the string is null or empty.
        if ((dirtyFlags & 0x200801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapCardItemFirstInactiveShiftTime, viewModelFirstInActiveShiftTimePeriod);
            this.swapCardItemFirstInactiveShiftTime.setVisibility(textUtilsIsEmptyViewModelFirstInActiveShiftTimePeriodViewGONEViewVISIBLE);
        }
        // The swapCardItemMe view shows whenever mine is true, whatever the selection state,
        // unlike the two selection lines below.
        if ((dirtyFlags & 0x200011L) != 0) {

            this.swapCardItemMe.setVisibility(viewModelMineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200081L) != 0) {

            this.swapCardItemOvernightIcon.setVisibility(viewModelOverNightViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x201001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapCardItemSecondInactiveShiftTime, viewModelSecondInActiveShiftTimePeriod);
            this.swapCardItemSecondInactiveShiftTime.setVisibility(textUtilsIsEmptyViewModelSecondInActiveShiftTimePeriodViewGONEViewVISIBLE);
        }
        // Both lines are written from the same pass so their visibilities always follow one
        // consistent selected and mine pair.
        if ((dirtyFlags & 0x200019L) != 0) {

            this.swapCardItemSelectedPeerLine.setVisibility(viewModelSelectedViewModelMineNotBooleanFalseViewVISIBLEViewGONE);
            this.swapCardItemSelectedUserLine.setVisibility(viewModelSelectedViewModelMineBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapCardItemSubtitle, viewModelSubtitle);
            this.swapCardItemSubtitle.setVisibility(textUtilsIsEmptyViewModelSubtitleViewGONEViewVISIBLE);
        }
        // The title is set without a visibility rule, so the title view stays visible even when
        // the title is null.
        if ((dirtyFlags & 0x200041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapCardItemTitle, viewModelTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.calbeno.myday.swapnew.SwapViewClickListener clickListener = mClickListener;
        // viewModel
        com.calbeno.myday.swapnew.SwapItemViewModel viewModel = mViewModel;



        // sourceId is the id given to each OnClickListener in the constructor. Any id other than 1
        // or 2 does nothing.
        switch(sourceId) {
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // A null listener drops the click silently. The view model is passed exactly as
                // read, so the listener may receive null when no model is set.
                if (clickListenerJavaLangObjectNull) {




                    // Reached from the edit button, whose callback carries id 2.
                    clickListener.onSwapItemEditClicked(viewModel);
                }
                break;
            }
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Reached from the card root, whose callback carries id 1.
                    clickListener.onSwapItemClicked(viewModel);
                }
                break;
            }
        }
    }
}
