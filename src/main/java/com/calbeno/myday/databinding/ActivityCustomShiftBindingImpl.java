/*
 * Implements the custom-shift screen binding by watching the bound CustomShiftViewModel and the
 * included action-button binding, recording each recognised change as a bit in mDirtyFlags. On
 * rebind it shows or hides the status view and the action buttons, colours the status wrapper and
 * passes the status code on. The included binding is registered as a child, so invalidation,
 * pending-binding checks and the lifecycle owner are forwarded to it. The child also receives the
 * same view model and runs its own bindings at the end of each pass here.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class ActivityCustomShiftBindingImpl extends ActivityCustomShiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3, the action-button wrapper, holds an include of layout_generic_action_buttons
        // whose binding is stored in slot 4. 6 is the size of the slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"layout_generic_action_buttons"},
            new int[] {4},
            new int[] { com.calbeno.myday.R.layout.layout_generic_action_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        // flCustomShiftContainer carries an id but no expressions, so it is located by id into
        // slot 5.
        sViewsWithIds.put(R.id.flCustomShiftContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCustomShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCustomShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed objects: slot 0 is the included binding and slot 1 the view
        // model, matching the cases in onFieldChange. Array indices: 0 is the root RelativeLayout,
        // 1 the status wrapper, 2 the request-state view, 3 the action wrapper, 4 the included
        // binding and 5 the content container.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.calbeno.myday.databinding.LayoutGenericActionButtonsBinding) bindings[4]
            , (com.calbeno.myday.timeoff.view.TimeOffRequestStateView) bindings[2]
            );
        this.flCustomShiftActionButtonWrapper.setTag(null);
        this.flCustomShiftStatusWrapper.setTag(null);
        // Makes the included binding a child of this one, so its rebinds are driven from here.
        setContainedBinding(this.iCustomShiftActionButtons);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.torsvRequestStateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every branch mask below (0x7e, 0x4a, 0x62, 0x46, 0x52, 0x42), so all
                // views are refreshed. The child keeps its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x40L;
        }
        iCustomShiftActionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings here is what
        // runs it.
        if (iCustomShiftActionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 467 is the id notified for this variable. Any other id returns false and changes
        // nothing.
        if (467 == variableId) {
            setVmCustomShiftVM((com.calbeno.myday.customshift.CustomShiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmCustomShiftVM(@Nullable com.calbeno.myday.customshift.CustomShiftViewModel VmCustomShiftVM) {
        // Slot 1 routes this model's property changes to onChangeVmCustomShiftVM. Bit 0x2 then
        // makes every branch re-read and, through the 0x42 mask, resends the model to the child.
        updateRegistration(1, VmCustomShiftVM);
        this.mVmCustomShiftVM = VmCustomShiftVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(467);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings observe under one owner.
        iCustomShiftActionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeICustomShiftActionButtons((com.calbeno.myday.databinding.LayoutGenericActionButtonsBinding) object, fieldId);
            case 1 :
                return onChangeVmCustomShiftVM((com.calbeno.myday.customshift.CustomShiftViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeICustomShiftActionButtons(com.calbeno.myday.databinding.LayoutGenericActionButtonsBinding ICustomShiftActionButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomShiftVM(com.calbeno.myday.customshift.CustomShiftViewModel VmCustomShiftVM, int fieldId) {
        // Field 0 means all properties changed, so it sets the same bit as a new model. The masks
        // show which branch each other bit feeds: 174 sets 0x4 for isEditable (0x46), 217 sets 0x8
        // for status visibility (0x4a), 387 sets 0x10 for the status code (0x52), and 2 sets 0x20
        // for action visibility (0x62).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 387) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change during this pass triggers a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once for the whole pass. If it is null, the defaults hide the status
        // view and the action buttons, choose the title_section_header colour and pass a null
        // status code.
        com.calbeno.myday.customshift.CustomShiftViewModel vmCustomShiftVM = mVmCustomShiftVM;
        int vmCustomShiftVMIsStatusVisibleGetVisibility1024Int8 = 0;
        com.calbeno.verintsdk.model.response.request.MyRequestStatusCode vmCustomShiftVMStatusCode = null;
        int vmCustomShiftVMIsEditableAndroidColorWhiteAndroidColorTitleSectionHeader = 0;
        int vmCustomShiftVMActionsVisibleGetVisibility1024Int8 = 0;
        boolean vmCustomShiftVMIsEditable = false;
        boolean vmCustomShiftVMIsStatusVisible = false;
        boolean vmCustomShiftVMActionsVisible = false;

            // Example: only field 387 changed, so dirtyFlags is 0x10. It hits 0x7e and 0x52 but
            // none of 0x4a, 0x62 or 0x46. As a result only getStatusCode is re-read, and only
            // setStatusCode runs before the child's bindings.
            if ((dirtyFlags & 0x7eL) != 0) {

                if ((dirtyFlags & 0x4aL) != 0) {
                        if (vmCustomShiftVM != null) {
                            // read vmCustomShiftVM.getIsStatusVisible
                            vmCustomShiftVMIsStatusVisible = vmCustomShiftVM.getIsStatusVisible();
                        }
                    if((dirtyFlags & 0x4aL) != 0) {
                        if(vmCustomShiftVMIsStatusVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read vmCustomShiftVM.getIsStatusVisible ? View.VISIBLE : View.GONE
                        vmCustomShiftVMIsStatusVisibleGetVisibility1024Int8 = ((vmCustomShiftVMIsStatusVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (vmCustomShiftVM != null) {
                            // read vmCustomShiftVM.isActionsVisible
                            vmCustomShiftVMActionsVisible = vmCustomShiftVM.isActionsVisible();
                        }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(vmCustomShiftVMActionsVisible) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read vmCustomShiftVM.isActionsVisible ? View.VISIBLE : View.GONE
                        vmCustomShiftVMActionsVisibleGetVisibility1024Int8 = ((vmCustomShiftVMActionsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x46L) != 0) {
                        if (vmCustomShiftVM != null) {
                            // read vmCustomShiftVM.getIsEditable
                            vmCustomShiftVMIsEditable = vmCustomShiftVM.getIsEditable();
                        }
                    if((dirtyFlags & 0x46L) != 0) {
                        if(vmCustomShiftVMIsEditable) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // The colour is resolved through the status wrapper's resources: white
                        // when editable, title_section_header otherwise. It is then applied below
                        // as a drawable background.
                        vmCustomShiftVMIsEditableAndroidColorWhiteAndroidColorTitleSectionHeader = (getColorFromResource(flCustomShiftStatusWrapper, vmCustomShiftVMIsEditable ? R.color.white : R.color.title_section_header));
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        if (vmCustomShiftVM != null) {
                            // read vmCustomShiftVM.getStatusCode
                            vmCustomShiftVMStatusCode = vmCustomShiftVM.getStatusCode();
                        }
                }
            }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flCustomShiftStatusWrapper, androidx.databinding.adapters.Converters.convertColorToDrawable(vmCustomShiftVMIsEditableAndroidColorWhiteAndroidColorTitleSectionHeader));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.iCustomShiftActionButtons.getRoot().setVisibility(vmCustomShiftVMActionsVisibleGetVisibility1024Int8);
        }
        // The model is re-sent to the child only when it is replaced or everything is invalidated,
        // not on single property changes.
        if ((dirtyFlags & 0x42L) != 0) {

            this.iCustomShiftActionButtons.setGenericViewModel(vmCustomShiftVM);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.torsvRequestStateView.setVisibility(vmCustomShiftVMIsStatusVisibleGetVisibility1024Int8);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.torsvRequestStateView.setStatusCode(vmCustomShiftVMStatusCode);
        }
        // Runs last so the child applies, in this same pass, the model set just above.
        executeBindingsOn(iCustomShiftActionButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
