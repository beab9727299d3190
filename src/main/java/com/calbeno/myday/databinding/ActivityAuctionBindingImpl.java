/*
 * Keeps the auction views in step with an AuctionViewModel through dirty bits. Setting the model,
 * or a change the model reports, marks bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits. It rereads only the properties whose bits are set and pushes
 * the results into the withdraw button's visibility, the info panel's visibility, the help text
 * and the included section-details binding. A click on that button returns through
 * _internalCallbackOnClick to the model's onAddBidClicked.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.generated.callback.OnClickListener;

public class ActivityAuctionBindingImpl extends ActivityAuctionBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven view slots in all; the section-details layout is included inside the view in slot 0,
    // and its binding fills slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_auction_section_details"},
        new int[] {4},
        new int[] {R.layout.layout_auction_section_details});
    // Views that have only an id, and no binding tag, are found by id and put in slots 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_auction_content, 5);
    sViewsWithIds.put(R.id.ivHelp, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final android.widget.RelativeLayout mboundView2;
  /**
   * The only click listener, callback id 1, which executeBindings hands to the withdraw button.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback81;
  // dirty flag
  private  long mDirtyFlags = -1;
  // binding included
  @NonNull
  private final com.calbeno.myday.databinding.LayoutAuctionSectionDetailsBinding mboundView0;

  public ActivityAuctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAuctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, slot 0, serves the model. Slot order must match the layout: 1 is
    // the button, 5 the content container, 6 the help icon and 3 the help text.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        );
    this.btnTimeOffUndoWithdraw.setTag(null);
    this.mboundView0 = (com.calbeno.myday.databinding.LayoutAuctionSectionDetailsBinding) bindings[4];
    // Links the included binding to this one so that its rebinds are driven from here.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.tvShiftBidHelp.setTag(null);
    // Marks the root so that a later bind on the same view finds this binding.
    setRootTag(root);
    // listeners
    mCallback81 = new OnClickListener(this, 1);
    // Called last so that every field above is in place when the first bind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x10 is part of every mask tested in executeBindings (0x1f, 0x13, 0x10, 0x11, 0x15,
      // 0x19), so a full invalidation refreshes every view and reattaches the click listener.
      mDirtyFlags = 0x10L;
    }

    mboundView0.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work exists if this binding has any dirty bit or the included binding still has
    // work; the lock is released before the child is asked.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView0.hasPendingBindings()) {
      return true;
    }


    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 24 is the variable id that setAuctionViewModel also announces; any other id sets nothing
      // and returns false.
      if (24 == variableId) {
        setAuctionViewModel((com.calbeno.myday.auction.AuctionViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setAuctionViewModel(@Nullable com.calbeno.myday.auction.AuctionViewModel AuctionViewModel) {
    // Watches the new model as local field 0, so its property changes reach onFieldChange.
    updateRegistration(0, AuctionViewModel);
    this.mAuctionViewModel = AuctionViewModel;
    synchronized(this) {
      // Bit 0x1 means the whole model changed, so every value derived from it is reread.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding observes with the same lifecycle owner.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAuctionViewModel((com.calbeno.myday.auction.AuctionViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAuctionViewModel(com.calbeno.myday.auction.AuctionViewModel AuctionViewModel, int fieldId) {
    // Field 0 means the model reported all of its properties changed; each other id maps to one
    // property bit in the flag table below. For example, id 157 sets 0x2, which executeBindings
    // tests only under 0x1f and 0x13, so just isAddBidVisible is reread and only the button's
    // visibility is reset.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 157) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 189) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 152) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // Returning false tells the base class that no rebind is needed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared under the lock, so a change that arrives while views are being
    // set marks mDirtyFlags again and applies on the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults hold when the model is null: both flags are false, so both views become GONE,
    // and the help text is set to null.
    int androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelIsInfoMessageVisibleViewGoneViewVisible = 0;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelInfoMessage = null;
    int androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelIsAddBidVisibleViewVisibleViewGone = 0;
    com.calbeno.myday.auction.AuctionViewModel auctionViewModel = mAuctionViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelIsInfoMessageVisible = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelIsAddBidVisible = false;

    // 0x1f covers bits 0 to 4, the model, its three properties and full invalidation; if none of
    // them is set, nothing is read.
    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x19 means the model, infoMessage or full invalidation.
      if ((dirtyFlags & 0x19L) != 0) {
        if (auctionViewModel != null) {
          // read AuctionViewModel.infoMessage
          androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelInfoMessage = auctionViewModel.getInfoMessage();
        }
      }
      // 0x13 means the model, isAddBidVisible or full invalidation; true gives VISIBLE, while
      // false or a null model gives GONE.
      if ((dirtyFlags & 0x13L) != 0) {
        if (auctionViewModel != null) {
          // read AuctionViewModel.isAddBidVisible
          androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelIsAddBidVisible = auctionViewModel.getIsAddBidVisible();
        }
        if(androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelIsAddBidVisible) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
        // read AuctionViewModel.isAddBidVisible ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelIsAddBidVisibleViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelIsAddBidVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0x15 means the model, isInfoMessageVisible or full invalidation; the result goes to the
      // panel in slot 2, not to the help text.
      if ((dirtyFlags & 0x15L) != 0) {
        if (auctionViewModel != null) {
          // read AuctionViewModel.isInfoMessageVisible
          androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelIsInfoMessageVisible = auctionViewModel.getIsInfoMessageVisible();
        }
        if(androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelIsInfoMessageVisible) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
        // read AuctionViewModel.isInfoMessageVisible ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelIsInfoMessageVisibleViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelIsInfoMessageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Each view is touched only when its own mask matches, so views whose inputs did not change
    // keep their state.
    if ((dirtyFlags & 0x13L) != 0) {

      this.btnTimeOffUndoWithdraw.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelIsAddBidVisibleViewVisibleViewGone);
    }
    // Only full invalidation attaches the listener; because the handler reads the model at click
    // time, replacing the model needs no reattach.
    if ((dirtyFlags & 0x10L) != 0) {

      this.btnTimeOffUndoWithdraw.setOnClickListener(mCallback81);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      // The included binding gets the same model, null included, whenever the model is replaced or
      // everything is invalidated.
      this.mboundView0.setAuctionViewModel(auctionViewModel);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelIsInfoMessageVisibleViewGoneViewVisible);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiftBidHelp, androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelInfoMessage);
    }
    // Runs the included binding's pending work now, so it is in step with this pass.
    executeBindingsOn(mboundView0);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int value,  android.view.View sourceView ) {
    // auctionViewModel != null
    boolean auctionViewModelJavaLangObjectNull = false;
    // auctionViewModel
    com.calbeno.myday.auction.AuctionViewModel auctionViewModel = mAuctionViewModel;



    // The model is read when the click happens, so a click with no model does nothing. The value
    // is not checked because callback 1 is the only one created.
    auctionViewModelJavaLangObjectNull = (auctionViewModel) != (null);
    if (auctionViewModelJavaLangObjectNull) {




      auctionViewModel.onAddBidClicked();
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): auctionViewModel
      flag 1 (0x2L): auctionViewModel.isAddBidVisible
      flag 2 (0x4L): auctionViewModel.isInfoMessageVisible
      flag 3 (0x8L): auctionViewModel.infoMessage
      flag 4 (0x10L): null
      flag 5 (0x20L): auctionViewModel.isInfoMessageVisible is false
      flag 6 (0x40L): auctionViewModel.isInfoMessageVisible is true
      flag 7 (0x80L): auctionViewModel.isAddBidVisible is false
      flag 8 (0x100L): auctionViewModel.isAddBidVisible is true
    flag mapping end*/
}
