/*
 * Concrete binding for a shift-bid request row. The model, position and adapter setters each set
 * their own dirty bit (0x1, 0x2, 0x4). Property notifications from the registered model set one
 * bit per property (0x8 to 0x200), and invalidateAll sets 0x400 for a full refresh.
 * executeBindings reads only what the accumulated bits require: model bits refresh the matching
 * text or image, while position and adapter bits recompute the locked background colour. Row
 * clicks go through a click callback that forwards the current position to the adapter.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbeno.myday.R;
import com.calbeno.myday.auction.adapter.ShiftBidRequestAdapter;
import com.calbeno.myday.auction.adapter.ShiftBidRequestViewModel;

/**
 * Implements the callback listener so that the click object created in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class ShiftBidRequestListItemBindingImpl extends ShiftBidRequestListItemBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id but no bound expression get slots 7 to 12, after the seven tagged views in
    // slots 0 to 6, matching the 13 slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llMain, 7);
    sViewsWithIds.put(R.id.ivNext, 8);
    sViewsWithIds.put(R.id.containerDrag, 9);
    sViewsWithIds.put(R.id.ivDrag, 10);
    sViewsWithIds.put(R.id.ivLock, 11);
    sViewsWithIds.put(R.id.llPreferences, 12);
  }

  @Nullable
  private final android.view.View.OnClickListener mCallback80;

  public ShiftBidRequestListItemBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            13,
            sIncludes,
            sViewsWithIds));
  }

  private ShiftBidRequestListItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        1,
        (com.calbeno.actionablecalendar.calendar.EventIndicatorView) bindings[1],
        (android.widget.FrameLayout) bindings[9],
        (android.widget.ImageView) bindings[10],
        (android.widget.ImageView) bindings[11],
        (android.widget.ImageView) bindings[8],
        (android.widget.LinearLayout) bindings[7],
        (android.widget.LinearLayout) bindings[12],
        (android.widget.RelativeLayout) bindings[0],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[5]);
    // Only the seven bound views carried binding tags, so only they are cleared.
    this.abvUpdatesListItemShiftBidAuctionBidView.setTag(null);
    this.rlShiftBidItem.setTag(null);
    this.tvHours.setTag(null);
    this.tvPreferenceValue.setTag(null);
    this.tvRank.setTag(null);
    this.tvShiftBidStatus.setTag(null);
    this.tvSubmitted.setTag(null);
    setRootTag(root);
    // listeners
    mCallback80 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x400 is part of every mask in executeBindings, so the first pass after construction sets
      // every view and attaches the click listener.
      mDirtyFlags = 0x400L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // model
    if (244 == variableId) {
      setModel((com.calbeno.myday.auction.adapter.ShiftBidRequestViewModel) variable);
    // position
    } else if (291 == variableId) {
      // Unboxes the Integer, so a null value throws a NullPointerException.
      setPosition((Integer) variable);
    // adapter
    } else if (10 == variableId) {
      setAdapter((com.calbeno.myday.auction.adapter.ShiftBidRequestAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ShiftBidRequestViewModel Model) {
    // Registers the model in slot 0, so its property notifications reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(244);
    super.requestRebind();
  }

  @Override
  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable ShiftBidRequestAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        return onChangeModel((com.calbeno.myday.auction.adapter.ShiftBidRequestViewModel) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeModel(ShiftBidRequestViewModel Model, int fieldId) {
    // Each recognised property id maps to its own bit. Id 0 means the whole object changed and
    // marks the model bit, which every model mask includes. Unknown ids return false and trigger
    // no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 31) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 30) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 385) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 146) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 296) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 399) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 292) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags under the lock means changes made during binding land in
      // mDirtyFlags for the next pass.
      mDirtyFlags = 0;
    }
    com.calbeno.myday.auction.adapter.ShiftBidRequestViewModel model = mModel;
    int position = mPosition;
    int modelBidBadge = 0;
    int modelBidImage = 0;
    java.lang.String modelStatus = null;
    java.lang.String modelHours = null;
    java.lang.String modelRank = null;
    java.lang.String stringFormatTvSubmittedAndroidStringSubmittedModelSubmittedOn = null;
    java.lang.String modelSubmittedOn = null;
    java.lang.String modelPreference = null;
    com.calbeno.myday.auction.adapter.ShiftBidRequestAdapter adapter = mAdapter;
    boolean locked = false;
    int backgroundColor = 0;
    ShiftBidRequestAdapter.PreferenceEditMode adapterGetPreferenceEditModeposition = null;

    // 0x7f9 is the union of the model bit, every property bit and the full-refresh bit. Each inner
    // mask adds one property bit; for example, 0x481 is rank (0x80) plus model and full refresh,
    // so a rank notification re-reads only the rank.
    if ((dirtyFlags & 0x7f9L) != 0) {


      if ((dirtyFlags & 0x481L) != 0) {

        if (model != null) {
          // read model.rank
          modelRank = model.getRank();
        }
      }
      if ((dirtyFlags & 0x411L) != 0) {

        if (model != null) {
          // read model.bidBadge
          modelBidBadge = model.getBidBadge();
        }
      }
      if ((dirtyFlags & 0x441L) != 0) {

        if (model != null) {
          // read model.hours
          modelHours = model.getHours();
        }
      }
      if ((dirtyFlags & 0x421L) != 0) {

        if (model != null) {
          // read model.status
          modelStatus = model.getStatus();
        }
      }
      if ((dirtyFlags & 0x501L) != 0) {

        if (model != null) {
          // read model.submittedOn
          modelSubmittedOn = model.getSubmittedOn();
        }

        // The formatted string is rebuilt whenever submittedOn is re-read, including when the
        // model is null and modelSubmittedOn stays null.
        stringFormatTvSubmittedAndroidStringSubmittedModelSubmittedOn = tvSubmitted.getResources().getString(R.string.submitted, modelSubmittedOn);
      }
      if ((dirtyFlags & 0x409L) != 0) {

        if (model != null) {
          // read model.bidImage
          modelBidImage = model.getBidImage();
        }
      }
      if ((dirtyFlags & 0x601L) != 0) {

        if (model != null) {
          // read model.preference
          modelPreference = model.getPreference();
        }
      }
    }
    // 0x406 means position, adapter or a full refresh changed, because the edit mode depends on
    // both variables.
    if ((dirtyFlags & 0x406L) != 0) {

      // read adapter.getPreferenceEditMode(position)
      adapterGetPreferenceEditModeposition = (adapter != null) ? adapter.getPreferenceEditMode(position) : null;

      // A null adapter yields a null mode, which is not LOCKED. Example: if the adapter reports
      // LOCKED for position 3, row 3 gets R.color.shift_bid_item_locked; any other mode, or no
      // adapter, gives the unlocked colour.
      locked = ShiftBidRequestAdapter.PreferenceEditMode.LOCKED == adapterGetPreferenceEditModeposition;

      if ((dirtyFlags & 0x406L) != 0) {
        if(locked) {
          dirtyFlags |= 0x1000L;
        }
        else {
          dirtyFlags |= 0x800L;
        }
      }

      backgroundColor = getColorFromResource(rlShiftBidItem, locked ? R.color.shift_bid_item_locked : R.color.shift_bid_item_unlocked);
    }
    if ((dirtyFlags & 0x409L) != 0) {
      this.abvUpdatesListItemShiftBidAuctionBidView.setImage(modelBidImage);
    }
    if ((dirtyFlags & 0x411L) != 0) {
      this.abvUpdatesListItemShiftBidAuctionBidView.setBadge(modelBidBadge);
    }
    if ((dirtyFlags & 0x406L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlShiftBidItem, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
    }
    if ((dirtyFlags & 0x400L) != 0) {
      // Attached only on a full refresh, because the listener object never changes and reads
      // position and adapter when the click happens.
      this.rlShiftBidItem.setOnClickListener(mCallback80);
    }
    if ((dirtyFlags & 0x441L) != 0) {
      TextViewBindingAdapter.setText(this.tvHours, modelHours);
    }
    if ((dirtyFlags & 0x601L) != 0) {
      TextViewBindingAdapter.setText(this.tvPreferenceValue, modelPreference);
    }
    if ((dirtyFlags & 0x481L) != 0) {
      TextViewBindingAdapter.setText(this.tvRank, modelRank);
    }
    if ((dirtyFlags & 0x421L) != 0) {
      TextViewBindingAdapter.setText(this.tvShiftBidStatus, modelStatus);
    }
    if ((dirtyFlags & 0x501L) != 0) {
      TextViewBindingAdapter.setText(this.tvSubmitted, stringFormatTvSubmittedAndroidStringSubmittedModelSubmittedOn);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    int callbackArg_0_1 = mPosition;
    // The fields are read when the click happens, so a row rebound to a new position reports the
    // new index. sourceId is not checked because this binding has a single callback.
    com.calbeno.myday.auction.adapter.ShiftBidRequestAdapter adapter = mAdapter;
    boolean adapterJavaLangObjectNull = false;

    adapterJavaLangObjectNull = (adapter) != (null);
    // Without an adapter, the click is ignored.
    if (adapterJavaLangObjectNull) {
      adapter.onItemClick(callbackArg_0, callbackArg_0_1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
