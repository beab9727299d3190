/*
 * Binds a ShiftViewModel to one combo-shift list row. It fills the start date, end date and name
 * texts, drives the checkbox's checked, enabled and visible state, and switches the row background
 * color. Checkbox clicks go to a click handler with the row position and the model's schedule id.
 * Each setter and each observed property change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and rewrites only the
 * views whose masks intersect them, while the full-rebind bit set by invalidateAll makes every
 * mask match.
 */
package com.calbeno.myday.databinding;

import android.view.View;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.shiftbid.adapter.ShiftBidAdapter;
import com.calbeno.myday.shiftbid.adapter.ShiftViewModel;

/**
 * Implements the callback Listener so the single OnClickListener held in mCallback53 routes clicks
 * back into _internalCallbackOnClick.
 */
public class ShiftBidComboshiftListItemBindingImpl extends ShiftBidComboshiftListItemBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 is the container that shows and hides together with the checkbox under the
     * isEmpty rule; mboundView5 shows the name, and mboundView6 is visible only for empty models.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings collects the 7 views of the layout into an array. The private constructor
     * unpacks it: 1 is the checkbox, 4 the end date, 3 the start date, 0 the root, and 2, 5 and 6
     * the remaining views.
     */
    public ShiftBidComboshiftListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShiftBidComboshiftListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the ShiftViewModel is registered for
        // property callbacks, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that were used to find these views in the inflated
        // layout.
        this.cbShiftBid.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvStartDate.setTag(null);
        // Stores this binding on the root view so a later lookup through that view returns this
        // same instance.
        setRootTag(root);
        // listeners
        mCallback53 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback53 exists, because the first executeBindings pass attaches that
        // listener under the full-rebind bit this call sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, since 0x200 alone matches every mask in
                // executeBindings: 0x3f9, 0x281, 0x221, 0x211, 0x209, 0x241, 0x301 and 0x200 all
                // contain it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 139 goes to setHandler, 291 to setPosition and 372 to
        // setShiftViewModel. Any other id returns false so the caller knows this layout has no
        // such variable. A null passed for 291 throws NullPointerException when the cast unboxes
        // it.
        if (139 == variableId) {
            setHandler((ShiftBidAdapter.IShiftBidClickHandler) variable);
        }
        else if (291 == variableId) {
            setPosition((int) variable);
        }
        else if (372 == variableId) {
            setShiftViewModel((ShiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ShiftBidAdapter.IShiftBidClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit 0x2 is in none of the binding masks, so this rebind rewrites no
            // view; the click callback reads mHandler itself when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the handler, the position bit 0x4 feeds no mask, so a new position takes effect
            // on the next click rather than on the next rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setShiftViewModel(@Nullable ShiftViewModel ShiftViewModel) {
        // Moves observation in local slot 0 from the previous model to this one, so property
        // changes of the new model arrive through onFieldChange.
        updateRegistration(0, ShiftViewModel);
        this.mShiftViewModel = ShiftViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view mask except the listener's 0x200, so a new model refreshes
            // all texts, states, visibilities and the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShiftViewModel((ShiftViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShiftViewModel(ShiftViewModel ShiftViewModel, int fieldId) {
        // fieldId 0 signals that any property may have changed, so it marks the whole model dirty.
        // The other ids each mark one property, following the flag mapping below: 43 isChecked, 41
        // isCheckEnabled, 95 isEmpty, 382 startTime, 102 endTime, 247 name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Returning false tells the base class this property does not touch the layout, so no
        // rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbeno.myday.shiftbid.adapter.ShiftBidAdapter.IShiftBidClickHandler handler = mHandler;
        int position = mPosition;
        java.lang.String tvEndDateEndTime = null;
        boolean shiftViewModelIsChecked = false;
        java.lang.String tvStartDateStartTime = null;
        boolean shiftViewModelIsCheckEnabled = false;
        boolean viewVISIBLEViewGONE = false;
        int mboundView6MboundView5AndroidViewVISIBLEAndroidViewGONE = 0;
        int tvEndDateShiftViewModelEndTimeViewGONEAndroidViewVISIBLE = 0;
        // With a null model every read below is skipped and the defaults apply: null texts, an
        // unchecked and disabled checkbox, isEmpty taken as false, and the unlocked background
        // color.
        com.calbeno.myday.shiftbid.adapter.ShiftViewModel shiftViewModel = mShiftViewModel;
        java.lang.String shiftViewModelName = null;
        int mboundView0AndroidColorShiftBidItemCheckedViewUseThemeColorShiftBidItemUnlocked = 0;

        // 0x3f9 is every model-related bit plus full rebind; a pass caused only by handler (0x2)
        // or position (0x4) skips all model reads.
        if ((dirtyFlags & 0x3f9L) != 0) {


            // Example: an endTime change sets 0x80, and 0x80 & 0x281 is nonzero here and at the
            // tvEndDate write, so only the end date is re-read and rewritten.
            if ((dirtyFlags & 0x281L) != 0) {
                    if (shiftViewModel != null) {
                        // read shiftViewModel.endTime
                        tvEndDateEndTime = shiftViewModel.getEndTime();
                    }
            }
            // isEmpty true hides the checkbox and the mboundView2 container and shows mboundView6;
            // false does the opposite. Both visibilities come from one read, so the two groups are
            // always in opposite states.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (shiftViewModel != null) {
                        // read shiftViewModel.isEmpty
                        viewVISIBLEViewGONE = shiftViewModel.isEmpty();
                    }
                if((dirtyFlags & 0x221L) != 0) {
                    if(viewVISIBLEViewGONE) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !shiftViewModel.isEmpty ? View.VISIBLE : View.GONE
                    tvEndDateShiftViewModelEndTimeViewGONEAndroidViewVISIBLE = ((viewVISIBLEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read shiftViewModel.isEmpty ? View.VISIBLE : View.GONE
                    mboundView6MboundView5AndroidViewVISIBLEAndroidViewGONE = ((viewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (shiftViewModel != null) {
                        // read shiftViewModel.isCheckEnabled
                        shiftViewModelIsCheckEnabled = shiftViewModel.isCheckEnabled();
                    }
            }
            // isChecked chooses both the checkbox state and the row background:
            // shift_bid_item_checked when true, shift_bid_item_unlocked otherwise.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (shiftViewModel != null) {
                        // read shiftViewModel.isChecked
                        shiftViewModelIsChecked = shiftViewModel.isChecked();
                    }
                if((dirtyFlags & 0x209L) != 0) {
                    if(shiftViewModelIsChecked) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read shiftViewModel.isChecked ? @color/shift_bid_item_checked : @color/shift_bid_item_unlocked
                    mboundView0AndroidColorShiftBidItemCheckedViewUseThemeColorShiftBidItemUnlocked = ((shiftViewModelIsChecked) ? (getColorFromResource(mboundView0, R.color.shift_bid_item_checked)) : (getColorFromResource(mboundView0, R.color.shift_bid_item_unlocked)));
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (shiftViewModel != null) {
                        // read shiftViewModel.startTime
                        tvStartDateStartTime = shiftViewModel.getStartTime();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (shiftViewModel != null) {
                        // read shiftViewModel.name
                        shiftViewModelName = shiftViewModel.getName();
                    }
            }
        }
        // The checked state and the background are written under the same mask as their read, so
        // the box and the color reflect the same isChecked value.
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShiftBid, shiftViewModelIsChecked);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0AndroidColorShiftBidItemCheckedViewUseThemeColorShiftBidItemUnlocked));
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.cbShiftBid.setEnabled(shiftViewModelIsCheckEnabled);
        }
        // Attached only on a full rebind because mCallback53 never changes; handler, model and
        // position are read by the callback at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cbShiftBid.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.cbShiftBid.setVisibility(tvEndDateShiftViewModelEndTimeViewGONEAndroidViewVISIBLE);
            this.mboundView2.setVisibility(tvEndDateShiftViewModelEndTimeViewGONEAndroidViewVISIBLE);
            this.mboundView6.setVisibility(mboundView6MboundView5AndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shiftViewModelName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, tvEndDateEndTime);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, tvStartDateStartTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.calbeno.myday.shiftbid.adapter.ShiftBidAdapter.IShiftBidClickHandler handler = mHandler;
        // shiftViewModel
        com.calbeno.myday.shiftbid.adapter.ShiftViewModel shiftViewModel = mShiftViewModel;
        // position
        int position = mPosition;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // shiftViewModel != null
        boolean shiftViewModelJavaLangObjectNull = false;
        // shiftViewModel.scheduleId
        int shiftViewModelScheduleId = 0;



        // sourceId is not consulted, as the only callback was created with id 1. The handler is
        // called only when both handler and model are set; otherwise the click is not reported.
        // Casting the view to Checkable holds because mCallback53 is attached only to cbShiftBid.
        handlerJavaLangObjectNull = (handler) != (null);
        shiftViewModelJavaLangObjectNull = (shiftViewModel) != (null);
        if (handlerJavaLangObjectNull) {
            if (shiftViewModelJavaLangObjectNull) {

                shiftViewModelScheduleId = shiftViewModel.getScheduleId();

                handler.onScheduleChecked(((Checkable) callbackArg_0), position, shiftViewModelScheduleId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shiftViewModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): position
        flag 3 (0x8L): shiftViewModel.isChecked
        flag 4 (0x10L): shiftViewModel.isCheckEnabled
        flag 5 (0x20L): shiftViewModel.isEmpty
        flag 6 (0x40L): shiftViewModel.startTime
        flag 7 (0x80L): shiftViewModel.endTime
        flag 8 (0x100L): shiftViewModel.name
        flag 9 (0x200L): full rebind
    flag mapping end*/
}
