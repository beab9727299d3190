/*
 * Drives the pickup swap post layout from PickupSwapPostFragmentViewModel and routes clicks back
 * into it. All four views are found through binding tags, since neither includes nor id lookups
 * are set up. Setting the model registers it in observable slot 0 and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. executeBindings applies the model's adapter to the list and its editable
 * flag to the FrameLayout's visibility, and attaches the click listener on each full invalidation.
 * Clicks reach _internalCallbackOnClick through a callback object, which forwards them to the
 * model's onPickupButtonClicked.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPickupSwapPostBindingImpl extends FragmentPickupSwapPostBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables: every view is found by its binding tag, not through an include or a
        // resource id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    public FragmentPickupSwapPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPickupSwapPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the view model. Slot 3 is btnTimeOffWithdraw and slot 1 is the
        // RecyclerView; slots 0 and 2, the LinearLayout root and the FrameLayout, are kept
        // privately below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.btnTimeOffWithdraw.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvPickupSwapPostContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone: the first pass attaches the click listener (mask 0x2) and reads the
                // model (mask 0x3).
                mDirtyFlags = 0x2L;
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
        // Only id 468 is accepted, for the view model; other ids return false.
        if (468 == variableId) {
            setVmPickupSwapPost((com.calbeno.myday.swap.fragment.pickup.PickupSwapPostFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmPickupSwapPost(@Nullable com.calbeno.myday.swap.fragment.pickup.PickupSwapPostFragmentViewModel VmPickupSwapPost) {
        // Registering in slot 0 makes the model's later property changes arrive at onFieldChange.
        updateRegistration(0, VmPickupSwapPost);
        this.mVmPickupSwapPost = VmPickupSwapPost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(468);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPickupSwapPost((com.calbeno.myday.swap.fragment.pickup.PickupSwapPostFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPickupSwapPost(com.calbeno.myday.swap.fragment.pickup.PickupSwapPostFragmentViewModel VmPickupSwapPost, int fieldId) {
        // Only field id 0 (the whole object) marks the model dirty; any other field id returns
        // false and triggers nothing.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbeno.myday.swap.adapter.PickupSwapPostContentAdapter vmPickupSwapPostContentAdapter = null;
        boolean vmPickupSwapPostEditable = false;
        com.calbeno.myday.swap.fragment.pickup.PickupSwapPostFragmentViewModel vmPickupSwapPost = mVmPickupSwapPost;
        int vmPickupSwapPostEditableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the adapter stays null and editable stays false, so the list
                // loses its adapter and the FrameLayout is hidden.
                if (vmPickupSwapPost != null) {
                    // read vmPickupSwapPost.contentAdapter
                    vmPickupSwapPostContentAdapter = vmPickupSwapPost.getContentAdapter();
                    // read vmPickupSwapPost.editable
                    vmPickupSwapPostEditable = vmPickupSwapPost.isEditable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmPickupSwapPostEditable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read vmPickupSwapPost.editable ? View.VISIBLE : View.GONE
                vmPickupSwapPostEditableViewVISIBLEViewGONE = ((vmPickupSwapPostEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only on full invalidation, meaning the constructor or a later invalidateAll; a model
        // change alone (0x1) does not reattach the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnTimeOffWithdraw.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(vmPickupSwapPostEditableViewVISIBLEViewGONE);
            // Whatever the model returns at this pass replaces the list's current adapter.
            this.rvPickupSwapPostContent.setAdapter(vmPickupSwapPostContentAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, not at bind time, so a click after
        // setVmPickupSwapPost(null) does nothing; sourceId is not checked, since mCallback18 is
        // the only callback.
        com.calbeno.myday.swap.fragment.pickup.PickupSwapPostFragmentViewModel vmPickupSwapPost = mVmPickupSwapPost;
        // vmPickupSwapPost != null
        boolean vmPickupSwapPostJavaLangObjectNull = false;



        vmPickupSwapPostJavaLangObjectNull = (vmPickupSwapPost) != (null);
        if (vmPickupSwapPostJavaLangObjectNull) {



            vmPickupSwapPost.onPickupButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vmPickupSwapPost
        0x2L: invalidate all
        0x4L: vmPickupSwapPost.editable is false
        0x8L: vmPickupSwapPost.editable is true
    */
}
