/*
 * Drives the time-off action area from a TimeOffViewModel. Each rebind sets the single action's
 * label and shows or hides the single-action button, the cancel/withdraw button and the whole
 * frame. Clicks on the two buttons are routed back to the view model. The view model is observed
 * in slot 0: only a whole-object change (field 0) or a new view model sets bit 0x1, and
 * invalidateAll sets 0x2. Click listeners are attached once, and each click reads whichever view
 * model is current at that moment.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTimeOffButtonsBindingImpl extends LayoutTimeOffButtonsBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout frameLayout;

  @Nullable
  private final android.view.View.OnClickListener cancelWithdrawCallback;

  @Nullable
  private final android.view.View.OnClickListener singleActionCallback;

  public LayoutTimeOffButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root frame, slot 1 the single-action text and slot 2 the cancel/withdraw text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutTimeOffButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.bSingeAction.setTag(null);
    this.bTimeOffCancelWithdraw.setTag(null);
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.cancelWithdrawCallback = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
    this.singleActionCallback = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that attaches the click listeners; it also matches the 0x3 mask, so
        // every view is refreshed.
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
    // 432 is the only variable this layout accepts; any other id returns false.
    if (432 == variableId) {
      setTimeOffViewModel((com.calbeno.myday.timeoff.TimeOffViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTimeOffViewModel(@Nullable com.calbeno.myday.timeoff.TimeOffViewModel TimeOffViewModel) {
    // Moves observation from the previous view model to this one, so its notifications reach
    // onChangeTimeOffViewModel.
    updateRegistration(0, TimeOffViewModel);
    this.mTimeOffViewModel = TimeOffViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(432);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTimeOffViewModel((com.calbeno.myday.timeoff.TimeOffViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTimeOffViewModel(
      com.calbeno.myday.timeoff.TimeOffViewModel TimeOffViewModel, int fieldId) {
    // Only the all-properties id is handled. A notification for a single property returns false
    // and leaves the views unchanged until the whole object is notified or replaced.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String timeOffViewModelSingleActionName = null;
    boolean timeOffViewModelIsContainMultipleAction = false;
    com.calbeno.myday.timeoff.TimeOffViewModel timeOffViewModel = mTimeOffViewModel;
    int timeOffViewModelIsContainMultipleActionBindingAdapterVisibilityIntVisibleVisibleGone = 0;
    int timeOffViewModelIsContainSingleActionBindingAdapterVisibilityIntVisibleVisibleGone = 0;
    boolean timeOffViewModelIsContainSingleAction = false;
    boolean timeOffViewModelIsActionsVisible = false;
    int timeOffViewModelIsActionsVisibleBindingAdapterVisibilityIntVisibleVisibleGone = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model every flag stays false and the label stays null, so the label is
        // cleared and both buttons and the frame become GONE.
        if (timeOffViewModel != null) {
          // read timeOffViewModel.containMultipleAction
          timeOffViewModelIsContainMultipleAction = timeOffViewModel.isContainMultipleAction();
          // read timeOffViewModel.singleActionName
          timeOffViewModelSingleActionName = timeOffViewModel.getSingleActionName();
          // read timeOffViewModel.containSingleAction
          timeOffViewModelIsContainSingleAction = timeOffViewModel.isContainSingleAction();
          // read timeOffViewModel.actionsVisible
          timeOffViewModelIsActionsVisible = timeOffViewModel.isActionsVisible();
        }
    if((dirtyFlags & 0x3L) != 0) {
        if(timeOffViewModelIsContainMultipleAction) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(timeOffViewModelIsContainSingleAction) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(timeOffViewModelIsActionsVisible) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
    }
        // Each flag maps true to VISIBLE and false to GONE, so a hidden view takes no space. For
        // example, actionsVisible false collapses the whole frame even when a button inside it
        // would be visible.
        timeOffViewModelIsContainMultipleActionBindingAdapterVisibilityIntVisibleVisibleGone = timeOffViewModelIsContainMultipleAction ? View.VISIBLE : View.GONE;
        timeOffViewModelIsContainSingleActionBindingAdapterVisibilityIntVisibleVisibleGone = timeOffViewModelIsContainSingleAction ? View.VISIBLE : View.GONE;
        timeOffViewModelIsActionsVisibleBindingAdapterVisibilityIntVisibleVisibleGone = timeOffViewModelIsActionsVisible ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bSingeAction, timeOffViewModelSingleActionName);
      this.bSingeAction.setVisibility(timeOffViewModelIsContainSingleActionBindingAdapterVisibilityIntVisibleVisibleGone);
      this.bTimeOffCancelWithdraw.setVisibility(timeOffViewModelIsContainMultipleActionBindingAdapterVisibilityIntVisibleVisibleGone);
      this.frameLayout.setVisibility(timeOffViewModelIsActionsVisibleBindingAdapterVisibilityIntVisibleVisibleGone);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The listeners do not depend on the view model, so they are set only on the full pass (0x2)
      // and not on every view model change.
      this.bSingeAction.setOnClickListener(this.singleActionCallback);
      this.bTimeOffCancelWithdraw.setOnClickListener(this.cancelWithdrawCallback);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.calbeno.myday.timeoff.TimeOffViewModel timeOffViewModel = mTimeOffViewModel;
    // timeOffViewModel != null
    boolean timeOffViewModelJavaLangObjectNull = false;



    // Case 2 calls showActionsDialog for the cancel/withdraw button and case 1 calls
    // onSingleActionClick; a click while no view model is set does nothing.
    switch(sourceId) {
      case 2: {
        // timeOffViewModel != null
        timeOffViewModelJavaLangObjectNull = (timeOffViewModel) != (null);
        if (timeOffViewModelJavaLangObjectNull) {




          timeOffViewModel.showActionsDialog();
        }
        break;
      }
      case 1: {
        // timeOffViewModel != null
        timeOffViewModelJavaLangObjectNull = (timeOffViewModel) != (null);
        if (timeOffViewModelJavaLangObjectNull) {




          timeOffViewModel.onSingleActionClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
