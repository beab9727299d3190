/*
 * Concrete binding for the day-schedule preview layout. It finds the root ConstraintLayout, the
 * included toolbar binding and the fragment container once, then tracks pending work as bits in
 * mDirtyFlags. The constructor, invalidateAll and onFieldChange set bits. executeBindings clears
 * them and only passes the pending pass down to the toolbar, because no view here reads the view
 * model. The included toolbar is treated as a child: invalidation, pending-binding checks and the
 * lifecycle owner are all forwarded to it.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class ActivityDaySchedulePreviewBindingImpl extends ActivityDaySchedulePreviewBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The size of three matches the three slots that mapBindings fills. Slot 0, the root, includes
    // toolbar_swap, and that binding is stored at index 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_swap"},
        new int[] {1},
        new int[] {R.layout.toolbar_swap});
    sViewsWithIds = new android.util.SparseIntArray();
    // The fragment container has no binding expression, so it is found by its id and placed at
    // index 2.
    sViewsWithIds.put(R.id.fragment_container, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityDaySchedulePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityDaySchedulePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observable slots: 0 for the view model and 1 for the toolbar binding,
    // which match the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (com.calbeno.myday.databinding.ToolbarSwapBinding) bindings[1]
      , (android.widget.FrameLayout) bindings[2]
      );
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.daySchedulePreviewToolbarLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that was used to locate the root view during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
    // replaced with the 0x4 bit alone.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    daySchedulePreviewToolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when either this binding or the toolbar has some, for example after
    // only the toolbar has been invalidated.
    if (daySchedulePreviewToolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 463 is accepted. Any other id returns false, so callers can tell the variable is not
    // part of this layout.
    if (463 == variableId) {
      setViewModel((com.calbeno.myday.swapnew.edit.DaySchedulePreviewActivityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.calbeno.myday.swapnew.edit.DaySchedulePreviewActivityVM ViewModel) {
    // Only stores the reference. No registration, dirty bit or rebind follows, so getViewModel
    // sees the new model but no view changes.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    daySchedulePreviewToolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.calbeno.myday.swapnew.edit.DaySchedulePreviewActivityVM) object, fieldId);
      case 1 :
        return onChangeDaySchedulePreviewToolbarLayout((com.calbeno.myday.databinding.ToolbarSwapBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.calbeno.myday.swapnew.edit.DaySchedulePreviewActivityVM ViewModel, int fieldId) {
    // Only fieldId 0, a change of the whole object, marks the view model bit. Any other property
    // id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDaySchedulePreviewToolbarLayout(com.calbeno.myday.databinding.ToolbarSwapBinding DaySchedulePreviewToolbarLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The bits are cleared before the toolbar's pending bindings run, so a bit set during that
    // call is kept for the next pass.
    executeBindingsOn(daySchedulePreviewToolbarLayout);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): daySchedulePreviewToolbarLayout
      flag 2 (0x4L): null
    flag mapping end*/
}
