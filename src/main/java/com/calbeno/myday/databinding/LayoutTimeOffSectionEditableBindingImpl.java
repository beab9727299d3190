/*
 * Keeps the editable time-off section of a screen in step with an EditableTimeOffViewModel and the
 * TimeOffRequestBindable it exposes. Observers in slots 0 and 1 report property changes to
 * onFieldChange, which sets bits in mDirtyFlags. A later pass of executeBindings takes and clears
 * those bits, reads only the view-model values whose masks match, and pushes them into the views.
 * User edits travel back the other way: inverse listeners copy switch states and message text into
 * the model, and click and item-selected wrappers funnel into two dispatch methods keyed by source
 * id. The view model must be supplied through setTimeOffViewModel or setVariable before any data
 * appears.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

/**
 * Implements the Listener interfaces of the OnClickListener and OnItemSelected wrappers, so each
 * wrapper, built with this object and a source id, calls back into _internalCallbackOnClick or
 * _internalCallbackOnItemSelected here.
 */
public class LayoutTimeOffSectionEditableBindingImpl extends LayoutTimeOffSectionEditableBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener, com.calbeno.myday.generated.callback.OnItemSelected.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18 to 25 of the bindings array, so mapBindings can place views that
     * carry an id but take no binding expression; the lower slots hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerTimeOffFromDateTime, 18);
        sViewsWithIds.put(R.id.containerTimeOffToDateTime, 19);
        sViewsWithIds.put(R.id.tvTimeOffExpirationDateTimeLabel, 20);
        sViewsWithIds.put(R.id.containerTimeOffExpirationDateTime, 21);
        sViewsWithIds.put(R.id.containerTimeOffSwitchAroundRequest, 22);
        sViewsWithIds.put(R.id.ivTimeOffAroundRequest, 23);
        sViewsWithIds.put(R.id.tvTimeOffAroundRequest, 24);
        sViewsWithIds.put(R.id.ivTimeOffAroundRequestInvisible, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clicking this container runs mCallback19, source id 1, which toggles switchTimeOffEntireDay.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its visibility follows expirationDataContainerVisibility, recomputed whenever mask 0x2c0803
     * matches in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Clicking it runs mCallback22, source id 4, which calls onToDateClick on the view model, the
     * same handler tvTimeOffToDate reaches.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Clicking it runs mCallback25, source id 7, which opens spinnerTimeOffType through
     * performClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each wrapper carries the source id it was built with in the constructor; that id, not the
     * number in the field name, picks the case in _internalCallbackOnClick, so mCallback23 is id 5
     * and reaches onToDateClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * The only item-selected wrapper, id 8, attached to spinnerTimeOffType; its position argument
     * ends up in onTypeSelected.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener etTimeOffEnterMessageandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the message text changes, because executeBindings hands this listener to
        // setTextWatcher; it reads the current text and stores it as the request's comment. With
        // no view model or no request bindable the edit is dropped, and the field simply keeps
        // what the user typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.timeOffRequestBindable.comment
            //         is viewModel.timeOffRequestBindable.setComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTimeOffEnterMessage);
            // localize variables for thread safety
            // viewModel
            com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel viewModel = mTimeOffViewModel;
            // viewModel.timeOffRequestBindable
            com.calbeno.myday.timeoff.model.TimeOffRequestBindable viewModelTimeOffRequestBindable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timeOffRequestBindable != null
            boolean viewModelTimeOffRequestBindableJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The comment is written to the request object, not the view model; if the
                // bindable then raises field 46, bit 0x100000 is set and the next pass writes the
                // same text back into the field.
                viewModelTimeOffRequestBindable = viewModel.getTimeOffRequestBindable();

                viewModelTimeOffRequestBindableJavaLangObjectNull = (viewModelTimeOffRequestBindable) != (null);
                if (viewModelTimeOffRequestBindableJavaLangObjectNull) {




                    viewModelTimeOffRequestBindable.setComment(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener switchTimeOffAroundRequestandroidCheckedAttrChanged = new InverseBindingListener() {
        // Installed on switchTimeOffAroundRequest via CompoundButtonBindingAdapter.setListeners;
        // every check change, including one caused by toggle() in click case 12, is copied into
        // the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.isScheduleAroundToggleChecked
            //         is viewModel.setIsScheduleAroundToggleChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = switchTimeOffAroundRequest.isChecked();
            // localize variables for thread safety
            // viewModel
            com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel viewModel = mTimeOffViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // If the view model then raises field 206, bit 0x20000 is set and the next pass
                // calls setChecked with the stored value.
                viewModel.setIsScheduleAroundToggleChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener switchTimeOffEntireDayandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern for the entire-day switch: its checked state goes to setAllDay, and a later
        // notification on field 19 (bit 0x4) makes executeBindings hide or show the two time
        // views.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAllDay
            //         is viewModel.setAllDay((boolean) callbackArg_0)
            boolean callbackArg_0 = switchTimeOffEntireDay.isChecked();
            // localize variables for thread safety
            // viewModel
            com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel viewModel = mTimeOffViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setAllDay(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener switchTimeOffWaitListandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the wait-list switch state into setAddToWaitList on the view model; the switch
        // itself is redrawn from isAddToWaitList when bit 0x400, set for field 11, arrives.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAddToWaitList
            //         is viewModel.setAddToWaitList((boolean) callbackArg_0)
            boolean callbackArg_0 = switchTimeOffWaitList.isChecked();
            // localize variables for thread safety
            // viewModel
            com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel viewModel = mTimeOffViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setAddToWaitList(((boolean) (callbackArg_0)));
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Builds a 26-slot bindings array from the inflated root, with slots 18 to 25 placed through
     * sViewsWithIds, then lets the private constructor distribute the views.
     */
    public LayoutTimeOffSectionEditableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the count of observable slots, matching the localFieldId values 0 and 1 handled
     * in onFieldChange, and hands the superclass its views by array index.
     */
    private LayoutTimeOffSectionEditableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Spinner) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the tags
        // free for other use.
        this.containerTimeOffAroundMyRequest.setTag(null);
        this.containerTimeOffWaitList.setTag(null);
        this.etTimeOffEnterMessage.setTag(null);
        // Views with no field in the base class are kept in mboundView fields whose number is
        // their slot in the bindings array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.spinnerTimeOffType.setTag(null);
        this.switchTimeOffAroundRequest.setTag(null);
        this.switchTimeOffEntireDay.setTag(null);
        this.switchTimeOffWaitList.setTag(null);
        this.tvTimeOffExpirationDate.setTag(null);
        this.tvTimeOffExpirationTime.setTag(null);
        this.tvTimeOffFromDate.setTag(null);
        this.tvTimeOffFromTime.setTag(null);
        this.tvTimeOffToDate.setTag(null);
        this.tvTimeOffToTime.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.calbeno.myday.generated.callback.OnClickListener(this, 9);
        // The second argument is the source id that _internalCallbackOnClick switches on; the ids
        // run 1 to 12, with 8 taken by the item-selected wrapper.
        mCallback23 = new com.calbeno.myday.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.calbeno.myday.generated.callback.OnClickListener(this, 12);
        mCallback28 = new com.calbeno.myday.generated.callback.OnClickListener(this, 10);
        mCallback24 = new com.calbeno.myday.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.calbeno.myday.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.calbeno.myday.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.calbeno.myday.generated.callback.OnClickListener(this, 11);
        mCallback20 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        // Id 8 goes to _internalCallbackOnItemSelected, which does not look at the id at all.
        mCallback26 = new com.calbeno.myday.generated.callback.OnItemSelected(this, 8);
        mCallback22 = new com.calbeno.myday.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit so the first executeBindings pass reads every value and
        // attaches every listener; without it only changes reported later would reach the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x200000; that bit appears in every mask in
        // executeBindings, so the next pass redoes everything, including the listener block that
        // tests 0x200000 alone.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Asks for a later pass instead of binding now, so several invalidations before it runs
        // collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1L that stands until the constructor's
        // invalidateAll, means a pass is still owed.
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
        // 432 is the variable id for the time-off view model; any other id returns false so the
        // caller knows the variable was not taken.
        if (432 == variableId) {
            setTimeOffViewModel((com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) moves the slot-0 observer from the old view model to the new one,
     * so its property changes reach onChangeTimeOffViewModel. The field is assigned after that,
     * then bit 0x1, present in every value mask of executeBindings, forces all view-model values
     * to be reread.
     */
    public void setTimeOffViewModel(@Nullable com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel TimeOffViewModel) {
        updateRegistration(0, TimeOffViewModel);
        this.mTimeOffViewModel = TimeOffViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change as property 432 to anyone observing this binding, then asks for a
        // rebind.
        notifyPropertyChanged(432);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the view model, 1 for its
        // request bindable. A true return says the change was recorded and a rebind is wanted;
        // false means the field is not bound here.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeOffViewModel((com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel) object, fieldId);
            case 1 :
                return onChangeTimeOffViewModelTimeOffRequestBindable((com.calbeno.myday.timeoff.model.TimeOffRequestBindable) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit of the view model property that changed
    private boolean onChangeTimeOffViewModel(com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel TimeOffViewModel, int fieldId) {
        // Field 0 marks the whole object as changed; bit 0x1 is in every value mask, so all
        // view-model reads rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // Field 19 sets 0x4, which mask 0x200005 ties to the entire-day switch and the from/to
            // time visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 128) {
            // Field 128 sets 0x8, driving tvTimeOffFromDate through mask 0x200009.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 130) {
            // Field 130 sets 0x10 for tvTimeOffFromTime through mask 0x200011.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 435) {
            // 0x20 feeds tvTimeOffToDate through mask 0x200021.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 437) {
            // 0x40 feeds tvTimeOffToTime through mask 0x200041.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 443) {
            // 0x80 replaces the spinner adapter through mask 0x200081.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 333) {
            // 0x100 reselects the spinner position through mask 0x200101.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 474) {
            // 0x200 switches the wait-list container between VISIBLE and GONE.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // Field 11 here sets 0x400 for the wait-list switch; the same field id on the request
            // bindable sets a different bit, 0x40000, because each slot has its own handler.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 472) {
            // 0x800 reruns the expiration-container visibility, mask 0x2c0803.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 430) {
            // Field 430 shares bit 0x2 with a whole-object change of the request bindable, so the
            // bindable is fetched and re-registered in slot 1, and both the comment text and the
            // expiration visibility are recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 473) {
            // 0x1000 updates whether the expiration date and time views take clicks.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // 0x2000 rewrites the expiration date text.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            // 0x4000 rewrites the expiration time text.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 208) {
            // 0x8000 updates the visibility of the around-request container.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 207) {
            // 0x10000 updates the enabled state of that container and its switch together.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 206) {
            // 0x20000 updates the checked state of the around-request switch.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Field ids not listed set no bit and return false.
        return false;
    }
    private boolean onChangeTimeOffViewModelTimeOffRequestBindable(com.calbeno.myday.timeoff.model.TimeOffRequestBindable TimeOffViewModelTimeOffRequestBindable, int fieldId) {
        // Slot-1 handler. Field 0 sets 0x2, the same bit as view-model field 430, rerunning both
        // blocks that depend on the bindable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // Field 11 sets 0x40000, which only mask 0x2c0803 contains, so a wait-list change on
            // the request reruns just the expiration-container visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 194) {
            // Field 194 sets 0x80000, also present only in mask 0x2c0803, the block that reads the
            // request's wait-list and new-request flags.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // Field 46 sets 0x100000, found only in mask 0x300003, so only the message text is
            // rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each view-model value whose mask overlaps the snapshot, then applies values to views
     * in a later phase. Locals default to false, 0 or null, which is exactly what the views
     * receive when the view model is null.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: bits set by changes arriving during this pass land in
        // mDirtyFlags again and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeOffRequestBindableComment = null;
        int timeOffViewModelIsScheduleAroundToggleVisibleViewVISIBLEViewGONE = 0;
        boolean timeOffViewModelIsScheduleAroundToggleEnabled = false;
        java.lang.String timeOffViewModelExpirationDate = null;
        boolean timeOffViewModelIsWaitlistExpirationAlwaysVisible = false;
        com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel timeOffViewModel = mTimeOffViewModel;
        int timeOffViewModelSelectedTypePosition = 0;
        boolean timeOffRequestBindableAddToWaitList = false;
        boolean timeOffViewModelIsWaitlistExpirationEditable = false;
        boolean timeOffViewModelIsScheduleAroundToggleChecked = false;
        boolean timeOffViewModelIsAddToWaitList = false;
        com.calbeno.myday.timeoff.model.TimeOffRequestBindable timeOffViewModelTimeOffRequestBindable = null;
        int timeOffViewModelIsAllDayViewGONEViewVISIBLE = 0;
        boolean timeOffViewModelIsAllDay = false;
        boolean timeOffViewModelIsScheduleAroundToggleVisible = false;
        java.lang.String timeOffViewModelToDate = null;
        java.lang.String timeOffViewModelToTime = null;
        java.lang.String timeOffViewModelFromDate = null;
        android.widget.ArrayAdapter timeOffViewModelTypeAdapter = null;
        java.lang.String timeOffViewModelFromTime = null;
        boolean timeOffViewModelIsWaitlistSwitchVisible = false;
        int timeOffViewModelIsWaitlistSwitchVisibleViewVISIBLEViewGONE = 0;
        java.lang.String timeOffViewModelExpirationTime = null;

        // 0x3fffff covers bits 0 to 21, every bit onFieldChange or invalidateAll can set; bits
        // above that are set only on the local copy during this pass to steer later branches.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Mask 0x200005 is full rebind 0x200000, view model 0x1 and field 19's 0x4. Example:
            // if only field 130 fired (0x10), this block is skipped and the all-day views keep
            // their state.
            if ((dirtyFlags & 0x200005L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.isAllDay
                        timeOffViewModelIsAllDay = timeOffViewModel.isAllDay();
                    }
                if((dirtyFlags & 0x200005L) != 0) {
                    // The branch bits 0x800000 and 0x400000 live only in the local copy and are
                    // never stored back into mDirtyFlags.
                    if(timeOffViewModelIsAllDay) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read timeOffViewModel.isAllDay? View.GONE : View.VISIBLE
                    timeOffViewModelIsAllDayViewGONEViewVISIBLE = ((timeOffViewModelIsAllDay) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Bit 0x10000 from field 207 also triggers this read; the one flag drives both the
            // container and its switch.
            if ((dirtyFlags & 0x210001L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.isScheduleAroundToggleEnabled
                        timeOffViewModelIsScheduleAroundToggleEnabled = timeOffViewModel.getIsScheduleAroundToggleEnabled();
                    }
            }
            if ((dirtyFlags & 0x202001L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.expirationDate
                        timeOffViewModelExpirationDate = timeOffViewModel.getExpirationDate();
                    }
            }
            if ((dirtyFlags & 0x200009L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.fromDate
                        timeOffViewModelFromDate = timeOffViewModel.getFromDate();
                    }
            }
            // Only isWaitlistExpirationAlwaysVisible is read here; when it is false, local bit
            // 0x4000000 is set so the request's wait-list flag is fetched below, and when true the
            // request is not consulted for this visibility.
            if ((dirtyFlags & 0x2c0803L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.isWaitlistExpirationAlwaysVisible
                        timeOffViewModelIsWaitlistExpirationAlwaysVisible = timeOffViewModel.isWaitlistExpirationAlwaysVisible();
                    }
                if((dirtyFlags & 0x2c0803L) != 0) {
                    if(timeOffViewModelIsWaitlistExpirationAlwaysVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x201001L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.isWaitlistExpirationEditable
                        timeOffViewModelIsWaitlistExpirationEditable = timeOffViewModel.isWaitlistExpirationEditable();
                    }
            }
            if ((dirtyFlags & 0x220001L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.isScheduleAroundToggleChecked
                        timeOffViewModelIsScheduleAroundToggleChecked = timeOffViewModel.getIsScheduleAroundToggleChecked();
                    }
            }
            if ((dirtyFlags & 0x200401L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.addToWaitList
                        timeOffViewModelIsAddToWaitList = timeOffViewModel.isAddToWaitList();
                    }
            }
            if ((dirtyFlags & 0x200021L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.toDate
                        timeOffViewModelToDate = timeOffViewModel.getToDate();
                    }
            }
            // Fetches the request bindable and registers it in slot 1 whenever the view model or
            // bindable may have changed, so later edits to the request reach
            // onChangeTimeOffViewModelTimeOffRequestBindable. A null view model leaves both the
            // bindable and the comment text null.
            if ((dirtyFlags & 0x300003L) != 0) {

                        if (timeOffViewModel != null) {
                            // read timeOffViewModel.timeOffRequestBindable
                            timeOffViewModelTimeOffRequestBindable = timeOffViewModel.getTimeOffRequestBindable();
                        }
                        updateRegistration(1, timeOffViewModelTimeOffRequestBindable);


                        if (timeOffViewModelTimeOffRequestBindable != null) {
                            // read timeOffViewModel.timeOffRequestBindable.comment
                            timeOffRequestBindableComment = timeOffViewModelTimeOffRequestBindable.getComment();
                        }
            }
            if ((dirtyFlags & 0x200101L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.selectedTypePosition
                        timeOffViewModelSelectedTypePosition = timeOffViewModel.getSelectedTypePosition();
                    }
            }
            // Visible maps to VISIBLE and hidden to GONE, so a hidden container takes no space in
            // the layout.
            if ((dirtyFlags & 0x208001L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.isScheduleAroundToggleVisible
                        timeOffViewModelIsScheduleAroundToggleVisible = timeOffViewModel.getIsScheduleAroundToggleVisible();
                    }
                if((dirtyFlags & 0x208001L) != 0) {
                    if(timeOffViewModelIsScheduleAroundToggleVisible) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read timeOffViewModel.isScheduleAroundToggleVisible? View.VISIBLE : View.GONE
                    timeOffViewModelIsScheduleAroundToggleVisibleViewVISIBLEViewGONE = ((timeOffViewModelIsScheduleAroundToggleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x200041L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.toTime
                        timeOffViewModelToTime = timeOffViewModel.getToTime();
                    }
            }
            // A new adapter is read only on full rebind, a view-model swap, or field 443 (0x80).
            if ((dirtyFlags & 0x200081L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.typeAdapter
                        timeOffViewModelTypeAdapter = timeOffViewModel.getTypeAdapter();
                    }
            }
            if ((dirtyFlags & 0x200011L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.fromTime
                        timeOffViewModelFromTime = timeOffViewModel.getFromTime();
                    }
            }
            // Like the around-request container, the wait-list container uses GONE when hidden.
            if ((dirtyFlags & 0x200201L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.isWaitlistSwitchVisible
                        timeOffViewModelIsWaitlistSwitchVisible = timeOffViewModel.isWaitlistSwitchVisible();
                    }
                if((dirtyFlags & 0x200201L) != 0) {
                    if(timeOffViewModelIsWaitlistSwitchVisible) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read timeOffViewModel.isWaitlistSwitchVisible? View.VISIBLE : View.GONE
                    timeOffViewModelIsWaitlistSwitchVisibleViewVISIBLEViewGONE = ((timeOffViewModelIsWaitlistSwitchVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x204001L) != 0) {

                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.expirationTime
                        timeOffViewModelExpirationTime = timeOffViewModel.getExpirationTime();
                    }
            }
        }
        // Second phase of reads, driven by the local branch bits set above rather than by reported
        // changes.
        boolean timeOffRequestBindableIsNew = false;
        boolean timeOffRequestBindableAddToWaitListTimeOffRequestBindableIsNewBooleanFalse = false;
        boolean timeOffRequestBindableIsNewJavaLangBooleanFalseTimeOffViewModelIsWaitlistExpirationAlwaysVisible = false;
        int expirationDataContainerVisibility = 0;

        // Reached only when isWaitlistExpirationAlwaysVisible was read as false. The bindable is
        // fetched and registered again because this path can run when the 0x300003 block did not,
        // for example on bit 0x800 alone, which would leave the local variable null.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (timeOffViewModel != null) {
                    // read timeOffViewModel.timeOffRequestBindable
                    timeOffViewModelTimeOffRequestBindable = timeOffViewModel.getTimeOffRequestBindable();
                }
                updateRegistration(1, timeOffViewModelTimeOffRequestBindable);


                if (timeOffViewModelTimeOffRequestBindable != null) {
                    // read timeOffViewModel.timeOffRequestBindable.addToWaitList
                    timeOffRequestBindableAddToWaitList = timeOffViewModelTimeOffRequestBindable.isAddToWaitList();
                }
            if((dirtyFlags & 0x4000000L) != 0) {
                // Only a true wait-list flag sets 0x80000000 and so leads to the isNew read below.
                if(timeOffRequestBindableAddToWaitList) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // isNew is read only when the request is on the wait list; otherwise it stays false.
        if ((dirtyFlags & 0x80000000L) != 0) {

                if (timeOffViewModelTimeOffRequestBindable != null) {
                    // read timeOffViewModel.timeOffRequestBindable.isNew
                    timeOffRequestBindableIsNew = timeOffViewModelTimeOffRequestBindable.getIsNew();
                }
        }
        // Example: addToWaitList true and isNew true give true here; addToWaitList false gives
        // false whatever isNew is.
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read timeOffViewModel.timeOffRequestBindable.addToWaitList ? timeOffViewModel.timeOffRequestBindable.isNew : false
                timeOffRequestBindableAddToWaitListTimeOffRequestBindableIsNewBooleanFalse = ((timeOffRequestBindableAddToWaitList) ? (timeOffRequestBindableIsNew) : (false));
        }

        // Final rule: always-visible true, or wait-listed and new. Example: always-visible false,
        // addToWaitList true, isNew false gives false, so the container becomes GONE.
        if ((dirtyFlags & 0x2c0803L) != 0) {

                // read timeOffViewModel.isWaitlistExpirationAlwaysVisible ? true : (timeOffViewModel.timeOffRequestBindable.addToWaitList ? timeOffViewModel.timeOffRequestBindable.isNew : false)
                timeOffRequestBindableIsNewJavaLangBooleanFalseTimeOffViewModelIsWaitlistExpirationAlwaysVisible = ((timeOffViewModelIsWaitlistExpirationAlwaysVisible) ? (true) : (timeOffRequestBindableAddToWaitListTimeOffRequestBindableIsNewBooleanFalse));
            if((dirtyFlags & 0x2c0803L) != 0) {
                if(timeOffRequestBindableIsNewJavaLangBooleanFalseTimeOffViewModelIsWaitlistExpirationAlwaysVisible) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // expiration container is visible only when the expression above holds
                expirationDataContainerVisibility = ((timeOffRequestBindableIsNewJavaLangBooleanFalseTimeOffViewModelIsWaitlistExpirationAlwaysVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applying phase: each view is touched only if its mask matched, using the values read
        // above.
        if ((dirtyFlags & 0x208001L) != 0) {

            this.containerTimeOffAroundMyRequest.setVisibility(timeOffViewModelIsScheduleAroundToggleVisibleViewVISIBLEViewGONE);
        }
        // Bit 0x200000 alone is set only by invalidateAll, so listeners are attached after
        // construction or a full invalidate, not on every change.
        if ((dirtyFlags & 0x200000L) != 0) {

            this.containerTimeOffAroundMyRequest.setOnClickListener(mCallback30);
            this.containerTimeOffWaitList.setOnClickListener(mCallback27);
            // The inverse listener is passed as the text-change hook, which is how typed text
            // reaches setComment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTimeOffEnterMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTimeOffEnterMessageandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView5.setOnClickListener(mCallback22);
            this.mboundView8.setOnClickListener(mCallback25);
            // Only the item-selected hook is supplied; the nothing-selected and inverse hooks are
            // null, so a selection reaches the view model through onTypeSelected alone.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerTimeOffType, mCallback26, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            // Each switch gets its inverse listener and no plain check listener, so a checked
            // change updates the view model and does nothing else here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTimeOffAroundRequest, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchTimeOffAroundRequestandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTimeOffEntireDay, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchTimeOffEntireDayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTimeOffWaitList, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchTimeOffWaitListandroidCheckedAttrChanged);
            this.tvTimeOffFromDate.setOnClickListener(mCallback20);
            this.tvTimeOffFromTime.setOnClickListener(mCallback21);
            this.tvTimeOffToDate.setOnClickListener(mCallback23);
            this.tvTimeOffToTime.setOnClickListener(mCallback24);
        }
        // The container and its switch are enabled or disabled together, so a disabled container
        // does not take the tap that would toggle the switch.
        if ((dirtyFlags & 0x210001L) != 0) {

            this.containerTimeOffAroundMyRequest.setEnabled(timeOffViewModelIsScheduleAroundToggleEnabled);
            this.switchTimeOffAroundRequest.setEnabled(timeOffViewModelIsScheduleAroundToggleEnabled);
        }
        if ((dirtyFlags & 0x200201L) != 0) {

            this.containerTimeOffWaitList.setVisibility(timeOffViewModelIsWaitlistSwitchVisibleViewVISIBLEViewGONE);
        }
        // Writes the request's comment into the message field; TextViewBindingAdapter.setText
        // skips the write when the text is already equal, so the user's own typing, stored by the
        // inverse listener, is not pushed back over the cursor.
        if ((dirtyFlags & 0x300003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTimeOffEnterMessage, timeOffRequestBindableComment);
        }
        if ((dirtyFlags & 0x2c0803L) != 0) {

            this.mboundView12.setVisibility(expirationDataContainerVisibility);
        }
        // This block runs before setSelection, so when both masks match in one pass the new list
        // is in place before the position is applied.
        if ((dirtyFlags & 0x200081L) != 0) {

            this.spinnerTimeOffType.setAdapter(timeOffViewModelTypeAdapter);
        }
        if ((dirtyFlags & 0x200101L) != 0) {

            this.spinnerTimeOffType.setSelection(timeOffViewModelSelectedTypePosition);
        }
        if ((dirtyFlags & 0x220001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTimeOffAroundRequest, timeOffViewModelIsScheduleAroundToggleChecked);
        }
        // All-day checks the switch and hides both time views with GONE; the date views stay
        // visible.
        if ((dirtyFlags & 0x200005L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTimeOffEntireDay, timeOffViewModelIsAllDay);
                this.tvTimeOffFromTime.setVisibility(timeOffViewModelIsAllDayViewGONEViewVISIBLE);
                this.tvTimeOffToTime.setVisibility(timeOffViewModelIsAllDayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x200401L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTimeOffWaitList, timeOffViewModelIsAddToWaitList);
        }
        if ((dirtyFlags & 0x202001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOffExpirationDate, timeOffViewModelExpirationDate);
        }
        // ViewBindingAdapter.setOnClick sets the listener and the clickable flag together, so with
        // isWaitlistExpirationEditable false the expiration date and time do not react to taps.
        if ((dirtyFlags & 0x201001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvTimeOffExpirationDate, mCallback28, timeOffViewModelIsWaitlistExpirationEditable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvTimeOffExpirationTime, mCallback29, timeOffViewModelIsWaitlistExpirationEditable);
        }
        if ((dirtyFlags & 0x204001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOffExpirationTime, timeOffViewModelExpirationTime);
        }
        if ((dirtyFlags & 0x200009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOffFromDate, timeOffViewModelFromDate);
        }
        if ((dirtyFlags & 0x200011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOffFromTime, timeOffViewModelFromTime);
        }
        if ((dirtyFlags & 0x200021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOffToDate, timeOffViewModelToDate);
        }
        if ((dirtyFlags & 0x200041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOffToTime, timeOffViewModelToTime);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel viewModel = mTimeOffViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Dispatches every click wrapper by the source id fixed in the constructor. Ids 1, 7, 9
        // and 12 act on views directly, toggling a switch or opening the spinner; ids 2 to 6, 10
        // and 11 forward the clicked view to a view-model handler and do nothing when no view
        // model is set.
        switch(sourceId) {
            // Id 9, the wait-list container: toggling the switch fires its inverse listener, which
            // stores the new state via setAddToWaitList.
            case 9: {
                // event binding null check and listener invocation
                    if (switchTimeOffWaitList != null) {



                        // event execution
                        switchTimeOffWaitList.toggle();
                    }
                break;
            }
            // Id 10, tvTimeOffExpirationDate; this arrives only while setOnClick has left that
            // view clickable.
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // invoke method body
                    viewModel.onExpirationDateClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from tvTimeOffToDate and passes the clicked view to onToDateClick.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // invoke method body
                    viewModel.onToDateClick(callbackArg_0);
                }
                break;
            }
            // Id 1, from mboundView1: toggles the entire-day switch, whose inverse listener then
            // calls setAllDay.
            case 1: {
                // event binding null check and listener invocation
                    if (switchTimeOffEntireDay != null) {



                        // event execution
                        switchTimeOffEntireDay.toggle();
                    }
                break;
            }
            // Id 11, tvTimeOffExpirationTime, gated by the same clickable flag as id 10.
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // invoke method body
                    viewModel.onExpirationTimeClick(callbackArg_0);
                }
                break;
            }
            // Id 6, tvTimeOffToTime; that view is GONE while all-day is on, so taps come only
            // while it is off.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // invoke method body
                    viewModel.onToTimeClick(callbackArg_0);
                }
                break;
            }
            // Id 7, from mboundView8: performClick on the spinner opens its drop-down as if the
            // spinner itself were tapped.
            case 7: {
                // event binding null check and listener invocation
                    if (spinnerTimeOffType != null) {



                        // event execution
                        spinnerTimeOffType.performClick();
                    }
                break;
            }
            // Id 3, tvTimeOffFromTime, which is also hidden while all-day is on.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // invoke method body
                    viewModel.onFromTimeClick(callbackArg_0);
                }
                break;
            }
            // Id 12, the around-request container: toggling feeds setIsScheduleAroundToggleChecked
            // through the inverse listener.
            case 12: {
                // event binding null check and listener invocation
                    if (switchTimeOffAroundRequest != null) {



                        // event execution
                        switchTimeOffAroundRequest.toggle();
                    }
                break;
            }
            // Id 2, tvTimeOffFromDate, passes the clicked view to onFromDateClick.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // invoke method body
                    viewModel.onFromDateClick(callbackArg_0);
                }
                break;
            }
            // Id 4, from mboundView5, goes to the same onToDateClick handler as id 5.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // invoke method body
                    viewModel.onToDateClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Called by the spinner's item-selected wrapper; sourceId is not checked because id 8 is the
     * only such wrapper. Only the position, callbackArg_2, is passed on; the adapter view, row
     * view and row id are ignored.
     */
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel viewModel = mTimeOffViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the selection is dropped, and the spinner keeps showing the item
        // the user picked.
        if (viewModelJavaLangObjectNull) {


            // invoke method body
            viewModel.onTypeSelected(callbackArg_2);
        }
    }

}
