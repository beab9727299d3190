/*
 * Keeps the create layout in step with the create view model. Setting the model, or a change
 * notification from it, ORs a bit into mDirtyFlags and requests a rebind; executeBindings later
 * takes and clears those bits and hands the model to the included editable section. The same model
 * object is observed in two slots, once as CreateTimeOffViewModel and once as
 * EditableTimeOffViewModel, and a change through either reaches the section. Invalidation,
 * pending-binding checks and the lifecycle owner are forwarded to the included binding so the two
 * stay in step.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.timeoff.fragment.CreateTimeOffViewModel;

public class FragmentTimeOffRequestCreateBindingImpl extends FragmentTimeOffRequestCreateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots: 0 is the root ScrollView, 1 the LinearLayout hosting the include, 2 the
    // included section's binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The editable section is included inside view slot 1 and its binding is placed in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"layout_time_off_section_editable"},
            new int[] {2},
            new int[] {R.layout.layout_time_off_section_editable});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentTimeOffRequestCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentTimeOffRequestCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots: 0 the model seen as EditableTimeOffViewModel, 1 the included
    // binding, 2 the model seen as CreateTimeOffViewModel.
    super(bindingComponent, root, 3
      , (com.calbeno.myday.databinding.LayoutTimeOffSectionEditableBinding) bindings[2]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag that was used to locate this view while mapping the layout.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the included binding as contained by this one.
    setContainedBinding(this.timeOffEditable);
    setRootTag(root);
    // Marks everything dirty so the first pass runs even while the model is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing; 0x8 alone falls inside the 0xd mask in executeBindings, so the
        // next pass pushes the model again.
        mDirtyFlags = 0x8L;
    }
    timeOffEditable.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own dirty bits are checked first; the included binding's pending work counts as well.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (timeOffEditable.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // This is the only variable id the layout accepts; any other id returns false and changes
    // nothing.
    if (62 == variableId) {
      setCreateTimeOffViewModel((com.calbeno.myday.timeoff.fragment.CreateTimeOffViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCreateTimeOffViewModel(@Nullable CreateTimeOffViewModel CreateTimeOffViewModel) {
    // Moves the slot 2 listener from the previous model to this one before storing it; a null
    // model only removes the listener.
    updateRegistration(2, CreateTimeOffViewModel);
    this.mCreateTimeOffViewModel = CreateTimeOffViewModel;
    synchronized(this) {
      // 0x4 lies inside the 0xd mask, so the next pass hands the new model to the section.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    timeOffEditable.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps an observer slot to the dirty bit it sets: slot 0 to 0x1, slot 1 to 0x2, slot 2 to 0x4.
    switch (localFieldId) {
      case 0 :
        return onChangeComCalbenoMydayTimeoffObservableEditableTimeOffViewModelCreateTimeOffViewModel((com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel) object, fieldId);
      case 1 :
        return onChangeTimeOffEditable((com.calbeno.myday.databinding.LayoutTimeOffSectionEditableBinding) object, fieldId);
      case 2 :
        return onChangeCreateTimeOffViewModel((com.calbeno.myday.timeoff.fragment.CreateTimeOffViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeComCalbenoMydayTimeoffObservableEditableTimeOffViewModelCreateTimeOffViewModel(com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel ComCalbenoMydayTimeoffObservableEditableTimeOffViewModelCreateTimeOffViewModel, int fieldId) {
    // Only field id 0 is acted on; any other id returns false and marks nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimeOffEditable(com.calbeno.myday.databinding.LayoutTimeOffSectionEditableBinding TimeOffEditable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCreateTimeOffViewModel(CreateTimeOffViewModel CreateTimeOffViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change arriving during this pass sets
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calbeno.myday.timeoff.fragment.CreateTimeOffViewModel createTimeOffViewModel = mCreateTimeOffViewModel;

    // 0xd is 0x1 or 0x4 or 0x8: a model change, a new model, or a full invalidation. A change
    // reported only by the included binding (0x2) skips this block.
    if ((dirtyFlags & 0xdL) != 0) {
        // Re-registers slot 0 on the current model so its EditableTimeOffViewModel notifications
        // set 0x1.
        updateRegistration(0, createTimeOffViewModel);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.timeOffEditable.setTimeOffViewModel(createTimeOffViewModel);
    }
    // Runs the section's pending bindings right away, after it has received the model.
    executeBindingsOn(timeOffEditable);
  }
  // one bit per observed field; the highest bit requests a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
