/*
 * Wires the activity_base layout: the root CoordinatorLayout in slot 0 and the two containers
 * found by id, with no included layouts. No view takes a value from the model, so executeBindings
 * only clears the dirty bits. The model setter stores the reference without marking anything
 * dirty.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calbeno.myday.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flBaseActivityToolbarContainer, 1);
    sViewsWithIds.put(R.id.flBaseActivityContentContainer, 2);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1;

  public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the toolbar container and the content container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The content container comes from slot 2 and the toolbar from slot 1, in the order of the
    // parent constructor's parameters.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (AppBarLayout) bindings[1]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with 0x2 and schedules a first bind that only clears
    // them.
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
      // 29 is the only variable id accepted; any other returns false.
      if (29 == variableId) {
        setBaseViewModel((com.calbeno.myday.base.BaseActivityViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBaseViewModel(@Nullable com.calbeno.myday.base.BaseActivityViewModel BaseViewModel) {
    // Only stores the model; no registration, dirty bit or rebind follows, so this call refreshes
    // nothing.
    this.mBaseViewModel = BaseViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 maps to the model; other ids report no change.
        return onChangeBaseViewModel((com.calbeno.myday.base.BaseActivityViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseViewModel(com.calbeno.myday.base.BaseActivityViewModel BaseViewModel, int fieldId) {
    // A whole-object change sets 0x1; any other property id is ignored and returns false.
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
      // No view reads the model, so binding means clearing the flags, and hasPendingBindings stays
      // false until something marks them again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): baseViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
