/*
 * Binds the time-off layout and passes its TimeOffViewModel on to an included action-buttons
 * binding. The constructor resolves the root LinearLayout, the included binding and the content
 * FrameLayout, and registers the child with setContainedBinding. Invalidation, pending checks,
 * lifecycle owner and bind execution are all forwarded to the child. setTimeOffViewModel observes
 * the view model in slot 0, and changes from either the view model or the child become dirty bits
 * that executeBindings reads.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.calbeno.myday.R;

public class ActivityTimeOffBindingImpl extends ActivityTimeOffBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the included layout sits under the root (index 0) and its binding
        // is stored at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_generic_action_buttons"},
            new int[] {1},
            new int[] {com.calbeno.myday.R.layout.layout_generic_action_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content container has no binding tag, so it is found by id and stored at index 2.
        sViewsWithIds.put(R.id.container_time_off_content, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTimeOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTimeOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the view model and slot 1 observes the included
        // binding.
        super(bindingComponent, root, 2
            , (com.calbeno.myday.databinding.LayoutGenericActionButtonsBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers the child so its change notices arrive here as local field 1 and its lifecycle
        // follows this binding.
        setContainedBinding(this.containerTimeOffActionButtons);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind; the child is invalidated too so both refresh on the
                // next pass.
                mDirtyFlags = 0x8L;
        }
        containerTimeOffActionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can be dirty on its own, so its pending state counts as this binding's.
        if (containerTimeOffActionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (432 == variableId) {
            setTimeOffViewModel((com.calbeno.myday.timeoff.TimeOffViewModel) variable);
        }
        else if (431 == variableId) {
            // The cast unboxes an Integer, so a null variable throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setTimeOffRequestId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeOffViewModel(@Nullable com.calbeno.myday.timeoff.TimeOffViewModel TimeOffViewModel) {
        // Swaps the observed object in slot 0, then sets bit 0x1 and schedules a rebind so the
        // child gets the new view model.
        updateRegistration(0, TimeOffViewModel);
        this.mTimeOffViewModel = TimeOffViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }
    @Override
    public void setTimeOffRequestId(int TimeOffRequestId) {
        // Stores the id only; it sets no dirty bit, schedules no rebind, and no view reads it.
        this.mTimeOffRequestId = TimeOffRequestId;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes LiveData with the same owner, so it must receive it too.
        containerTimeOffActionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeOffViewModel((com.calbeno.myday.timeoff.TimeOffViewModel) object, fieldId);
            case 1 :
                return onChangeContainerTimeOffActionButtons((com.calbeno.myday.databinding.LayoutGenericActionButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeOffViewModel(com.calbeno.myday.timeoff.TimeOffViewModel TimeOffViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTimeOffActionButtons(com.calbeno.myday.databinding.LayoutGenericActionButtonsBinding ContainerTimeOffActionButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls outside the 0x9 mask, so a child change does not re-pass the
                    // view model; executeBindingsOn still refreshes the child.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so bits set during the pass survive for the next one.
            mDirtyFlags = 0;
        }
        com.calbeno.myday.timeoff.TimeOffViewModel timeOffViewModel = mTimeOffViewModel;

        // Mask 0x9 joins bit 0x1 (new or changed view model) and bit 0x8 (full invalidation), so
        // the child receives the view model, possibly null, on the first bind and whenever it
        // changes.
        if ((dirtyFlags & 0x9L) != 0) {
            this.containerTimeOffActionButtons.setGenericViewModel(timeOffViewModel);
        }
        // Runs the child's own pending bindings every pass, whichever bits were set here.
        executeBindingsOn(containerTimeOffActionButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeOffViewModel
        flag 1 (0x2L): containerTimeOffActionButtons
        flag 3 (0x8L): null
    flag mapping end*/
}
