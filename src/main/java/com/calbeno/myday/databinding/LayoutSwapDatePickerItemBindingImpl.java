/*
 * Concrete binding for a swap-date-picker row that copies view-model values into the row's views
 * only when they change. Setters and observed property changes just OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, calls only the getters
 * whose masks match, and writes only the matching views. The view model is the one observed
 * object. Position and listener never reach a view: they are read when the row is clicked, through
 * mCallback144 and _internalCallbackOnClick.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbeno.myday.R;

public class LayoutSwapDatePickerItemBindingImpl extends LayoutSwapDatePickerItemBinding
        implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the event indicator is located by id, and it gets slot 8 after the eight tagged
        // views in slots 0 to 7; executeBindings never writes to it.
        sViewsWithIds.put(R.id.eivSwapDatePickerItemEventIndicator, 8);
    }
    /**
     * Row click listener, created once in the constructor and attached only when the full-rebind
     * bit 0x1000 is set.
     */
    private final View.OnClickListener mCallback144;

    public LayoutSwapDatePickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: eight tagged views plus the event indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSwapDatePickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count, matching the single slot 0 that setMessageViewModel
        // registers. The array index decides which field each view lands in; for example, index 2
        // is the weekday-begin text and index 1 is the shift indicator.
        super(bindingComponent, root, 1
            , (com.calbeno.actionablecalendar.calendar.EventIndicatorView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; the event indicator was found by
        // id, so it has no tag to clear.
        this.rlSwapDatePickerItem.setTag(null);
        this.tvSwapDatePickerItemDateEnd.setTag(null);
        this.tvSwapDatePickerItemDateStart.setTag(null);
        this.tvSwapDatePickerItemTimeEnd.setTag(null);
        this.tvSwapDatePickerItemTimeStart.setTag(null);
        this.tvSwapDatePickerItemWeekDayBegin.setTag(null);
        this.tvSwapDatePickerItemWeekDayEnd.setTag(null);
        this.vSwapDatePickerItemShiftIndicator.setTag(null);
        // Links the root view to this binding so that a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // _internalCallbackOnClick does not branch on the source id 1.
        mCallback144 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the click listener and all texts are set before the
        // row is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 alone suffices: every view mask in
                // executeBindings includes it, and it is the only bit that attaches the row click
                // listener.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position and listener bits that touch
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. The
        // int cast unboxes the value, so a null or non-Integer position throws.
        if (291 == variableId) {
            setPosition((int) variable);
        }
        else if (240 == variableId) {
            setMessageViewModel((com.calbeno.myday.swap.model.SwapDatePickerItemViewModel) variable);
        }
        else if (257 == variableId) {
            setOnItemClickListener((com.calbeno.myday.listener.OnItemClickListener) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 lies outside every mask in executeBindings, so a new position changes no
            // view; it only changes what the next click reports.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.calbeno.myday.listener.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x4 also touches no view, because the listener is read afresh on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setMessageViewModel(@Nullable com.calbeno.myday.swap.model.SwapDatePickerItemViewModel MessageViewModel) {
        // Registers the model in slot 0, so its property-change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, MessageViewModel);
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every model mask, so replacing the model, or setting it to null,
            // rewrites all texts and visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageViewModel((com.calbeno.myday.swap.model.SwapDatePickerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageViewModel(com.calbeno.myday.swap.model.SwapDatePickerItemViewModel MessageViewModel, int fieldId) {
        // Field id 0 means the whole model changed, so it maps to 0x1, the bit that makes every
        // property be read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind for this change.
            return true;
        }
        // isWorkDay
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // startWeekDay
        else if (fieldId == 384) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // startDate
        else if (fieldId == 379) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isStartTimeVisible
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // startTime
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // endWeekDay
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // endDate
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // isEndTimeVisible
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // endTime
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Property ids this row does not show return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. If it is null, the texts stay null and the flags
        // stay false, so the texts are cleared, the end date becomes GONE, and the start time, end
        // time and shift indicator become INVISIBLE.
        com.calbeno.myday.swap.model.SwapDatePickerItemViewModel messageViewModel = mMessageViewModel;
        java.lang.String messageViewModelStartTime = null;
        java.lang.String messageViewModelEndTime = null;
        java.lang.String messageViewModelStartWeekDay = null;
        java.lang.String messageViewModelStartDate = null;
        java.lang.String messageViewModelEndWeekDay = null;
        java.lang.String messageViewModelEndDate = null;
        boolean isWorkDay = false;
        boolean isEndTimeVisible = false;
        boolean isStartTimeVisible = false;
        int startTimeVisibility = 0;
        int shiftIndicatorVisibility = 0;
        int endDateVisibility = 0;
        int endTimeVisibility = 0;

        // 0x1ff9 covers 0x1, every property bit and 0x1000, and leaves out 0x2 and 0x4, so a
        // position or listener change alone skips all getters. Each inner mask is 0x1000 | 0x1 |
        // one property bit; for example, 0x1081 adds startTime's 0x80.
        if ((dirtyFlags & 0x1ff9L) != 0) {
            if ((dirtyFlags & 0x1081L) != 0) {
                if (messageViewModel != null) {
                    messageViewModelStartTime = messageViewModel.getStartTime();
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                if (messageViewModel != null) {
                    isStartTimeVisible = messageViewModel.getIsStartTimeVisible();
                }
                if (isStartTimeVisible) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                // INVISIBLE rather than GONE keeps the start time's space in the row when it is
                // hidden.
                startTimeVisibility = isStartTimeVisible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if (messageViewModel != null) {
                    messageViewModelEndTime = messageViewModel.getEndTime();
                }
            }
            // 0x8 is the work-day bit; the work-day flag drives two views here and, further down,
            // the end time.
            if ((dirtyFlags & 0x1009L) != 0) {
                if (messageViewModel != null) {
                    isWorkDay = messageViewModel.getIsWorkDay();
                }
                if (isWorkDay) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                }
                shiftIndicatorVisibility = isWorkDay ? View.VISIBLE : View.INVISIBLE;
                // On a non-work day the end date collapses with GONE, while the shift indicator
                // only hides with INVISIBLE and keeps its space.
                endDateVisibility = isWorkDay ? View.VISIBLE : View.GONE;
            }
            // The end time's visibility also depends on the work day, so this mask includes 0x8
            // and re-reads isEndTimeVisible when either value changes.
            if ((dirtyFlags & 0x1409L) != 0) {
                if (messageViewModel != null) {
                    isEndTimeVisible = messageViewModel.getIsEndTimeVisible();
                }
                if (isEndTimeVisible) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (messageViewModel != null) {
                    messageViewModelStartWeekDay = messageViewModel.getStartWeekDay();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if (messageViewModel != null) {
                    messageViewModelStartDate = messageViewModel.getStartDate();
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (messageViewModel != null) {
                    messageViewModelEndWeekDay = messageViewModel.getEndWeekDay();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (messageViewModel != null) {
                    messageViewModelEndDate = messageViewModel.getEndDate();
                }
            }
        }
        // the end time is only shown when it is visible and the day is a work day
        if ((dirtyFlags & 0x10000L) != 0) {
            // isWorkDay must be read here too. Trace: if only isEndTimeVisible changes to true,
            // dirty is 0x400, the 0x1009 block is skipped, and isWorkDay still holds its false
            // default until this read.
            if (messageViewModel != null) {
                isWorkDay = messageViewModel.getIsWorkDay();
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                if (isWorkDay) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x1409L) != 0) {
            // For that trace on a work day, true and true gives VISIBLE; any other pair gives
            // INVISIBLE.
            boolean isEndTimeShown = isEndTimeVisible ? isWorkDay : false;
            if (isEndTimeShown) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            endTimeVisibility = isEndTimeShown ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            // The listener object never changes, so attaching it once per full invalidation is
            // enough.
            this.rlSwapDatePickerItem.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // Views are written only after all values are computed, and each write is guarded by
            // the same mask that computed its value, so a view is touched only when one of its
            // inputs changed.
            this.tvSwapDatePickerItemDateEnd.setVisibility(endDateVisibility);
            this.vSwapDatePickerItemShiftIndicator.setVisibility(shiftIndicatorVisibility);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.tvSwapDatePickerItemDateEnd, messageViewModelEndDate);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.tvSwapDatePickerItemDateStart, messageViewModelStartDate);
        }
        if ((dirtyFlags & 0x1409L) != 0) {
            this.tvSwapDatePickerItemTimeEnd.setVisibility(endTimeVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.tvSwapDatePickerItemTimeEnd, messageViewModelEndTime);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.tvSwapDatePickerItemTimeStart.setVisibility(startTimeVisibility);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.tvSwapDatePickerItemTimeStart, messageViewModelStartTime);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.tvSwapDatePickerItemWeekDayBegin, messageViewModelStartWeekDay);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.tvSwapDatePickerItemWeekDayEnd, messageViewModelEndWeekDay);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onItemClickListenerJavaLangObjectNull = false;
        // Listener and position are read at click time, so the latest values are used even if no
        // rebind has run since they were set.
        com.calbeno.myday.listener.OnItemClickListener onItemClickListener = mOnItemClickListener;
        int position = mPosition;
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {

            // The view passed on is the clicked row layout, the only view this callback is
            // attached to.
            onItemClickListener.onItemClick(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
