/*
 * Fills the read-only time-off layout from a NonEditableTimeOffViewModel and the request object it
 * holds. Setter calls and change notifications OR bits into mDirtyFlags; executeBindings takes
 * those bits and, mask by mask, re-reads the request object, its status history list and its
 * status code, then pushes them to the included section, the messages view and the state view.
 * Observers sit on the model, on the same model seen as StaticTimeOffViewModel, on the included
 * binding and on the current request object, whose registration moves whenever that object is read
 * again.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.timeoff.fragment.NonEditableTimeOffViewModel;
import com.calbeno.myday.timeoff.model.TimeOffRequestBindable;

public class FragmentTimeOffRequestNonEditableBindingImpl extends FragmentTimeOffRequestNonEditableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots: 0 the ScrollView root, 1 the LinearLayout hosting the include, 2 the
    // state view, 3 the messages view, 4 the included section binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"layout_time_off_section_non_editable"},
            new int[] {4},
            new int[] {R.layout.layout_time_off_section_non_editable});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentTimeOffRequestNonEditableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentTimeOffRequestNonEditableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable slots: 0 the model as StaticTimeOffViewModel, 1 the model as
    // NonEditableTimeOffViewModel, 2 the included binding, 3 the current request object.
    super(bindingComponent, root, 4
      , (com.calbeno.myday.databinding.LayoutTimeOffSectionNonEditableBinding) bindings[4]
      , (com.calbeno.myday.timeoff.view.TimeOffMessagesView) bindings[3]
      , (com.calbeno.myday.timeoff.view.TimeOffRequestStateView) bindings[2]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The two custom views are bound too, so their mapping tags are cleared like those of the
    // containers.
    this.viewTimeOffMessages.setTag(null);
    this.viewTimeOffState.setTag(null);
    setContainedBinding(this.containerTimeOffActionButtons);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is inside every mask in executeBindings, so the next pass re-reads the model, the
        // request object and both of its values.
        mDirtyFlags = 0x40L;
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
    if (containerTimeOffActionButtons.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // This is the only variable id accepted; any other id returns false.
    if (432 == variableId) {
      setTimeOffViewModel((com.calbeno.myday.timeoff.fragment.NonEditableTimeOffViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTimeOffViewModel(@Nullable NonEditableTimeOffViewModel TimeOffViewModel) {
    // Moves the slot 1 listener to the new model; a null model only drops it.
    updateRegistration(1, TimeOffViewModel);
    this.mTimeOffViewModel = TimeOffViewModel;
    synchronized(this) {
      // 0x2 is in 0x43, 0x6a and 0x5a, so a new model refreshes the section, the messages and the
      // state together.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(432);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    containerTimeOffActionButtons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Bits set from here: 0x1 static-model change, 0x2 model change, 0x4 included binding, 0x8
    // model field 430 or whole request change, 0x10 request field 387, 0x20 request field 394.
    switch (localFieldId) {
      case 0 :
        return onChangeComCalbenoMydayTimeoffObservableStaticTimeOffViewModelTimeOffViewModel((com.calbeno.myday.timeoff.observable.StaticTimeOffViewModel) object, fieldId);
      case 1 :
        return onChangeTimeOffViewModel((com.calbeno.myday.timeoff.fragment.NonEditableTimeOffViewModel) object, fieldId);
      case 2 :
        return onChangeContainerTimeOffActionButtons((com.calbeno.myday.databinding.LayoutTimeOffSectionNonEditableBinding) object, fieldId);
      case 3 :
        return onChangeTimeOffViewModelTimeOffRequestBindable((com.calbeno.myday.timeoff.model.TimeOffRequestBindable) object, fieldId);
    }
    return false;
  }
  private boolean onChangeComCalbenoMydayTimeoffObservableStaticTimeOffViewModelTimeOffViewModel(com.calbeno.myday.timeoff.observable.StaticTimeOffViewModel ComCalbenoMydayTimeoffObservableStaticTimeOffViewModelTimeOffViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimeOffViewModel(NonEditableTimeOffViewModel TimeOffViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 430) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContainerTimeOffActionButtons(LayoutTimeOffSectionNonEditableBinding ContainerTimeOffActionButtons, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimeOffViewModelTimeOffRequestBindable(TimeOffRequestBindable TimeOffViewModelTimeOffRequestBindable, int fieldId) {
    if (fieldId == 0) {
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
    else if (fieldId == 394) {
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
    synchronized(this) {
      // Takes and clears the flags under the lock, so changes arriving during this pass are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calbeno.myday.timeoff.fragment.NonEditableTimeOffViewModel timeOffViewModel = mTimeOffViewModel;
    // These stay null when the model or its request object is null, and the views then receive
    // null.
    java.util.List timeOffViewModelTimeOffRequestBindableStatusHistoryList = null;
    com.calbeno.myday.timeoff.model.TimeOffRequestBindable timeOffViewModelTimeOffRequestBindable = null;
    com.calbeno.verintsdk.model.response.request.MyRequestStatusCode timeOffViewModelTimeOffRequestBindableStatusCode = null;

    // 0x7b covers every bit but 0x4, so a change reported only by the included binding skips all
    // reading.
    if ((dirtyFlags & 0x7bL) != 0) {


        if ((dirtyFlags & 0x43L) != 0) {
            updateRegistration(0, timeOffViewModel);
        }
        // 0x7a omits 0x1, so a static-model change alone does not re-read the request object.
        if ((dirtyFlags & 0x7aL) != 0) {

                if (timeOffViewModel != null) {
                    // read timeOffViewModel.timeOffRequestBindable
                    timeOffViewModelTimeOffRequestBindable = timeOffViewModel.getTimeOffRequestBindable();
                }
                // Moves the slot 3 listener to the request object just read, or drops it when that
                // is null, so a replaced request object stops setting bits.
                updateRegistration(3, timeOffViewModelTimeOffRequestBindable);


                if ((dirtyFlags & 0x6aL) != 0) {

                        if (timeOffViewModelTimeOffRequestBindable != null) {
                            // read timeOffViewModel.timeOffRequestBindable.statusHistoryList
                            timeOffViewModelTimeOffRequestBindableStatusHistoryList = timeOffViewModelTimeOffRequestBindable.getStatusHistoryList();
                        }
                }
                if ((dirtyFlags & 0x5aL) != 0) {

                        if (timeOffViewModelTimeOffRequestBindable != null) {
                            // read timeOffViewModel.timeOffRequestBindable.statusCode
                            timeOffViewModelTimeOffRequestBindableStatusCode = timeOffViewModelTimeOffRequestBindable.getStatusCode();
                        }
                }
        }
    }
    // 0x43 is 0x40 or 0x2 or 0x1: full rebind, a new model, or a static-model change.
    if ((dirtyFlags & 0x43L) != 0) {
        this.containerTimeOffActionButtons.setTimeOffViewModel(timeOffViewModel);
    }
    if ((dirtyFlags & 0x6aL) != 0) {
        this.viewTimeOffMessages.setMessages(timeOffViewModelTimeOffRequestBindableStatusHistoryList);
    }
    if ((dirtyFlags & 0x5aL) != 0) {
        this.viewTimeOffState.setStatusCode(timeOffViewModelTimeOffRequestBindableStatusCode);
    }
    // Runs the section's own pending bindings after it has been given the model.
    executeBindingsOn(containerTimeOffActionButtons);
  }
  // one bit per observed field or property; the highest bit requests a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
