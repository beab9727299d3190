/*
 * Binds an editable swap-post form to an EditableSwapPostViewModel. It pushes view-model values
 * into text views, switch states and container visibility, and it sends user edits back through
 * two-way listeners. Observers in two local slots (slot 0 for the nested SwapPostBindable, slot 1
 * for the view model) turn property-change ids into bits of mDirtyFlags. executeBindings later
 * takes a snapshot of those bits, reads only the values the set bits call for, and updates only
 * the matching views. Clicks arrive with a numeric source id that either calls a view-model
 * handler or toggles a switch, and a toggle reaches the view model through that switch's two-way
 * listener.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbeno.myday.R;
import com.calbeno.myday.generated.callback.OnClickListener;
import com.calbeno.myday.swap.model.SwapDatePickerItem;
import com.calbeno.myday.swap.model.SwapPostBindable;
import com.calbeno.myday.swap.observable.EditableSwapPostViewModel;
import com.calbeno.myday.view.swapdatepicker.SwapDatePicker;
import com.calbeno.verintsdk.model.response.request.ShiftType;

public class LayoutSwapPostSectionEditableBindingImpl extends LayoutSwapPostSectionEditableBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no bound expression, each mapped to a fixed slot (26 to 32)
     * of the bindings array, so mapBindings can place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; for example slot 27
        // is cast to the swap-date title TextView and slot 29 to the second ImageView.
        sViewsWithIds.put(R.id.imageView, 26);
        sViewsWithIds.put(R.id.tvSwapDatePickerItemSwapDateTitle, 27);
        sViewsWithIds.put(R.id.llContainerSwapPostSwapStartDateTime, 28);
        sViewsWithIds.put(R.id.imageView2, 29);
        sViewsWithIds.put(R.id.llContainerSwapPostFromDateTime, 30);
        sViewsWithIds.put(R.id.llContainerSwapPostEndDateTime, 31);
        sViewsWithIds.put(R.id.llContainerSwapPostExpirationDateTime, 32);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The base binding has no fields for these containers, so this class holds them. Both
     * date-range containers share one visibility value. The one-way, partial-pickup and
     * confirmation containers are also click targets that toggle their switches.
     */
    @NonNull
    private final LinearLayout mDateRangeContainer;
    @NonNull
    private final LinearLayout mDateRangeSecondaryContainer;
    @NonNull
    private final LinearLayout mOneWayContainer;
    @NonNull
    private final LinearLayout mPartialPickupContainer;
    @NonNull
    private final LinearLayout mConfirmationContainer;
    // variables
    @Nullable
    private final View.OnClickListener mCallback55;
    /**
     * Each callback wraps this binding with a source id assigned in the constructor. The number in
     * a field's name is not its id: mCallback54 carries id 1 and mCallback64 carries id 11.
     */
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback64;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback59;
    @Nullable
    private final View.OnClickListener mCallback62;
    @Nullable
    private final View.OnClickListener mCallback63;
    @Nullable
    private final View.OnClickListener mCallback57;
    @Nullable
    private final View.OnClickListener mCallback60;
    @Nullable
    private final View.OnClickListener mCallback58;
    @Nullable
    private final View.OnClickListener mCallback61;

    // Inverse Binding Event Handlers
    private InverseBindingListener etSwapPostCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // two-way binding: editableSwapPostVM.swapPostBindable.comment
            String textString = TextViewBindingAdapter.getTextString(etSwapPostComment);
            // Reads the EditText's current text and stores it as the comment of the view model's
            // SwapPostBindable. If either the view model or its bindable is null, the typed text
            // is not stored anywhere.
            EditableSwapPostViewModel editableSwapPostVM = mEditableSwapPostVM;
            if (editableSwapPostVM != null) {
                SwapPostBindable swapPostBindable = editableSwapPostVM.getSwapPostBindable();
                if (swapPostBindable != null) {
                    swapPostBindable.setComment(textString);
                }
            }
        }
    };
    /**
     * Runs whenever the partial-pickup switch changes state, including a toggle caused by tapping
     * its container (source id 8). It pushes the new checked value to the view model and does
     * nothing while no view model is set.
     */
    private InverseBindingListener scSwitchSwapPostAllowPartialPickupandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // two-way binding: editableSwapPostVM.isAllowPartialPickup
            boolean checked = scSwitchSwapPostAllowPartialPickup.isChecked();
            EditableSwapPostViewModel editableSwapPostVM = mEditableSwapPostVM;
            if (editableSwapPostVM != null) {
                editableSwapPostVM.setIsAllowPartialPickup(checked);
            }
        }
    };
    /**
     * Mirrors the confirmation switch into the view model. Taps on the confirmation container
     * reach here too, because source id 11 toggles this switch.
     */
    private InverseBindingListener scSwitchSwapPostConfirmationandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // two-way binding: editableSwapPostVM.isConfirmation
            boolean checked = scSwitchSwapPostConfirmation.isChecked();
            EditableSwapPostViewModel editableSwapPostVM = mEditableSwapPostVM;
            if (editableSwapPostVM != null) {
                editableSwapPostVM.setIsConfirmation(checked);
            }
        }
    };
    /**
     * Mirrors the entire-day switch into the view model. Taps on the all-day row reach here too,
     * because source id 2 toggles this switch.
     */
    private InverseBindingListener scSwitchSwapPostEntireDayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // two-way binding: editableSwapPostVM.isEntireDay
            boolean checked = scSwitchSwapPostEntireDay.isChecked();
            EditableSwapPostViewModel editableSwapPostVM = mEditableSwapPostVM;
            if (editableSwapPostVM != null) {
                editableSwapPostVM.setIsEntireDay(checked);
            }
        }
    };
    /**
     * Mirrors the two-way swap switch into the view model. Taps on the one-way container reach
     * here too, because source id 7 toggles this switch.
     */
    private InverseBindingListener scSwitchSwapPostTwoWaySwapandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // two-way binding: editableSwapPostVM.isTwoWaySwap
            boolean checked = scSwitchSwapPostTwoWaySwap.isChecked();
            EditableSwapPostViewModel editableSwapPostVM = mEditableSwapPostVM;
            if (editableSwapPostVM != null) {
                editableSwapPostVM.setIsTwoWaySwap(checked);
            }
        }
    };

    /**
     * Collects 33 view slots (0 to 32) from the inflated tree: the tagged views that carry
     * bindings plus the seven id-only views listed in sViewsWithIds.
     */
    public LayoutSwapPostSectionEditableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutSwapPostSectionEditableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable local slots, and it matches the two cases
        // handled in onFieldChange. The cast order must follow the base class constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (EditText) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[29]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (SwitchCompat) bindings[20]
            , (SwitchCompat) bindings[24]
            , (SwitchCompat) bindings[10]
            , (SwitchCompat) bindings[18]
            , (SwapDatePicker) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[27]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // Clears the marker tag that mapBindings used to locate each view, so the views are left
        // with no tag after binding.
        this.etSwapPostComment.setTag(null);
        this.llContainerSwapPostSwapEndDateTime.setTag(null);
        this.llSwapPostAllDay.setTag(null);
        this.llSwapPostSwapDateWrapper.setTag(null);
        // Slot 0 is the layout's root container. The remaining private containers come from slots
        // 11, 14, 17, 19 and 23.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mDateRangeContainer = (LinearLayout) bindings[11];
        this.mDateRangeContainer.setTag(null);
        this.mDateRangeSecondaryContainer = (LinearLayout) bindings[14];
        this.mDateRangeSecondaryContainer.setTag(null);
        this.mOneWayContainer = (LinearLayout) bindings[17];
        this.mOneWayContainer.setTag(null);
        this.mPartialPickupContainer = (LinearLayout) bindings[19];
        this.mPartialPickupContainer.setTag(null);
        this.mConfirmationContainer = (LinearLayout) bindings[23];
        this.mConfirmationContainer.setTag(null);
        this.scSwitchSwapPostAllowPartialPickup.setTag(null);
        this.scSwitchSwapPostConfirmation.setTag(null);
        this.scSwitchSwapPostEntireDay.setTag(null);
        this.scSwitchSwapPostTwoWaySwap.setTag(null);
        this.sdpSwapDatePicker.setTag(null);
        this.tvSwapDatePickerItemSwapDateEndEndDate.setTag(null);
        this.tvSwapDatePickerItemSwapDateEndTime.setTag(null);
        this.tvSwapDatePickerItemSwapDateStartDate.setTag(null);
        this.tvSwapDatePickerItemSwapDateStartTime.setTag(null);
        this.tvSwapDatePickerItemSwapDateSwapType.setTag(null);
        this.tvSwapPostEndDate.setTag(null);
        this.tvSwapPostEndTime.setTag(null);
        this.tvSwapPostExpirationDate.setTag(null);
        this.tvSwapPostExpirationTime.setTag(null);
        this.tvSwapPostFromDate.setTag(null);
        this.tvSwapPostFromTime.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 3);
        mCallback64 = new OnClickListener(this, 11);
        mCallback54 = new OnClickListener(this, 1);
        mCallback59 = new OnClickListener(this, 6);
        mCallback62 = new OnClickListener(this, 9);
        mCallback63 = new OnClickListener(this, 10);
        mCallback57 = new OnClickListener(this, 4);
        mCallback60 = new OnClickListener(this, 7);
        mCallback58 = new OnClickListener(this, 5);
        mCallback61 = new OnClickListener(this, 8);
        // Replaces the all-ones starting value of mDirtyFlags with flag 22 alone and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 22 is in every first-stage mask and every view-update test in
                // executeBindings. Setting it alone therefore forces every value to be read, every
                // view to be written, and the listener setup in the 0x400000 block to run.
                mDirtyFlags = 0x400000L;
        }
        // Asks for executeBindings to run later rather than binding immediately, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting to be cleared by executeBindings; the bit may come
            // from a property change, a new view model or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 90, the view model, is recognised here. Any other id returns false so
        // the caller can tell the value was not applied. A value of the wrong type would fail the
        // cast.
        if (90 == variableId) {
            setEditableSwapPostVM((EditableSwapPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditableSwapPostVM(@Nullable EditableSwapPostViewModel EditableSwapPostVM) {
        // Moves the slot-1 observer from the previous view model to the new one, or removes it
        // when null. This happens before the field is stored, so later property changes on the new
        // model set dirty bits.
        updateRegistration(1, EditableSwapPostVM);
        this.mEditableSwapPostVM = EditableSwapPostVM;
        synchronized(this) {
            // Flag 1 (0x2) is in every first-stage mask, so a new view model re-reads all its
            // values. It also hits mask 0x400007, which re-registers slot 0 on the new model's
            // SwapPostBindable.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anything observing this binding that variable 90 changed; this is separate from
        // the rebind request that follows.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 observes the SwapPostBindable and slot 1 the view model. A true result tells the
        // base class a rebind is needed, while false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEditableSwapPostVMSwapPostBindable((SwapPostBindable) object, fieldId);
            case 1 :
                return onChangeEditableSwapPostVM((EditableSwapPostViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditableSwapPostVMSwapPostBindable(SwapPostBindable EditableSwapPostVMSwapPostBindable, int fieldId) {
        // Field id 0 means that all properties changed, and id 46 sets the comment bit. Both bits
        // fall inside mask 0x400007, so either one reloads the comment into the EditText. Any
        // other property of the bindable returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditableSwapPostVM(EditableSwapPostViewModel EditableSwapPostVM, int fieldId) {
        // Each recognised property id sets the single bit that the flag mapping at the end of the
        // class assigns to it. Id 0 marks the whole model dirty through flag 1, and any unlisted
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 179) {
            // For example, id 179 sets 0x8 (isExistingPost). In executeBindings that bit hits
            // masks 0x40400a, 0x40000a and 0x40004a, refreshing the one-way container, the
            // swap-date wrapper and the date picker's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 370) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 379) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 414) {
            // Id 414 sets flag 0, the same bit a whole-bindable change sets. When the view model's
            // SwapPostBindable is replaced, the bindable is re-read and the slot-0 observer moves
            // to the new instance.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every value in this pass comes from the
        // same instance even if setEditableSwapPostVM runs meanwhile.
        EditableSwapPostViewModel editableSwapPostVM = mEditableSwapPostVM;
        // These defaults apply when the view model or a nested object is null: texts become null,
        // switches unchecked, and each visibility is worked out from false inputs.
        String expirationTime = null;
        SwapPostBindable swapPostBindable = null;
        SwapDatePickerItem selectedSwapDatePickerItem = null;
        String shiftTypeAsText = null;
        int llSwapPostAllDayViewVISIBLEViewGONE = 0;
        boolean isShowStartAndEndDateTime = false;
        String expirationDate = null;
        boolean isAllowPartialPickupAllowed = false;
        int partialPickupContainerVisibility = 0;
        String selectedStartDate = null;
        String selectedEndDate = null;
        String selectedStartTime = null;
        String selectedEndTime = null;
        ShiftType selectedShiftType = null;
        boolean workDay = false;
        int workDayTimeVisibility = 0;
        int swapEndDateTimeVisibility = 0;
        boolean isAllowPartialPickup = false;
        boolean isExistingPost = false;
        boolean notExistingPost = false;
        boolean notDisableOneWayShiftSwap = false;
        int oneWayContainerVisibility = 0;
        boolean isSwapDateClicked = false;
        boolean showSwapDatePicker = false;
        String comment = null;
        String startDate = null;
        String startTime = null;
        String endDate = null;
        String endTime = null;
        boolean isConfirmation = false;
        ShiftType shiftType = null;
        boolean isShift = false;
        boolean isShowEntireDayToggle = false;
        int llSwapPostSwapDateWrapperViewVISIBLEViewGONE = 0;
        int mDateRangeContainerViewVISIBLEViewGONE = 0;
        boolean isTwoWaySwap = false;
        boolean isEntireDay = false;
        int sdpSwapDatePickerViewVISIBLEViewGONE = 0;

        // Bits 0 to 22 are the flags set from outside. Bits above them are added only to this
        // local copy, to record branch outcomes that the second stage below tests.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Mask 0x430002 covers flags 1, 16 (isAllowPartialPickupAllowed), 17 (shiftType) and
            // 22. Recording 0x10000000000 when the value is true is what later causes the shift
            // type to be read.
            if ((dirtyFlags & 0x430002L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.isAllowPartialPickupAllowed
                        isAllowPartialPickupAllowed = editableSwapPostVM.getIsAllowPartialPickupAllowed();
                    }
                if((dirtyFlags & 0x430002L) != 0) {
                    if(isAllowPartialPickupAllowed) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // The single value computed here sets the visibility of both date-range containers.
            if ((dirtyFlags & 0x400202L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.isShowStartAndEndDateTime
                        isShowStartAndEndDateTime = editableSwapPostVM.getIsShowStartAndEndDateTime();
                    }
                if((dirtyFlags & 0x400202L) != 0) {
                    if(isShowStartAndEndDateTime) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    // read editableSwapPostVM.isShowStartAndEndDateTime ? View.VISIBLE : View.GONE
                    mDateRangeContainerViewVISIBLEViewGONE = ((isShowStartAndEndDateTime) ? (View.VISIBLE) : (View.GONE));
            }
            // All six fields of the selected picker item are read together. With no item they stay
            // null or false, so the start and end time views hide (workDay is false) while the end
            // date-time row stays visible, because null is not TIME_OFF.
            if ((dirtyFlags & 0x400022L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.getSelectedSwapDatePickerItem()
                        selectedSwapDatePickerItem = editableSwapPostVM.getSelectedSwapDatePickerItem();
                    }

                    if (selectedSwapDatePickerItem != null) {
                        // read selectedSwapDatePickerItem.getShiftType()
                        selectedShiftType = selectedSwapDatePickerItem.getShiftType();
                        // read selectedSwapDatePickerItem.getStartDate()
                        selectedStartDate = selectedSwapDatePickerItem.getStartDate();
                        // read selectedSwapDatePickerItem.isWorkDay()
                        workDay = selectedSwapDatePickerItem.isWorkDay();
                        // read selectedSwapDatePickerItem.getStartTime()
                        selectedStartTime = selectedSwapDatePickerItem.getStartTime();
                        // read selectedSwapDatePickerItem.getEndTime()
                        selectedEndTime = selectedSwapDatePickerItem.getEndTime();
                        // read selectedSwapDatePickerItem.getEndDate()
                        selectedEndDate = selectedSwapDatePickerItem.getEndDate();
                    }
                if((dirtyFlags & 0x400022L) != 0) {
                    if(workDay) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // Example: a TIME_OFF item gives notTimeOff false and hides the end date-time
                    // row, while a SHIFT item or no item at all shows it.
                    boolean notTimeOff = selectedShiftType != ShiftType.TIME_OFF;
                    // read selectedSwapDatePickerItem.isWorkDay() ? View.VISIBLE : View.GONE
                    workDayTimeVisibility = ((workDay) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x400022L) != 0) {
                    if(notTimeOff) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read shiftType != ShiftType.TIME_OFF ? View.VISIBLE : View.GONE
                    swapEndDateTimeVisibility = ((notTimeOff) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x400007 covers flags 0 to 2 and 22, so this block runs when the bindable, the
            // whole view model or the comment changes.
            if ((dirtyFlags & 0x400007L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.getSwapPostBindable()
                        swapPostBindable = editableSwapPostVM.getSwapPostBindable();
                    }
                    // Re-registers slot 0 on every pass through this block: it attaches to the
                    // current SwapPostBindable, or detaches when that is null, so comment changes
                    // keep arriving from the right object.
                    updateRegistration(0, swapPostBindable);

                    if (swapPostBindable != null) {
                        // read swapPostBindable.getComment()
                        comment = swapPostBindable.getComment();
                    }
            }
            // Each plain value below has its own bit plus flag 1 and flag 22 in its mask. For
            // example, 0x500002 reloads the expiration time only for bit 20, a new view model or a
            // full invalidate.
            if ((dirtyFlags & 0x500002L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.getExpirationTime()
                        expirationTime = editableSwapPostVM.getExpirationTime();
                    }
                }
            if ((dirtyFlags & 0x440002L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.isAllowPartialPickup
                        isAllowPartialPickup = editableSwapPostVM.getIsAllowPartialPickup();
                    }
                }
            // The one-way container can only show when one-way swap is not disabled. In that case
            // bit 0x100000000000 is recorded, which lets the second stage read isExistingPost.
            if ((dirtyFlags & 0x40400aL) != 0) {
                    boolean isDisableOneWayShiftSwap = false;
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.isDisableOneWayShiftSwap
                        isDisableOneWayShiftSwap = editableSwapPostVM.getIsDisableOneWayShiftSwap();
                    }
                    // read !isDisableOneWayShiftSwap
                    notDisableOneWayShiftSwap = !isDisableOneWayShiftSwap;
                if((dirtyFlags & 0x40400aL) != 0) {
                    if(notDisableOneWayShiftSwap) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x400012L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.getShiftTypeAsText()
                        shiftTypeAsText = editableSwapPostVM.getShiftTypeAsText();
                    }
                }
            if ((dirtyFlags & 0x600002L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.isConfirmation
                        isConfirmation = editableSwapPostVM.getIsConfirmation();
                    }
                }
            if ((dirtyFlags & 0x402002L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.getEndTime()
                        endTime = editableSwapPostVM.getEndTime();
                    }
            }
            if ((dirtyFlags & 0x480002L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.getExpirationDate()
                        expirationDate = editableSwapPostVM.getExpirationDate();
                    }
                }
            if ((dirtyFlags & 0x400802L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.getStartTime()
                        startTime = editableSwapPostVM.getStartTime();
                    }
                }
            // An existing post hides the swap-date wrapper (GONE) and a new post shows it, the
            // reverse of the other visibility mappings here.
            if ((dirtyFlags & 0x40000aL) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.isExistingPost
                        isExistingPost = editableSwapPostVM.getIsExistingPost();
                    }
                if((dirtyFlags & 0x40000aL) != 0) {
                    if(isExistingPost) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read isExistingPost ? View.GONE : View.VISIBLE
                    llSwapPostSwapDateWrapperViewVISIBLEViewGONE = ((isExistingPost) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x400102L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.isEntireDay
                        isEntireDay = editableSwapPostVM.getIsEntireDay();
                    }
            }
            if ((dirtyFlags & 0x401002L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.getEndDate()
                        endDate = editableSwapPostVM.getEndDate();
                    }
                }
            if ((dirtyFlags & 0x400082L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.isShowEntireDayToggle
                        isShowEntireDayToggle = editableSwapPostVM.getIsShowEntireDayToggle();
                    }
                if((dirtyFlags & 0x400082L) != 0) {
                    if(isShowEntireDayToggle) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read isShowEntireDayToggle ? View.VISIBLE : View.GONE
                    llSwapPostAllDayViewVISIBLEViewGONE = ((isShowEntireDayToggle) ? (View.VISIBLE) : (View.GONE));
            }
            // Only the clicked state is read here. The picker's visibility also depends on
            // !isExistingPost, which the second stage computes when bit 0x40000000 (clicked) is
            // recorded.
            if ((dirtyFlags & 0x40004aL) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.isSwapDateClicked
                        isSwapDateClicked = editableSwapPostVM.getIsSwapDateClicked();
                    }
                if((dirtyFlags & 0x40004aL) != 0) {
                    if(isSwapDateClicked) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x408002L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.isTwoWaySwap
                        isTwoWaySwap = editableSwapPostVM.getIsTwoWaySwap();
                    }
            }
            if ((dirtyFlags & 0x400402L) != 0) {
                    if (editableSwapPostVM != null) {
                        // read editableSwapPostVM.getStartDate()
                        startDate = editableSwapPostVM.getStartDate();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000000000L) != 0) {

                // Reached only when isAllowPartialPickupAllowed was read as true in this pass.
                // Partial pickup can then show only for a SHIFT type, and any other or null type
                // hides it.
                if (editableSwapPostVM != null) {
                    // read editableSwapPostVM.getShiftType()
                    shiftType = editableSwapPostVM.getShiftType();
                }

                // read ShiftType.SHIFT == shiftType
                isShift = (ShiftType.SHIFT == shiftType);
        }
        // Runs when one-way swap is enabled or the swap date was clicked, the only cases where
        // notExistingPost affects a result. Otherwise it stays false, and both uses below pick
        // false in those cases anyway.
        if ((dirtyFlags & 0x100040000000L) != 0) {

                if (editableSwapPostVM != null) {
                    // read editableSwapPostVM.isExistingPost
                    isExistingPost = editableSwapPostVM.getIsExistingPost();
                }
                if((dirtyFlags & 0x40000aL) != 0) {
                    if(isExistingPost) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read !isExistingPost
                notExistingPost = !isExistingPost;
        }
        // Example: clicked with a new post gives VISIBLE. Clicked with an existing post, or not
        // clicked at all, gives GONE.
        if ((dirtyFlags & 0x40004aL) != 0) {

                // read isSwapDateClicked ? !isExistingPost : false
                showSwapDatePicker = ((isSwapDateClicked) ? (notExistingPost) : (false));
            if((dirtyFlags & 0x40004aL) != 0) {
                if(showSwapDatePicker) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                sdpSwapDatePickerViewVISIBLEViewGONE = ((showSwapDatePicker) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: allowed and type SHIFT shows the partial-pickup container. If partial pickup is
        // not allowed, isShift stays false and the container hides without the type ever being
        // read.
        if ((dirtyFlags & 0x430002L) != 0) {

                // read isAllowPartialPickupAllowed ? ShiftType.SHIFT == shiftType : false
                boolean showPartialPickup = ((isAllowPartialPickupAllowed) ? (isShift) : (false));
            if((dirtyFlags & 0x430002L) != 0) {
                if(showPartialPickup) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }

                partialPickupContainerVisibility = ((showPartialPickup) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: one-way swap not disabled on a new post shows the container, while disabled, or
        // an existing post, hides it.
        if ((dirtyFlags & 0x40400aL) != 0) {

                // read !isDisableOneWayShiftSwap ? !isExistingPost : false
                boolean showOneWayContainer = ((notDisableOneWayShiftSwap) ? (notExistingPost) : (false));
            if((dirtyFlags & 0x40400aL) != 0) {
                if(showOneWayContainer) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                oneWayContainerVisibility = ((showOneWayContainer) ? (View.VISIBLE) : (View.GONE));
        }
        // From here on, each view write repeats the mask of the read that produced its value, so a
        // view is only touched when one of its inputs changed.
        if ((dirtyFlags & 0x400007L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etSwapPostComment, comment);
        }
        // In the code shown, only invalidateAll sets flag 22. The text watcher, switch listeners
        // and click handlers are therefore attached on the first bind and not on ordinary property
        // changes.
        if ((dirtyFlags & 0x400000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etSwapPostComment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSwapPostCommentandroidTextAttrChanged);
            // Clicks are wired to source ids as follows: all-day row 2, swap-date wrapper 1,
            // one-way container 7, partial-pickup container 8, confirmation container 11, and the
            // date and time texts 3 to 6, 9 and 10.
            this.llSwapPostAllDay.setOnClickListener(mCallback55);
            this.llSwapPostSwapDateWrapper.setOnClickListener(mCallback54);
            this.mOneWayContainer.setOnClickListener(mCallback60);
            this.mPartialPickupContainer.setOnClickListener(mCallback61);
            this.mConfirmationContainer.setOnClickListener(mCallback64);
            // The plain checked-change listener is null; only the inverse listener is installed,
            // so every change of a switch goes straight to its view-model setter.
            CompoundButtonBindingAdapter.setListeners(this.scSwitchSwapPostAllowPartialPickup, (CompoundButton.OnCheckedChangeListener)null, scSwitchSwapPostAllowPartialPickupandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.scSwitchSwapPostConfirmation, (CompoundButton.OnCheckedChangeListener)null, scSwitchSwapPostConfirmationandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.scSwitchSwapPostEntireDay, (CompoundButton.OnCheckedChangeListener)null, scSwitchSwapPostEntireDayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.scSwitchSwapPostTwoWaySwap, (CompoundButton.OnCheckedChangeListener)null, scSwitchSwapPostTwoWaySwapandroidCheckedAttrChanged);
            this.tvSwapPostEndDate.setOnClickListener(mCallback58);
            this.tvSwapPostEndTime.setOnClickListener(mCallback59);
            this.tvSwapPostExpirationDate.setOnClickListener(mCallback62);
            this.tvSwapPostExpirationTime.setOnClickListener(mCallback63);
            this.tvSwapPostFromDate.setOnClickListener(mCallback56);
            this.tvSwapPostFromTime.setOnClickListener(mCallback57);
        }
        // Fills the selected picker item's summary. The start and end time views show only on a
        // work day, and the end date-time row hides for time off.
        if ((dirtyFlags & 0x400022L) != 0) {
            // api target 1

            this.llContainerSwapPostSwapEndDateTime.setVisibility(swapEndDateTimeVisibility);
            TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateEndEndDate, selectedEndDate);
            this.tvSwapDatePickerItemSwapDateEndTime.setVisibility(workDayTimeVisibility);
            TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateEndTime, selectedEndTime);
            TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateStartDate, selectedStartDate);
            this.tvSwapDatePickerItemSwapDateStartTime.setVisibility(workDayTimeVisibility);
            TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateStartTime, selectedStartTime);
        }
        if ((dirtyFlags & 0x400082L) != 0) {
            // api target 1

            this.llSwapPostAllDay.setVisibility(llSwapPostAllDayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40000aL) != 0) {
            // api target 1

            this.llSwapPostSwapDateWrapper.setVisibility(llSwapPostSwapDateWrapperViewVISIBLEViewGONE);
        }
        // Both containers use one computed value, so they always show or hide together.
        if ((dirtyFlags & 0x400202L) != 0) {
            // api target 1

            this.mDateRangeContainer.setVisibility(mDateRangeContainerViewVISIBLEViewGONE);
            this.mDateRangeSecondaryContainer.setVisibility(mDateRangeContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40400aL) != 0) {
            // api target 1

            this.mOneWayContainer.setVisibility(oneWayContainerVisibility);
        }
        if ((dirtyFlags & 0x430002L) != 0) {
            // api target 1

            this.mPartialPickupContainer.setVisibility(partialPickupContainerVisibility);
        }
        // setChecked only changes a switch when its state differs from the model. When it does
        // change, the installed inverse listener passes the same value back to the view model.
        if ((dirtyFlags & 0x440002L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.scSwitchSwapPostAllowPartialPickup, isAllowPartialPickup);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.scSwitchSwapPostConfirmation, isConfirmation);
        }
        if ((dirtyFlags & 0x400102L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.scSwitchSwapPostEntireDay, isEntireDay);
        }
        if ((dirtyFlags & 0x408002L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.scSwitchSwapPostTwoWaySwap, isTwoWaySwap);
        }
        if ((dirtyFlags & 0x40004aL) != 0) {
            // api target 1

            this.sdpSwapDatePicker.setVisibility(sdpSwapDatePickerViewVISIBLEViewGONE);
        }
        // Shows the view model's text form of the shift type; it refreshes on flag 4 alone,
        // without the selected item being re-read.
        if ((dirtyFlags & 0x400012L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateSwapType, shiftTypeAsText);
        }
        // The four date and time texts below each refresh on their own bit, so editing the end
        // date does not rewrite the end time.
        if ((dirtyFlags & 0x401002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvSwapPostEndDate, endDate);
        }
        if ((dirtyFlags & 0x402002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvSwapPostEndTime, endTime);
        }
        if ((dirtyFlags & 0x480002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvSwapPostExpirationDate, expirationDate);
        }
        if ((dirtyFlags & 0x500002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvSwapPostExpirationTime, expirationTime);
        }
        if ((dirtyFlags & 0x400402L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvSwapPostFromDate, startDate);
        }
        if ((dirtyFlags & 0x400802L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvSwapPostFromTime, startTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches by source id. Ids 2, 7, 8 and 11 toggle a switch, which then reaches the view
        // model through that switch's inverse listener. The other ids call a view-model handler
        // with the clicked view and are skipped while no view model is set. Unknown ids do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                EditableSwapPostViewModel editableSwapPostVM = mEditableSwapPostVM;
                if (editableSwapPostVM != null) {
                    // This is the only handler given a second argument, and from here it is always
                    // true.
                    editableSwapPostVM.onSwapDateClick(callbackArg_0, true);
                }
                break;
            }
            case 2: {
                // Tapping the all-day row flips the entire-day switch, so the row and the switch
                // act as one control.
                if (this.scSwitchSwapPostEntireDay != null) {
                    this.scSwitchSwapPostEntireDay.toggle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                EditableSwapPostViewModel editableSwapPostVM = mEditableSwapPostVM;
                if (editableSwapPostVM != null) {
                    editableSwapPostVM.onStartDateClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                EditableSwapPostViewModel editableSwapPostVM = mEditableSwapPostVM;
                if (editableSwapPostVM != null) {
                    editableSwapPostVM.onStartTimeClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                EditableSwapPostViewModel editableSwapPostVM = mEditableSwapPostVM;
                if (editableSwapPostVM != null) {
                    editableSwapPostVM.onEndDateClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                EditableSwapPostViewModel editableSwapPostVM = mEditableSwapPostVM;
                if (editableSwapPostVM != null) {
                    editableSwapPostVM.onEndTimeClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // A click on the one-way container flips the two-way swap switch; its inverse
                // listener then calls setIsTwoWaySwap.
                if (this.scSwitchSwapPostTwoWaySwap != null) {
                    this.scSwitchSwapPostTwoWaySwap.toggle();
                }
                break;
            }
            case 8: {
                // A click on the partial-pickup container flips the partial-pickup switch, whose
                // listener updates the view model.
                if (this.scSwitchSwapPostAllowPartialPickup != null) {
                    this.scSwitchSwapPostAllowPartialPickup.toggle();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                EditableSwapPostViewModel editableSwapPostVM = mEditableSwapPostVM;
                if (editableSwapPostVM != null) {
                    editableSwapPostVM.onExpirationDateClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                EditableSwapPostViewModel editableSwapPostVM = mEditableSwapPostVM;
                if (editableSwapPostVM != null) {
                    editableSwapPostVM.onExpirationTimeClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // A click on the confirmation container flips the confirmation switch, whose
                // listener then calls setIsConfirmation.
                if (this.scSwitchSwapPostConfirmation != null) {
                    this.scSwitchSwapPostConfirmation.toggle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swapPostBindable._all / editableSwapPostVM.swapPostBindable
        flag 1 (0x2L): editableSwapPostVM._all
        flag 2 (0x4L): swapPostBindable.comment
        flag 3 (0x8L): editableSwapPostVM.isExistingPost
        flag 4 (0x10L): editableSwapPostVM.shiftTypeAsText
        flag 5 (0x20L): editableSwapPostVM.selectedSwapDatePickerItem
        flag 6 (0x40L): editableSwapPostVM.isSwapDateClicked
        flag 7 (0x80L): editableSwapPostVM.isShowEntireDayToggle
        flag 8 (0x100L): editableSwapPostVM.isEntireDay
        flag 9 (0x200L): editableSwapPostVM.isShowStartAndEndDateTime
        flag 10 (0x400L): editableSwapPostVM.startDate
        flag 11 (0x800L): editableSwapPostVM.startTime
        flag 12 (0x1000L): editableSwapPostVM.endDate
        flag 13 (0x2000L): editableSwapPostVM.endTime
        flag 14 (0x4000L): editableSwapPostVM.isDisableOneWayShiftSwap
        flag 15 (0x8000L): editableSwapPostVM.isTwoWaySwap
        flag 16 (0x10000L): editableSwapPostVM.isAllowPartialPickupAllowed
        flag 17 (0x20000L): editableSwapPostVM.shiftType
        flag 18 (0x40000L): editableSwapPostVM.isAllowPartialPickup
        flag 19 (0x80000L): editableSwapPostVM.expirationDate
        flag 20 (0x100000L): editableSwapPostVM.expirationTime
        flag 21 (0x200000L): editableSwapPostVM.isConfirmation
        flag 22 (0x400000L): null
    flag mapping end*/
}
