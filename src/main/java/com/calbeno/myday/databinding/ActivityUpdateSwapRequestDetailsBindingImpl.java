/*
 * Keeps the actions TextView in step with the view model: its visibility follows
 * getIsActionsVisible(), and its clicks go to onActionsClick(). A long of dirty bits records what
 * must be rebound. Setting the model or getting a change notification from it sets 0x1, and
 * invalidateAll sets 0x2. executeBindings then takes and clears those bits under the object's lock
 * and updates only the parts they cover. Click handling goes through mCallback1, which calls back
 * into _internalCallbackOnClick and reads the model at the moment of the click.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class ActivityUpdateSwapRequestDetailsBindingImpl extends ActivityUpdateSwapRequestDetailsBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the container goes to slot 2, and the
        // constructor reads slots 0 and 1 as the root LinearLayout and the actions TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flUpdateSwapRequestContainer, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with callback id 1 and attached to the actions TextView on
     * the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityUpdateSwapRequestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array to slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateSwapRequestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single registration slot 0 that setUpdateSwapRequestVM
        // uses.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUpdateSwapRequestActions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x2, so the first binding pass sets both
        // visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id is refused with false and leaves the binding unchanged.
        if (451 == variableId) {
            setUpdateSwapRequestVM((com.calbeno.myday.swap.activity.request.UpdateSwapRequestDetailsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdateSwapRequestVM(@Nullable com.calbeno.myday.swap.activity.request.UpdateSwapRequestDetailsActivityViewModel UpdateSwapRequestVM) {
        // Registers the model as local field 0, so its change notifications come back through
        // onFieldChange.
        updateRegistration(0, UpdateSwapRequestVM);
        this.mUpdateSwapRequestVM = UpdateSwapRequestVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(451);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateSwapRequestVM((com.calbeno.myday.swap.activity.request.UpdateSwapRequestDetailsActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateSwapRequestVM(com.calbeno.myday.swap.activity.request.UpdateSwapRequestDetailsActivityViewModel UpdateSwapRequestVM, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id returns false and
        // schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean updateSwapRequestVMGetIsActionsVisible = false;
        com.calbeno.myday.swap.activity.request.UpdateSwapRequestDetailsActivityViewModel updateSwapRequestVM = mUpdateSwapRequestVM;
        int updateSwapRequestVMGetIsActionsVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both a model change and a full invalidate. For example, after
        // invalidateAll the bits are 0x2, and 0x2 & 0x3 is not zero, so visibility is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the flag false, which hides the actions view with GONE.
                if (updateSwapRequestVM != null) {
                    // read updateSwapRequestVM.getIsActionsVisible()
                    updateSwapRequestVMGetIsActionsVisible = updateSwapRequestVM.getIsActionsVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(updateSwapRequestVMGetIsActionsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read updateSwapRequestVM.isActionsVisible ? View.VISIBLE : View.GONE
                updateSwapRequestVMGetIsActionsVisibleViewVISIBLEViewGONE = ((updateSwapRequestVMGetIsActionsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvUpdateSwapRequestActions.setVisibility(updateSwapRequestVMGetIsActionsVisibleViewVISIBLEViewGONE);
        }
        // Only a full invalidate (0x2) reattaches the listener; a plain model change (0x1) updates
        // visibility alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvUpdateSwapRequestActions.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // updateSwapRequestVM != null
        boolean updateSwapRequestVMJavaLangObjectNull = false;
        // updateSwapRequestVM
        com.calbeno.myday.swap.activity.request.UpdateSwapRequestDetailsActivityViewModel updateSwapRequestVM = mUpdateSwapRequestVM;



        // The model is read at click time; if it is null, the click does nothing.
        updateSwapRequestVMJavaLangObjectNull = (updateSwapRequestVM) != (null);
        if (updateSwapRequestVMJavaLangObjectNull) {


            updateSwapRequestVM.onActionsClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
