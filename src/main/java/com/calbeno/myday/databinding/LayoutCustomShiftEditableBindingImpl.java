/*
 * Binds an editable custom-shift request form to an EditableCustomShiftViewModel and its nested
 * CustomShiftBindable, pushing view-model values into date and time texts, two spinners, an
 * overtime switch and a comment field. Property notifications set bits in one shared dirty mask.
 * The next executeBindings pass clears that mask and rewrites only the views whose bits were set.
 * User actions go the other way: clicks, spinner selections and switch changes reach the view
 * model through numbered callbacks, and comment edits go through an inverse-binding listener into
 * the bindable's comment. The view model must be set through setCustomShiftViewModel or
 * setVariable so that its changes are observed.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

/**
 * Implements the three callback listener interfaces, so each wrapper built in the constructor can
 * route its event back here together with its numeric source id.
 */
public class LayoutCustomShiftEditableBindingImpl extends LayoutCustomShiftEditableBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener, com.calbeno.myday.generated.callback.OnItemSelected.Listener, com.calbeno.myday.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout includes no sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two containers have ids but no bound expressions, so they only reserve binding slots
        // 23 and 24 for the id lookup in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerCustomShiftToDateTime, 23);
        sViewsWithIds.put(R.id.containerCustomShiftOvertime, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Icon next to the date row, whose alpha follows dateEnabled: 1.0f when enabled, 0.3f when
     * disabled.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Icon of the shift-activity row, dimmed through shiftActivityIconAlpha.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Icon of the overtime row, dimmed while overtimeEnabledByDefault is false.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Overtime label, coloured black or gray_light by overtimeEnabledByDefault.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Date label, coloured by dateEnabled.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Icon beside the comment field, dimmed through controlsIconAlpha.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    /**
     * Shows requestTypeLabel inside requestTypeLabelWrapper.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Start-time icon and, below it, the start-time label, both driven by startTimeEnabled.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shift-type icon, dimmed through shiftTypeIconAlpha.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Click source id 1, attached to tvCustomShiftFromDate; it reaches onFromDateClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Source id 3, attached to spinnerShift; it reaches onShiftSelected.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback11;
    /**
     * Source id 4, attached to spinnerCustomShiftType; it reaches onShiftActivitySelected.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback12;
    /**
     * Source id 5, attached to the overtime switch; it reaches onOvertimeCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCustomShiftEnterMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the comment EditText changes and copies its current text back into the
        // bindable's comment. This is the only path from user typing into the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.customShiftRequestBindable.comment
            //         is viewModel.customShiftRequestBindable.setComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomShiftEnterMessage);
            // localize variables for thread safety
            // viewModel
            com.calbeno.myday.customshift.observable.EditableCustomShiftViewModel viewModel = mCustomShiftViewModel;
            // viewModel.customShiftRequestBindable
            com.calbeno.myday.customshift.model.CustomShiftBindable viewModelCustomShiftRequestBindable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customShiftRequestBindable != null
            boolean viewModelCustomShiftRequestBindableJavaLangObjectNull = false;

            // A missing view model or a missing bindable drops the edit without error; the text
            // then stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCustomShiftRequestBindable = viewModel.getCustomShiftRequestBindable();

                viewModelCustomShiftRequestBindableJavaLangObjectNull = viewModelCustomShiftRequestBindable != null;
                if (viewModelCustomShiftRequestBindableJavaLangObjectNull) {
                    // If setComment notifies field 46, bit 0x4 is set and the text is written back
                    // on the next pass.
                    viewModelCustomShiftRequestBindable.setComment(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General Variables
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings collects the 25 views of the layout into an array,
     * indexed by the slot numbers that the private constructor reads.
     */
    public LayoutCustomShiftEditableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to its widget type. The order of the arguments passed to super must
     * match the parent binding's constructor.
     */
    private LayoutCustomShiftEditableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: local id 0 holds the request bindable and local
        // id 1 holds the view model, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags that mapBindings used to find the views leaves them free for other
        // use.
        this.etCustomShiftEnterMessage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.requestTypeLabelWrapper.setTag(null);
        this.spinnerCustomShiftType.setTag(null);
        this.spinnerShift.setTag(null);
        this.switchCustomShiftOvertime.setTag(null);
        this.textView2.setTag(null);
        this.tvCustomShiftActivityTitle.setTag(null);
        this.tvCustomShiftExtDuration.setTag(null);
        this.tvCustomShiftFromDate.setTag(null);
        this.tvCustomShiftFromTime.setTag(null);
        this.tvCustomShiftToDate.setTag(null);
        this.tvCustomShiftToTime.setTag(null);
        // Attaches this binding to the root view, so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback9 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        // The ids given here decide which case of the _internalCallback methods handles each
        // event. mCallback9 uses id 2 and mCallback10 uses id 1, so each id maps to the view it is
        // attached to in executeBindings, not to the order of creation.
        mCallback11 = new com.calbeno.myday.generated.callback.OnItemSelected(this, 3);
        mCallback12 = new com.calbeno.myday.generated.callback.OnItemSelected(this, 4);
        mCallback13 = new com.calbeno.myday.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback10 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to write every view and to install the listeners, which are set
        // only under the full-rebind bit.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because bit 0x100000 is part of every mask
                // that executeBindings tests.
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings rather than running it now, so several changes made in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, for example between setCustomShiftViewModel and the
     * next executeBindings.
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
     * Generic setter used by code that knows only the variable id; 71 is the id of
     * customShiftViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // customShiftViewModel
        if (71 == variableId) {
            // A non-matching object here fails with a ClassCastException, not with a false return.
            setCustomShiftViewModel((com.calbeno.myday.customshift.observable.EditableCustomShiftViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and queues a pass that rereads every property depending on it.
     */
    @Override
    public void setCustomShiftViewModel(@Nullable com.calbeno.myday.customshift.observable.EditableCustomShiftViewModel CustomShiftViewModel) {
        // Moves the property-change observer from the old view model to the new one under local id
        // 1; a null argument leaves nothing observed under that id.
        updateRegistration(1, CustomShiftViewModel);
        this.mCustomShiftViewModel = CustomShiftViewModel;
        synchronized(this) {
            // Bit 0x2 is part of almost every mask, so swapping the view model refreshes nearly
            // all views.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding learn that its customShiftViewModel property
        // changed.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Called when an observed object notifies a property change. Returning true marks the binding
     * dirty and leads to a rebind, while false ignores the notification.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomShiftViewModelCustomShiftRequestBindable((com.calbeno.myday.customshift.model.CustomShiftBindable) object, fieldId);
            case 1 :
                return onChangeCustomShiftViewModel((com.calbeno.myday.customshift.observable.EditableCustomShiftViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means all properties changed and sets bit 0x1, which rereads the bindable and its
     * comment. Field 46 is the comment alone.
     */
    private boolean onChangeCustomShiftViewModelCustomShiftRequestBindable(com.calbeno.myday.customshift.model.CustomShiftBindable CustomShiftViewModelCustomShiftRequestBindable, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        // comment
        else if (fieldId == 46) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0x100007, so a comment change touches only the
                    // EditText text.
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    /**
     * Maps each notified property id to its own dirty bit. Example: a fromDate change (128) sets
     * 0x8, which only mask 0x10000a tests, so only tvCustomShiftFromDate is rewritten. Ids not
     * listed return false. dateEnabled has no case here, so it refreshes only on field 0, on a new
     * view model or on invalidateAll.
     */
    private boolean onChangeCustomShiftViewModel(com.calbeno.myday.customshift.observable.EditableCustomShiftViewModel CustomShiftViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // A view model that notifies all properties sets the same bit as replacing it,
                    // so everything is reread.
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        // fromDate
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        // requestTypeLabelVisible
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        // requestTypeLabel
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        // startTimeEnabled
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        // fromTime
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        // shiftTypeEnabled
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        // shiftAdapter
        else if (fieldId == 343) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        // selectedShiftPosition
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        // duration
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        // toDate
        else if (fieldId == 435) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
            return true;
        }
        // toTime
        else if (fieldId == 437) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
            return true;
        }
        // controlsEnabled
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
            return true;
        }
        // shiftAssignmentExist
        else if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
            return true;
        }
        // shiftActivityAdapter
        else if (fieldId == 341) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
            return true;
        }
        // selectedShiftActivityPosition
        else if (fieldId == 327) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
            return true;
        }
        // overtimeEnabledByDefault
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
            return true;
        }
        // overtime
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
            return true;
        }
        // customShiftRequestBindable
        else if (fieldId == 70) {
            // A new bindable object sets the same bit as a change to all of the bindable's
            // properties. executeBindings then re-registers the new object under slot 0 and
            // rereads its comment.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after requestRebind. The first half reads each dirty property into
     * locals. The second half writes views, each guarded by the mask of the bits that property
     * depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step, so changes that arrive during this
            // pass set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so that all reads in this pass use the same view model even if another thread
        // swaps the field. When it is null, every local keeps its default: texts become null and
        // booleans false, so controls end up disabled and their icons at 0.3f alpha.
        com.calbeno.myday.customshift.observable.EditableCustomShiftViewModel customShiftViewModel = mCustomShiftViewModel;
        android.widget.ArrayAdapter customShiftViewModelShiftAdapter = null;
        java.lang.String customShiftViewModelFromTime = null;
        int customShiftViewModelShiftActivitySelectedPosition = 0;
        boolean customShiftViewModelStartTimeEnabled = false;
        int startTimeLabelColor = 0;
        float startTimeIconAlpha = 0;
        boolean customShiftViewModelOvertime = false;
        java.lang.String customShiftViewModelToDate = null;
        boolean customShiftViewModelOvertimeEnabledByDefault = false;
        int overtimeLabelColor = 0;
        float overtimeIconAlpha = 0;
        android.widget.ArrayAdapter customShiftViewModelShiftActivityAdapter = null;
        java.lang.String customShiftViewModelRequestTypeLabel = null;
        com.calbeno.myday.customshift.model.CustomShiftBindable customShiftViewModelCustomShiftRequestBindable = null;
        java.lang.String customShiftRequestBindableComment = null;
        int customShiftViewModelShiftSelectedPosition = 0;
        boolean customShiftViewModelDateEnabled = false;
        int dateLabelColor = 0;
        float dateIconAlpha = 0;
        boolean customShiftViewModelShiftTypeEnabled = false;
        int shiftTypeLabelColor = 0;
        float shiftTypeIconAlpha = 0;
        boolean customShiftViewModelControlsEnabled = false;
        float controlsIconAlpha = 0;
        java.lang.String customShiftViewModelToTime = null;
        java.lang.String customShiftViewModelDuration = null;
        java.lang.String customShiftViewModelFromDate = null;
        boolean customShiftViewModelRequestTypeLabelVisible = false;
        int requestTypeLabelVisibility = 0;
        boolean shiftActivityEnabled = false;
        int shiftActivityTitleColor = 0;
        float shiftActivityIconAlpha = 0;

        // Mask 0x1fffff covers bits 0 to 20, the bits that onFieldChange, setCustomShiftViewModel
        // and invalidateAll can set. If none is set, every read is skipped.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // 0x100202 is the full-rebind bit, the shiftAdapter bit 0x200 and the view-model bit
            // 0x2. Each later read uses the same pattern with its own property bit.
            if (((dirtyFlags & 0x100202L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.shiftAdapter
                        customShiftViewModelShiftAdapter = customShiftViewModel.getShiftAdapter();
                    }
            }
            if (((dirtyFlags & 0x100082L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.fromTime
                        customShiftViewModelFromTime = customShiftViewModel.getFromTime();
                    }
            }
            if (((dirtyFlags & 0x120002L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.selectedShiftActivityPosition
                        customShiftViewModelShiftActivitySelectedPosition = customShiftViewModel.getSelectedShiftActivityPosition();
                    }
            }
            if (((dirtyFlags & 0x100042L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.startTimeEnabled
                        customShiftViewModelStartTimeEnabled = customShiftViewModel.getIsStartTimeEnabled();
                    }
                // The bits set here exist only in this local copy and are never stored back into
                // mDirtyFlags. Only the controlsEnabled branch bit 0x40000000 is read later, at
                // the shift-activity rule.
                if((dirtyFlags & 0x100042L) != 0) {
                    if(customShiftViewModelStartTimeEnabled) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                    // read customShiftViewModel.startTimeEnabled ? 1.0f : 0.3f
                    startTimeIconAlpha = ((customShiftViewModelStartTimeEnabled) ? (1.0f) : (0.3f));
                    // read customShiftViewModel.startTimeEnabled ? @color/black : @color/gray_light
                    startTimeLabelColor = ((customShiftViewModelStartTimeEnabled) ? (getColorFromResource(mboundView7, R.color.black)) : (getColorFromResource(mboundView7, R.color.gray_light)));
            }
            // Example: a bare overtime notification (0x80000) matches 0x180002, so only the
            // switch's checked state is rewritten.
            if (((dirtyFlags & 0x180002L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.overtime
                        customShiftViewModelOvertime = customShiftViewModel.isOvertime();
                    }
            }
            if (((dirtyFlags & 0x101002L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.toDate
                        customShiftViewModelToDate = customShiftViewModel.getToDate();
                    }
            }
            if (((dirtyFlags & 0x140002L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.overtimeEnabledByDefault
                        customShiftViewModelOvertimeEnabledByDefault = customShiftViewModel.getIsOvertimeEnabledByDefault();
                    }
                // overtimeEnabledByDefault drives the overtime icon alpha, the label colour and
                // whether the switch can be toggled at all.
                if((dirtyFlags & 0x140002L) != 0) {
                    if(customShiftViewModelOvertimeEnabledByDefault) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                    // read customShiftViewModel.overtimeEnabledByDefault ? @color/black : @color/gray_light
                    overtimeLabelColor = ((customShiftViewModelOvertimeEnabledByDefault) ? (getColorFromResource(mboundView19, R.color.black)) : (getColorFromResource(mboundView19, R.color.gray_light)));
                    // read customShiftViewModel.overtimeEnabledByDefault ? 1.0f : 0.3f
                    overtimeIconAlpha = ((customShiftViewModelOvertimeEnabledByDefault) ? (1.0f) : (0.3f));
            }
            if (((dirtyFlags & 0x110002L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.shiftActivityAdapter
                        customShiftViewModelShiftActivityAdapter = customShiftViewModel.getShiftActivityAdapter();
                    }
            }
            if (((dirtyFlags & 0x100022L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.requestTypeLabel
                        customShiftViewModelRequestTypeLabel = customShiftViewModel.getRequestTypeLabel();
                    }
            }
            // Runs when the view model, the bindable or its comment changes, since each of these
            // can change the text shown.
            if (((dirtyFlags & 0x100007L) != 0)) {

                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.customShiftRequestBindable
                        customShiftViewModelCustomShiftRequestBindable = customShiftViewModel.getCustomShiftRequestBindable();
                    }
                    // Re-registering on every such pass moves the slot-0 observer to whichever
                    // bindable the view model now holds; a null bindable leaves slot 0 empty.
                    updateRegistration(0, customShiftViewModelCustomShiftRequestBindable);


                    // With no bindable the comment stays null and the EditText is cleared.
                    if (customShiftViewModelCustomShiftRequestBindable != null) {
                        // read customShiftViewModel.customShiftRequestBindable.comment
                        customShiftRequestBindableComment = customShiftViewModelCustomShiftRequestBindable.getComment();
                    }
            }
            if (((dirtyFlags & 0x100402L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.selectedShiftPosition
                        customShiftViewModelShiftSelectedPosition = customShiftViewModel.getSelectedShiftPosition();
                    }
            }
            // Mask 0x100002 holds no property bit of its own, so dateEnabled is reread only on a
            // full rebind or a view-model change.
            if (((dirtyFlags & 0x100002L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.dateEnabled
                        customShiftViewModelDateEnabled = customShiftViewModel.getIsDateEnabled();
                    }
                if((dirtyFlags & 0x100002L) != 0) {
                    if(customShiftViewModelDateEnabled) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read customShiftViewModel.dateEnabled ? @color/black : @color/gray_light
                    dateLabelColor = ((customShiftViewModelDateEnabled) ? (getColorFromResource(mboundView2, R.color.black)) : (getColorFromResource(mboundView2, R.color.gray_light)));
                    // read customShiftViewModel.dateEnabled ? 1.0f : 0.3f
                    dateIconAlpha = ((customShiftViewModelDateEnabled) ? (1.0f) : (0.3f));
            }
            if (((dirtyFlags & 0x100102L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.shiftTypeEnabled
                        customShiftViewModelShiftTypeEnabled = customShiftViewModel.getIsShiftTypeEnabled();
                    }
                if((dirtyFlags & 0x100102L) != 0) {
                    if(customShiftViewModelShiftTypeEnabled) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read customShiftViewModel.shiftTypeEnabled ? 1.0f : 0.3f
                    shiftTypeIconAlpha = ((customShiftViewModelShiftTypeEnabled) ? (1.0f) : (0.3f));
                    // read customShiftViewModel.shiftTypeEnabled ? @color/black : @color/gray_light
                    shiftTypeLabelColor = ((customShiftViewModelShiftTypeEnabled) ? (getColorFromResource(textView2, R.color.black)) : (getColorFromResource(textView2, R.color.gray_light)));
            }
            // Mask 0x10c002 also includes shiftAssignmentExist (0x8000), because the
            // shift-activity state below depends on both properties.
            if (((dirtyFlags & 0x10c002L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.controlsEnabled
                        customShiftViewModelControlsEnabled = customShiftViewModel.getIsControlsEnabled();
                    }
                // Bit 0x40000000 records that controlsEnabled was true, and the shift-activity
                // rule checks it.
                if((dirtyFlags & 0x10c002L) != 0) {
                    if(customShiftViewModelControlsEnabled) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // The narrower mask 0x104002 leaves out shiftAssignmentExist, so controlsIconAlpha
                // is computed only when the write that uses it will run.
                if((dirtyFlags & 0x104002L) != 0) {
                    if(customShiftViewModelControlsEnabled) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                    // read customShiftViewModel.controlsEnabled ? 1.0f : 0.3f
                    controlsIconAlpha = ((customShiftViewModelControlsEnabled) ? (1.0f) : (0.3f));
                }
            }
            if (((dirtyFlags & 0x102002L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.toTime
                        customShiftViewModelToTime = customShiftViewModel.getToTime();
                    }
            }
            if (((dirtyFlags & 0x100802L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.duration
                        customShiftViewModelDuration = customShiftViewModel.getDuration();
                    }
            }
            if (((dirtyFlags & 0x10000aL) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.fromDate
                        customShiftViewModelFromDate = customShiftViewModel.getFromDate();
                    }
            }
            if (((dirtyFlags & 0x100012L) != 0)) {
                    if (customShiftViewModel != null) {
                        // read customShiftViewModel.requestTypeLabelVisible
                        customShiftViewModelRequestTypeLabelVisible = customShiftViewModel.isRequestTypeLabelVisible();
                    }
                if((dirtyFlags & 0x100012L) != 0) {
                    if(customShiftViewModelRequestTypeLabelVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read customShiftViewModel.requestTypeLabelVisible ? View.VISIBLE : View.GONE
                    requestTypeLabelVisibility = ((customShiftViewModelRequestTypeLabelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the shift activity can be changed only while controls are enabled and no shift assignment exists
        shiftActivityEnabled = ((dirtyFlags & 0x40000000L) != 0) ? !((customShiftViewModel != null) ? (customShiftViewModel.isShiftAssignmentExist()) : (false)) : (false);
        // Example: controlsEnabled true and shiftAssignmentExist true give false, so the activity
        // spinner is disabled, its title turns gray_light and its icon drops to 0.3f.
        // controlsEnabled true with no assignment gives true.
        if ((dirtyFlags & 0x10c002L) != 0) {
                // When controlsEnabled is false, bit 0x40000000 is never set and
                // shiftActivityEnabled stays false.
                if (!customShiftViewModelControlsEnabled) {
                    shiftActivityEnabled = false;
                }
            if((dirtyFlags & 0x10c002L) != 0) {
                if(shiftActivityEnabled) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
                // The colour resource is picked first and then resolved against the title view's
                // context.
                shiftActivityTitleColor = getColorFromResource(tvCustomShiftActivityTitle, (shiftActivityEnabled) ? (R.color.black) : (R.color.gray_light));
                shiftActivityIconAlpha = ((shiftActivityEnabled) ? (1.0f) : (0.3f));
        }
        // batch finished

        if ((dirtyFlags & 0x104002L) != 0) {
            // The comment field and the activity title follow controlsEnabled directly, while the
            // spinner follows the combined shiftActivityEnabled rule.
            this.etCustomShiftEnterMessage.setEnabled(customShiftViewModelControlsEnabled);
            this.tvCustomShiftActivityTitle.setEnabled(customShiftViewModelControlsEnabled);
            // View.setAlpha exists only from API 11, so older devices keep full opacity.
            if(getBuildSdkInt() >= 11) {
                this.mboundView21.setAlpha(controlsIconAlpha);
            }
        }
        if ((dirtyFlags & 0x100007L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, which keeps
            // the round trip through the inverse listener and setComment from looping or moving
            // the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomShiftEnterMessage, customShiftRequestBindableComment);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // Installs the inverse listener that forwards typed text to setComment. It runs only
            // on a full rebind, because the listener and callbacks never change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomShiftEnterMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomShiftEnterMessageandroidTextAttrChanged);
            // The type spinner uses callback id 4 and the shift spinner uses id 3; the
            // nothing-selected handler and inverse listener are left null, so selections only
            // travel outward to the view model.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerCustomShiftType, mCallback12, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerShift, mCallback11, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCustomShiftOvertime, mCallback13, (androidx.databinding.InverseBindingListener)null);
            // From-date uses mCallback10 (id 1) and from-time uses mCallback9 (id 2).
            this.tvCustomShiftFromDate.setOnClickListener(mCallback10);
            this.tvCustomShiftFromTime.setOnClickListener(mCallback9);
        }
        // The date row's icon alpha, label colour and whether the from-date text can be clicked
        // all follow dateEnabled together.
        if ((dirtyFlags & 0x100002L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(dateIconAlpha);
            }
            this.mboundView2.setTextColor(dateLabelColor);
            this.tvCustomShiftFromDate.setEnabled(customShiftViewModelDateEnabled);
        }
        if ((dirtyFlags & 0x10c002L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.mboundView15.setAlpha(shiftActivityIconAlpha);
            }
            // Setting both clickable and enabled keeps the spinner from opening while disabled.
            this.spinnerCustomShiftType.setClickable(shiftActivityEnabled);
            this.spinnerCustomShiftType.setEnabled(shiftActivityEnabled);
            this.tvCustomShiftActivityTitle.setTextColor(shiftActivityTitleColor);
        }
        if ((dirtyFlags & 0x140002L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.mboundView18.setAlpha(overtimeIconAlpha);
            }
            this.mboundView19.setTextColor(overtimeLabelColor);
            // The switch can be toggled only while overtimeEnabledByDefault is true; its checked
            // state is bound on its own further below.
            this.switchCustomShiftOvertime.setClickable(customShiftViewModelOvertimeEnabledByDefault);
            this.switchCustomShiftOvertime.setEnabled(customShiftViewModelOvertimeEnabledByDefault);
        }
        if ((dirtyFlags & 0x100022L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, customShiftViewModelRequestTypeLabel);
        }
        if ((dirtyFlags & 0x100042L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.mboundView6.setAlpha(startTimeIconAlpha);
            }
            this.mboundView7.setTextColor(startTimeLabelColor);
            this.tvCustomShiftFromTime.setEnabled(customShiftViewModelStartTimeEnabled);
        }
        if ((dirtyFlags & 0x100102L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.mboundView9.setAlpha(shiftTypeIconAlpha);
            }
            this.spinnerShift.setClickable(customShiftViewModelShiftTypeEnabled);
            this.spinnerShift.setEnabled(customShiftViewModelShiftTypeEnabled);
            this.textView2.setEnabled(customShiftViewModelShiftTypeEnabled);
            this.textView2.setTextColor(shiftTypeLabelColor);
        }
        if ((dirtyFlags & 0x100012L) != 0) {
            // GONE also removes the wrapper from the layout, so it takes no space while the
            // request type label is hidden.
            this.requestTypeLabelWrapper.setVisibility(requestTypeLabelVisibility);
        }
        if ((dirtyFlags & 0x110002L) != 0) {
            // The adapter is set before the selection below, so the position applies to the new
            // adapter's items.
            this.spinnerCustomShiftType.setAdapter(customShiftViewModelShiftActivityAdapter);
        }
        if ((dirtyFlags & 0x120002L) != 0) {
            // Spinner.setSelection can later report the position through onItemSelected, so a
            // bound position may reach onShiftActivitySelected.
            this.spinnerCustomShiftType.setSelection(customShiftViewModelShiftActivitySelectedPosition);
        }
        if ((dirtyFlags & 0x100202L) != 0) {
            // Set before the selection for the same reason as the activity spinner.
            this.spinnerShift.setAdapter(customShiftViewModelShiftAdapter);
        }
        if ((dirtyFlags & 0x100402L) != 0) {
            // Under the same rule, a bound position may reach onShiftSelected.
            this.spinnerShift.setSelection(customShiftViewModelShiftSelectedPosition);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips an unchanged state. A real change
            // makes CompoundButton notify mCallback13, so a bound overtime value also reaches
            // onOvertimeCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCustomShiftOvertime, customShiftViewModelOvertime);
        }
        if ((dirtyFlags & 0x100802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomShiftExtDuration, customShiftViewModelDuration);
        }
        if ((dirtyFlags & 0x10000aL) != 0) {
            // Mask 0x10000a joins the fromDate bit 0x8 with the view-model bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomShiftFromDate, customShiftViewModelFromDate);
        }
        if ((dirtyFlags & 0x100082L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomShiftFromTime, customShiftViewModelFromTime);
        }
        if ((dirtyFlags & 0x101002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomShiftToDate, customShiftViewModelToDate);
        }
        if ((dirtyFlags & 0x102002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomShiftToTime, customShiftViewModelToTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // customShiftViewModel
        com.calbeno.myday.customshift.observable.EditableCustomShiftViewModel customShiftViewModel = mCustomShiftViewModel;
        // customShiftViewModel != null
        boolean customShiftViewModelJavaLangObjectNull = false;



        // Source id 1 is the from-date text and id 2 is the from-time text, as set in the
        // constructor. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // customShiftViewModel != null
                customShiftViewModelJavaLangObjectNull = (customShiftViewModel) != (null);
                if (customShiftViewModelJavaLangObjectNull) {


                    // The clicked view is passed through, and a null view model drops the click.
                    customShiftViewModel.onFromDateClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // customShiftViewModel != null
                customShiftViewModelJavaLangObjectNull = (customShiftViewModel) != (null);
                if (customShiftViewModelJavaLangObjectNull) {


                    // Called only for the from-time text, with the clicked view.
                    customShiftViewModel.onFromTimeClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Routes spinner selections by source id: 3 is the shift spinner and 4 is the activity
     * spinner. Only the selected position is passed on; the view, row view and row id are dropped.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // customShiftViewModel
        com.calbeno.myday.customshift.observable.EditableCustomShiftViewModel customShiftViewModel = mCustomShiftViewModel;
        // customShiftViewModel != null
        boolean customShiftViewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // customShiftViewModel != null
                customShiftViewModelJavaLangObjectNull = (customShiftViewModel) != (null);
                if (customShiftViewModelJavaLangObjectNull) {


                    // The position is relative to whatever adapter spinnerShift currently holds.
                    customShiftViewModel.onShiftSelected(callbackArg_2);
                }
                break;
            }
            case 4: {
                // customShiftViewModel != null
                customShiftViewModelJavaLangObjectNull = (customShiftViewModel) != (null);
                if (customShiftViewModelJavaLangObjectNull) {


                    // The position is relative to the shift activity adapter set on
                    // spinnerCustomShiftType.
                    customShiftViewModel.onShiftActivitySelected(callbackArg_2);
                }
                break;
            }
        }
    }
    /**
     * Only one checked-change callback exists (id 5), so sourceId is not examined.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // customShiftViewModel
        com.calbeno.myday.customshift.observable.EditableCustomShiftViewModel customShiftViewModel = mCustomShiftViewModel;
        // customShiftViewModel != null
        boolean customShiftViewModelJavaLangObjectNull = false;


        // Snapshot of the view model taken above, so the check and the call use the same object.
        customShiftViewModelJavaLangObjectNull = (customShiftViewModel) != (null);
        if (customShiftViewModelJavaLangObjectNull) {


            // Only the new checked state is passed on; the button itself is dropped.
            customShiftViewModel.onOvertimeCheckedChanged(callbackArg_1);
        }
    }
}
