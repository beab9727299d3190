/*
 * Keeps a schedule-event list item in step with a SwapScheduleEventViewModel. The view model is
 * observed in slot 0, and its change notifications set bits in mDirtyFlags: 0x1 for a new or fully
 * changed view model, 0x4 for the time period, 0x8 for the activity name and 0x10 for a full
 * invalidation. Setters and callbacks only mark bits and request a rebind. executeBindings later
 * uses those bits to read only the dirty properties into the two text views.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class LayoutSwapScheduleEventItemBindingImpl extends LayoutSwapScheduleEventItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The line view has an id rather than a binding tag, so this entry gives it slot 3 in the
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swap_card_item_schedule_event_line, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public LayoutSwapScheduleEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 4-slot array: tagged views go to the slots
        // their tags name, and slot 0 is the root frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSwapScheduleEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // The tags are needed only to find views while mapping, so they are cleared here;
        // setRootTag then links this binding to the root view.
        this.frameLayout.setTag(null);
        this.swapCardItemScheduleActivity.setTag(null);
        this.swapCardItemScheduleEventTimePeriod.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both texts are set; they stay null until a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches both text masks, so the next pass
                // rewrites both views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Ids 5 and 463 are the two variables this layout accepts; any other id returns false.
        if (5 == variableId) {
            setActivity((java.lang.String) variable);
        }
        else if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.SwapScheduleEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable java.lang.String Activity) {
        // Only stores the value; executeBindings never reads it, so no bit is set and no rebind is
        // requested.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.SwapScheduleEventViewModel ViewModel) {
        // Moves the change listener from any previous view model to this one, so later
        // notifications arrive through onFieldChange slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.swapnew.SwapScheduleEventViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.SwapScheduleEventViewModel ViewModel, int fieldId) {
        // Field 0 dirties both texts, as a new reference does; 433 and 7 dirty only the time
        // period or only the activity name; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 433) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbeno.myday.swapnew.SwapScheduleEventViewModel viewModel = mViewModel;
        java.lang.String viewModelActivityName = null;
        java.lang.String viewModelTimePeriod = null;

        if ((dirtyFlags & 0x1dL) != 0) {

                // Example: field 7 leaves flags at 0x8; 0x8 & 0x19 is nonzero, so the activity
                // name is read and set, while 0x8 & 0x15 is zero, so the time-period view is left
                // alone. A null view model leaves both strings null, which clears the texts.
                if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                    // read viewModel.activityName
                    viewModelActivityName = viewModel.getActivityName();
                }
                if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                    // read viewModel.timePeriod
                    viewModelTimePeriod = viewModel.getTimePeriod();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapCardItemScheduleActivity, viewModelActivityName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapCardItemScheduleEventTimePeriod, viewModelTimePeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
