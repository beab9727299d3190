/*
 * Binds the swap edit screen to a SwapEditViewModel through a long bitmask of dirty flags.
 * setViewModel and the onChange handlers set a bit for whatever changed. executeBindings snapshots
 * the mask, reads only the view model properties whose group mask meets it, then pushes those
 * values into the title and notification labels, the schedule-events toggle, the done and revert
 * buttons and the nested date/time, toolbar and swap card bindings. invalidateAll sets the
 * full-rebind bit and passes the call on to every nested binding. Seven click wrappers share one
 * dispatcher, _internalCallbackOnClick, which picks the view model handler by source id and does
 * nothing while no view model is set.
 */
package com.calbeno.myday.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

/**
 * Implementing the click listener interface lets each of the seven wrappers built in the
 * constructor call back into this object with its own source id.
 */
public class FragmentSwapEditBindingImpl extends FragmentSwapEditBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, indices 0 to 17, match the count passed to mapBindings; the root view at
        // index 0 holds the toolbar include, which lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_swap"},
            new int[] {8},
            new int[] {R.layout.toolbar_swap});
        // The container at index 1 holds four includes of the same date/time layout, which land in
        // slots 9 to 12.
        sIncludes.setIncludes(1, 
            new String[] {"layout_swap_date_time", "layout_swap_date_time", "layout_swap_date_time", "layout_swap_date_time"},
            new int[] {9, 10, 11, 12},
            new int[] {R.layout.layout_swap_date_time,
                R.layout.layout_swap_date_time,
                R.layout.layout_swap_date_time,
                R.layout.layout_swap_date_time});
        // The view at index 4 holds the swap card include in slot 13, which the constructor keeps
        // as mboundView4 instead of passing it to the superclass.
        sIncludes.setIncludes(4, 
            new String[] {"layout_swap_card"},
            new int[] {13},
            new int[] {R.layout.layout_swap_card});
        // Views reached only by id, with no expressions bound, take slots 14 to 17 so the
        // constructor can hand them to the superclass as plain view references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swap_fragment_container, 14);
        sViewsWithIds.put(R.id.guide_line_start, 15);
        sViewsWithIds.put(R.id.guide_line_end, 16);
        sViewsWithIds.put(R.id.swap_bottom_navigation_wrapper, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The swap card binding lives only in this class, so invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each have to pass work on to it explicitly.
     */
    @NonNull
    private final com.calbeno.myday.databinding.LayoutSwapCardBinding mboundView4;
    // listeners
    private final View.OnClickListener mCallback49;
    /**
     * Each callback wraps this object with a source id from 1 to 7; for example mCallback49
     * carries id 4, which _internalCallbackOnClick routes to onTimeToClick, and executeBindings
     * attaches it to toTime.
     */
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback51;

    /**
     * mapBindings walks the root view tree once and returns the 18-slot array, using sIncludes for
     * nested layouts and sViewsWithIds for id-only views.
     */
    public FragmentSwapEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSwapEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, 0 to 9, that updateRegistration and
        // onFieldChange use later; the other arguments pick views and nested bindings out of the
        // mapped array by index.
        super(bindingComponent, root, 10
            , (com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) bindings[9]
            , (com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.Button) bindings[6]
            , (com.calbeno.myday.databinding.ToolbarSwapBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) bindings[11]
            , (com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        setContainedBinding(this.fromDate);
        setContainedBinding(this.fromTime);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.calbeno.myday.databinding.LayoutSwapCardBinding) bindings[13];
        setContainedBinding(this.mboundView4);
        this.notificationLabel.setTag(null);
        this.scheduleEventsToggleButton.setTag(null);
        this.swapContainer.setTag(null);
        this.swapDoneButton.setTag(null);
        this.swapRevertButton.setTag(null);
        setContainedBinding(this.swapToolbarLayout);
        this.titleLabel.setTag(null);
        setContainedBinding(this.toDate);
        setContainedBinding(this.toTime);
        this.topContainer.setTag(null);
        // setRootTag stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.calbeno.myday.generated.callback.OnClickListener(this, 4);
        mCallback47 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.calbeno.myday.generated.callback.OnClickListener(this, 7);
        mCallback50 = new com.calbeno.myday.generated.callback.OnClickListener(this, 5);
        mCallback48 = new com.calbeno.myday.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.calbeno.myday.generated.callback.OnClickListener(this, 6);
        // Called last, after every field and callback exists, so the first pass this schedules
        // finds the click listeners it attaches already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only flag 16, the full-rebind bit;
                // every group mask in executeBindings includes 0x10000, so this alone makes the
                // next pass read every property, set every view and attach the click listeners.
                mDirtyFlags = 0x10000L;
        }
        // Nested bindings keep their own flags, so each is invalidated separately; they then do
        // their work from the executeBindingsOn calls at the end of executeBindings.
        swapToolbarLayout.invalidateAll();
        fromDate.invalidateAll();
        fromTime.invalidateAll();
        toDate.invalidateAll();
        toTime.invalidateAll();
        mboundView4.invalidateAll();
        // requestRebind schedules executeBindings rather than running it inline, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or if any of the six nested
            // bindings still has its own; the first hit returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (swapToolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (fromDate.hasPendingBindings()) {
            return true;
        }
        if (fromTime.hasPendingBindings()) {
            return true;
        }
        if (toDate.hasPendingBindings()) {
            return true;
        }
        if (toTime.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 463, the viewModel, is accepted; any other id leaves state untouched
        // and returns false.
        boolean variableSet = true;
        // 463: viewModel
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.SwapEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.SwapEditViewModel ViewModel) {
        // Slot 8 now observes the new view model in place of any previous one, so its property
        // notifications arrive in onFieldChange as localFieldId 8.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 is part of every group mask except the listener block, so replacing the view
            // model rereads every property and reassigns every child view model.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property, id 463, changed before the
        // rebind is requested.
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each of the six nested bindings so they observe
        // lifecycle-aware data with it as well.
        super.setLifecycleOwner(lifecycleOwner);
        swapToolbarLayout.setLifecycleOwner(lifecycleOwner);
        fromDate.setLifecycleOwner(lifecycleOwner);
        fromTime.setLifecycleOwner(lifecycleOwner);
        toDate.setLifecycleOwner(lifecycleOwner);
        toTime.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0, 3, 4 and 9 are the date/time
        // child view models, 8 is the screen view model, and 1, 2, 5, 6 and 7 are nested bindings.
        // A true result means a dirty bit was set and a rebind is due; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartDateViewModel((com.calbeno.myday.swapnew.SwapDateTimeViewModel) object, fieldId);
            case 1 :
                return onChangeFromDate((com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) object, fieldId);
            case 2 :
                return onChangeToDate((com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEndTimeViewModel((com.calbeno.myday.swapnew.SwapDateTimeViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelStartTimeViewModel((com.calbeno.myday.swapnew.SwapDateTimeViewModel) object, fieldId);
            case 5 :
                return onChangeToTime((com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) object, fieldId);
            case 6 :
                return onChangeFromTime((com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) object, fieldId);
            case 7 :
                return onChangeSwapToolbarLayout((com.calbeno.myday.databinding.ToolbarSwapBinding) object, fieldId);
            case 8 :
                return onChangeViewModel((com.calbeno.myday.swapnew.SwapEditViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelEndDateViewModel((com.calbeno.myday.swapnew.SwapDateTimeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to the whole object; it sets flag 0, which reruns the 0x10101
     * group that fetches the start date view model again and hands it to fromDate. Other field ids
     * are ignored here.
     */
    private boolean onChangeViewModelStartDateViewModel(com.calbeno.myday.swapnew.SwapDateTimeViewModel ViewModelStartDateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFromDate(com.calbeno.myday.databinding.LayoutSwapDateTimeBinding FromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToDate(com.calbeno.myday.databinding.LayoutSwapDateTimeBinding ToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 drives the 0x10108 group, which fetches the end time view model again and passes it
     * to toTime.
     */
    private boolean onChangeViewModelEndTimeViewModel(com.calbeno.myday.swapnew.SwapDateTimeViewModel ViewModelEndTimeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 drives the 0x10110 group, which does the same for the start time view model and
     * fromTime.
     */
    private boolean onChangeViewModelStartTimeViewModel(com.calbeno.myday.swapnew.SwapDateTimeViewModel ViewModelStartTimeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToTime(com.calbeno.myday.databinding.LayoutSwapDateTimeBinding ToTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFromTime(com.calbeno.myday.databinding.LayoutSwapDateTimeBinding FromTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwapToolbarLayout(com.calbeno.myday.databinding.ToolbarSwapBinding SwapToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each bindable property id maps to one flag, so only that property is reread. For example
     * fieldId 85 sets 0x8000; in executeBindings only the 0x18100 group matches, so
     * isDoneButtonEnabled is called and only swapDoneButton is updated. Field id 0 sets flag 8 and
     * rereads everything.
     */
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.SwapEditViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // title
        else if (fieldId == 434) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // notification
        else if (fieldId == 253) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // startDateViewModel
        else if (fieldId == 381) {
            // A new start date child reuses flag 0, the same bit as a change inside that child,
            // because both need the same work: call getStartDateViewModel again, re-register slot
            // 0 and pass the result to fromDate.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // startTimeViewModel
        else if (fieldId == 383) {
            // Flag 4 likewise covers both a new start time child and a change inside it.
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // endDateViewModel
        else if (fieldId == 101) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // endTimeViewModel
        else if (fieldId == 103) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // containsScheduleEvents
        else if (fieldId == 55) {
            synchronized(this) {
                // Flag 12 reruns the 0x11100 group, which also recomputes the toggle button's
                // visibility.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // scheduleEventsToggleTitle
        else if (fieldId == 311) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // revertButtonEnabled
        else if (fieldId == 307) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // doneButtonEnabled
        else if (fieldId == 85) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 drives the 0x10300 group, which passes the end date view model to toDate.
     */
    private boolean onChangeViewModelEndDateViewModel(com.calbeno.myday.swapnew.SwapDateTimeViewModel ViewModelEndDateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbeno.myday.swapnew.SwapDateTimeViewModel viewModelStartDateViewModel = null;
        // mViewModel is read once so the whole pass uses one instance; the other locals start at
        // false and null, so with no view model the buttons are disabled and the labels receive
        // null.
        com.calbeno.myday.swapnew.SwapEditViewModel viewModel = mViewModel;
        boolean doneButtonEnabled = false;
        Spannable notification = null;
        com.calbeno.myday.swapnew.SwapDateTimeViewModel viewModelEndTimeViewModel = null;
        boolean revertButtonEnabled = false;
        com.calbeno.myday.swapnew.SwapDateTimeViewModel viewModelStartTimeViewModel = null;
        java.lang.String scheduleEventsToggleTitle = null;
        com.calbeno.myday.swapnew.SwapDateTimeViewModel viewModelEndDateViewModel = null;
        boolean containsScheduleEvents = false;
        java.lang.String title = null;
        int containsScheduleEventsViewVISIBLEViewGONE = 0;

        // 0x1ff19 is the union of the group masks in the reading block (flags 0, 3, 4 and 8 to
        // 16); if only flags 1, 2, 5, 6 or 7 are set, no property is read.
        if ((dirtyFlags & 0x1ff19L) != 0) {


            // Each group mask combines one property's own flag with flag 8 (view model replaced)
            // and flag 16 (full rebind); 0x10101 is flags 16, 8 and 0.
            if ((dirtyFlags & 0x10101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDateViewModel
                        viewModelStartDateViewModel = viewModel.getStartDateViewModel();
                    }
                    // Registration runs even when the view model is null, so slot 0 then observes
                    // null and the previous start date child is no longer watched.
                    updateRegistration(0, viewModelStartDateViewModel);
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneButtonEnabled
                        doneButtonEnabled = viewModel.isDoneButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x10108L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTimeViewModel
                        viewModelEndTimeViewModel = viewModel.getEndTimeViewModel();
                    }
                    updateRegistration(3, viewModelEndTimeViewModel);
            }
            if ((dirtyFlags & 0x14100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.revertButtonEnabled
                        revertButtonEnabled = viewModel.isRevertButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x10110L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTimeViewModel
                        viewModelStartTimeViewModel = viewModel.getStartTimeViewModel();
                    }
                    updateRegistration(4, viewModelStartTimeViewModel);
            }
            if ((dirtyFlags & 0x10500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x10900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notification
                        notification = viewModel.getNotification();
                    }
            }
            // With containsScheduleEvents true the toggle gets VISIBLE; false, including the null
            // view model case, gives GONE.
            if ((dirtyFlags & 0x11100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containsScheduleEvents
                        containsScheduleEvents = viewModel.isContainsScheduleEvents();
                    }
                if((dirtyFlags & 0x11100L) != 0) {
                    if(containsScheduleEvents) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read containsScheduleEvents ? View.VISIBLE : View.GONE
                    containsScheduleEventsViewVISIBLEViewGONE = ((containsScheduleEvents) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x12100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleEventsToggleTitle
                        scheduleEventsToggleTitle = viewModel.getScheduleEventsToggleTitle();
                    }
            }
            if ((dirtyFlags & 0x10300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDateViewModel
                        viewModelEndDateViewModel = viewModel.getEndDateViewModel();
                    }
                    updateRegistration(9, viewModelEndDateViewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10101L) != 0) {

            // The apply phase reuses the reading phase's masks, so a view is set only when its
            // value was read in this pass.
            this.fromDate.setViewModel(viewModelStartDateViewModel);
        }
        // Listeners are attached only on a full rebind; a new view model needs no reattachment
        // because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.fromDate.setClickListener(mCallback46);
            this.fromTime.setClickListener(mCallback47);
            this.scheduleEventsToggleButton.setOnClickListener(mCallback50);
            this.swapDoneButton.setOnClickListener(mCallback52);
            this.swapRevertButton.setOnClickListener(mCallback51);
            this.toDate.setClickListener(mCallback48);
            this.toTime.setClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x10110L) != 0) {

            this.fromTime.setViewModel(viewModelStartTimeViewModel);
        }
        if ((dirtyFlags & 0x10100L) != 0) {

            // The swap card receives the whole screen view model, not a child, so it is reassigned
            // whenever flag 8 or 16 is set.
            this.mboundView4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationLabel, notification);
        }
        if ((dirtyFlags & 0x11100L) != 0) {

            this.scheduleEventsToggleButton.setVisibility(containsScheduleEventsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleEventsToggleButton, scheduleEventsToggleTitle);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.swapDoneButton.setEnabled(doneButtonEnabled);
        }
        if ((dirtyFlags & 0x14100L) != 0) {

            this.swapRevertButton.setEnabled(revertButtonEnabled);
        }
        if ((dirtyFlags & 0x10500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, title);
        }
        if ((dirtyFlags & 0x10300L) != 0) {

            this.toDate.setViewModel(viewModelEndDateViewModel);
        }
        if ((dirtyFlags & 0x10108L) != 0) {

            this.toTime.setViewModel(viewModelEndTimeViewModel);
        }
        // Nested bindings run their pending work now, after the new child view models were
        // assigned above, so they bind against this pass's values.
        executeBindingsOn(swapToolbarLayout);
        executeBindingsOn(fromDate);
        executeBindingsOn(fromTime);
        executeBindingsOn(toDate);
        executeBindingsOn(toTime);
        executeBindingsOn(mboundView4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Ids match the wrappers attached in executeBindings: 1 fromDate, 2 fromTime, 3
            // toDate, 4 toTime, 5 schedule-events toggle, 6 revert button, 7 done button. Each
            // case reads mViewModel at click time, and a click while it is null is dropped.
            case 1: {
                // viewModel
                com.calbeno.myday.swapnew.SwapEditViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    viewModel_1.onDateFromClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.calbeno.myday.swapnew.SwapEditViewModel viewModel_2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {

                    viewModel_2.onTimeFromClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.calbeno.myday.swapnew.SwapEditViewModel viewModel_3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
                if (viewModelJavaLangObjectNull_3) {

                    viewModel_3.onDateToClick();
                }
                break;
            }
            case 4: {
                // viewModel
                com.calbeno.myday.swapnew.SwapEditViewModel viewModel_4 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_4 = (viewModel_4) != (null);
                if (viewModelJavaLangObjectNull_4) {

                    viewModel_4.onTimeToClick();
                }
                break;
            }
            case 5: {
                // viewModel
                com.calbeno.myday.swapnew.SwapEditViewModel viewModel_5 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_5 = (viewModel_5) != (null);
                if (viewModelJavaLangObjectNull_5) {

                    viewModel_5.onScheduleEventsToggleClick();
                }
                break;
            }
            // Id 6 comes from mCallback51 on swapRevertButton, whose enabled state follows
            // revertButtonEnabled.
            case 6: {
                // viewModel
                com.calbeno.myday.swapnew.SwapEditViewModel viewModel_6 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_6 = (viewModel_6) != (null);
                if (viewModelJavaLangObjectNull_6) {

                    viewModel_6.onRevertButtonClicked();
                }
                break;
            }
            // Id 7 comes from mCallback52 on swapDoneButton, whose enabled state follows
            // doneButtonEnabled.
            case 7: {
                // viewModel
                com.calbeno.myday.swapnew.SwapEditViewModel viewModel_7 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_7 = (viewModel_7) != (null);
                if (viewModelJavaLangObjectNull_7) {

                    viewModel_7.onDoneButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startDateViewModel
        flag 1 (0x2L): fromDate
        flag 2 (0x4L): toDate
        flag 3 (0x8L): viewModel.endTimeViewModel
        flag 4 (0x10L): viewModel.startTimeViewModel
        flag 5 (0x20L): toTime
        flag 6 (0x40L): fromTime
        flag 7 (0x80L): swapToolbarLayout
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): viewModel.endDateViewModel
        flag 10 (0x400L): viewModel.title
        flag 11 (0x800L): viewModel.notification
        flag 12 (0x1000L): viewModel.containsScheduleEvents
        flag 13 (0x2000L): viewModel.scheduleEventsToggleTitle
        flag 14 (0x4000L): viewModel.revertButtonEnabled
        flag 15 (0x8000L): viewModel.doneButtonEnabled
        flag 16 (0x10000L): null
        flag 17 (0x20000L): containsScheduleEvents ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): containsScheduleEvents ? View.VISIBLE : View.GONE
    flag mapping end*/
}
