/*
 * Concrete use-points item binding: a LinearLayout root with one TextView that shows a capitalised
 * true or false string for the usePoints flag. setUsePoints stores the flag, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets 0x2 for a full refresh, and executeBindings turns
 * either bit into a text update.
 */
package com.calbeno.myday.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbeno.myday.R;

public class ShiftBidNonEditableUsePointsItemBindingImpl extends ShiftBidNonEditableUsePointsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  public ShiftBidNonEditableUsePointsItemBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            2,
            sIncludes,
            sViewsWithIds));
  }

  /**
   * Slot 0 is the root LinearLayout and slot 1 is the TextView. The 0 passed to super means no
   * observable objects are registered.
   */
  private ShiftBidNonEditableUsePointsItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 means refresh everything. Because the constructor calls this, the first pass sets
      // the text even if setUsePoints is never called, showing the false string for the default
      // false.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // usePoints
    if (454 == variableId) {
      // Unboxing the Boolean means a null value throws a NullPointerException.
      setUsePoints((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUsePoints(boolean UsePoints) {
    this.mUsePoints = UsePoints;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(454);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for field callbacks, so there is no field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String usePointsText = null;
    boolean usePoints = mUsePoints;

    // 0x3 covers the flag bit and the full-refresh bit. Example: setUsePoints(true) sets 0x1, so
    // the text becomes R.string.true_first_capital, read from the TextView's resources.
    if ((dirtyFlags & 0x3L) != 0) {


      if ((dirtyFlags & 0x3L) != 0) {
        if (usePoints) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }


      Resources resources = mboundView1.getResources();
      usePointsText = usePoints ? resources.getString(R.string.true_first_capital) : resources.getString(R.string.false_first_capital);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, usePointsText);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
