/*
 * Wires the pickup swap request layout, whose root is the FrameLayout exposed as the container;
 * there are no included layouts and no views found only by id. The model is stored, but no view
 * reads it, so a bind only clears the dirty bits.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCreatePickupSwapRequestBindingImpl extends ActivityCreatePickupSwapRequestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With both tables null, mapBindings collects only the tagged views, here just the root.
    sViewsWithIds = null;
  }
  // dirty flag
  private  long mDirtyFlags = -1;

  public ActivityCreatePickupSwapRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, filled by the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityCreatePickupSwapRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        );
    // The root also serves as the container, so its binding tag is cleared before setRootTag marks
    // it.
    this.containerCreatePickupSwapRequestFragment.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with 0x2 so that a first bind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }


    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 466 is the only variable id handled; any other returns false.
      if (466 == variableId) {
        setVmCreatePickupRequest((com.calbeno.myday.swap.activity.pickup.CreatePickupSwapRequestViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVmCreatePickupRequest(@Nullable com.calbeno.myday.swap.activity.pickup.CreatePickupSwapRequestViewModel VmCreatePickupRequest) {
    // Only stores the model; nothing is marked dirty and no rebind is requested.
    this.mVmCreatePickupRequest = VmCreatePickupRequest;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmCreatePickupRequest((com.calbeno.myday.swap.activity.pickup.CreatePickupSwapRequestViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCreatePickupRequest(com.calbeno.myday.swap.activity.pickup.CreatePickupSwapRequestViewModel VmCreatePickupRequest, int fieldId) {
    // A whole-object change sets 0x1; other property ids return false.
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
    synchronized(this) {
      // Clearing the bits is the whole bind, since no view depends on the model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): vmCreatePickupRequest
      flag 1 (0x2L): null
    flag mapping end*/
}
