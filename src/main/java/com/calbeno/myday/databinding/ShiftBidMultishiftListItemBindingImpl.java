/*
 * Keeps a multi-shift bid row in step with a ShiftViewModel: the model's name, checked state and
 * enabled state go to the checkable view, its start and end times go to two text views, and
 * isEmpty() decides which of two views is shown. Setters and property-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and writes only the views whose bits are set. Clicks on the checkable view go
 * through mCallback37 into _internalCallbackOnClick, which reads the handler, position and model
 * at click time and reports the schedule id.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShiftBidMultishiftListItemBindingImpl extends ShiftBidMultishiftListItemBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
     * mboundView1 (slot 1) and mboundView5 (slot 5) always get opposite visibilities from
     * isEmpty() in executeBindings; mboundView0 (slot 0) is the root RelativeLayout and is only
     * untagged.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    /**
     * mapBindings walks the root into an array of 6 slots, and the private constructor casts slots
     * 0 to 5 to fixed view types, so adding or removing a bound view in the layout requires
     * matching changes to both the count and the indexes.
     */
    public ShiftBidMultishiftListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShiftBidMultishiftListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the ShiftViewModel is observed, in local field 0
        // (see updateRegistration and onFieldChange). Slots 4, 3 and 2 are handed to the base
        // class as a CheckedTextView and two TextViews.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared, and setRootTag then ties the root view to this
        // binding.
        this.cbShiftBid.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit, so the
        // first executeBindings reads every model value and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced. No update is
                // lost, because 0x200 is part of every mask tested in executeBindings and every
                // view is refreshed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the handler and position bits that
            // update no view; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter and returns false for any other id,
        // which tells the caller the variable does not belong to this layout. The casts throw on a
        // value of the wrong type, and setPosition's unboxing throws on null.
        if (139 == variableId) {
            setHandler((com.calbeno.myday.shiftbid.adapter.ShiftBidAdapter.IShiftBidClickHandler) variable);
        }
        else if (291 == variableId) {
            setPosition((int) variable);
        }
        else if (372 == variableId) {
            setShiftViewModel((com.calbeno.myday.shiftbid.adapter.ShiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.calbeno.myday.shiftbid.adapter.ShiftBidAdapter.IShiftBidClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x2. The handler is read fresh in
            // _internalCallbackOnClick, so a new handler takes effect at the next click rather
            // than at a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Same as setHandler: bit 0x4 drives no view, and the position is read only when a click
        // is handled.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setShiftViewModel(@Nullable com.calbeno.myday.shiftbid.adapter.ShiftViewModel ShiftViewModel) {
        // Observing the new model in local field 0 routes its property notifications to
        // onFieldChange. Bit 0x1 is in every view mask, so replacing the model refreshes all
        // model-driven views.
        updateRegistration(0, ShiftViewModel);
        this.mShiftViewModel = ShiftViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; any other id returns false, meaning no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeShiftViewModel((com.calbeno.myday.shiftbid.adapter.ShiftViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShiftViewModel(com.calbeno.myday.shiftbid.adapter.ShiftViewModel ShiftViewModel, int fieldId) {
        // fieldId 0 stands for all properties and sets the same bit as replacing the model. Each
        // other id sets one property bit from the mapping below: 95 empty, 382 start time, 102 end
        // time, 247 name, 43 checked, 41 check enabled. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives while the
        // views are being written sets fresh bits and triggers another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbeno.myday.shiftbid.adapter.ShiftBidAdapter.IShiftBidClickHandler handler = mHandler;
        int position = mPosition;
        com.calbeno.myday.shiftbid.adapter.ShiftViewModel shiftViewModel = mShiftViewModel;
        java.lang.String shiftViewModelGetStartTime = null;
        boolean shiftViewModelIsEmpty = false;
        int shiftViewModelIsEmptyViewGONEViewVISIBLE = 0;
        boolean shiftViewModelIsCheckEnabled = false;
        boolean shiftViewModelIsChecked = false;
        java.lang.String shiftViewModelGetName = null;
        java.lang.String shiftViewModelGetEndTime = null;
        int shiftViewModelIsEmptyViewVISIBLEViewGONE = 0;

        // 0x3f9 is the union of the model bit, the six property bits and the full-rebind bit. When
        // only the handler or position bit is set, nothing below reads or writes anything.
        // Example: after only a start-time notification dirtyFlags is 0x10, so 0x10 & 0x211 is
        // nonzero and getStartTime() is read, while 0x10 & 0x221 is 0 and the end time is left
        // alone.
        if ((dirtyFlags & 0x3f9L) != 0) {


            if (((dirtyFlags & 0x211L) != 0)) {
                    // With a null model every local keeps its default. The texts become null, the
                    // checkable view is unchecked and disabled, and isEmpty counts as false.
                    if (shiftViewModel != null) {
                        // read shiftViewModel.getStartTime()
                        shiftViewModelGetStartTime = shiftViewModel.getStartTime();
                    }
            }
            if ((((dirtyFlags & 0x209L) != 0)) && (shiftViewModel != null)) {
                        // read shiftViewModel.isEmpty()
                        shiftViewModelIsEmpty = shiftViewModel.isEmpty();
            }
            // isEmpty() true makes mboundView1 GONE and mboundView5 VISIBLE, and false does the
            // reverse. Both values are recomputed together whenever the model, its empty property
            // or a full rebind is flagged.
            if ((dirtyFlags & 0x209L) != 0) {
                if((dirtyFlags & 0x209L) != 0) {
                    if(shiftViewModelIsEmpty) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read shiftViewModel.isEmpty() ? View.GONE : View.VISIBLE
                    shiftViewModelIsEmptyViewGONEViewVISIBLE = ((shiftViewModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read shiftViewModel.isEmpty() ? View.VISIBLE : View.GONE
                    shiftViewModelIsEmptyViewVISIBLEViewGONE = ((shiftViewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if (((dirtyFlags & 0x301L) != 0)) {
                    if (shiftViewModel != null) {
                        // read shiftViewModel.isCheckEnabled()
                        shiftViewModelIsCheckEnabled = shiftViewModel.isCheckEnabled();
                    }
            }


            if (((dirtyFlags & 0x281L) != 0)) {
                    if (shiftViewModel != null) {
                        // read shiftViewModel.isChecked()
                        shiftViewModelIsChecked = shiftViewModel.isChecked();
                    }
            }


            // Each getter is guarded by its own mask (model bit, one property bit and full
            // rebind), so a single property notification costs one getter call.
            if (((dirtyFlags & 0x241L) != 0)) {
                    if (shiftViewModel != null) {
                        // read shiftViewModel.getName()
                        shiftViewModelGetName = shiftViewModel.getName();
                    }
            }


            if (((dirtyFlags & 0x221L) != 0)) {
                    if (shiftViewModel != null) {
                        // read shiftViewModel.getEndTime()
                        shiftViewModelGetEndTime = shiftViewModel.getEndTime();
                    }
            }
        }

        // Each write below tests the same mask as the read that fed it, so a view is never written
        // from a local left at its default by a skipped read.
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbShiftBid, shiftViewModelGetName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.cbShiftBid.setChecked(shiftViewModelIsChecked);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.cbShiftBid.setEnabled(shiftViewModelIsCheckEnabled);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only a full rebind attaches the listener, because mCallback37 is fixed at
            // construction.
            this.cbShiftBid.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.mboundView1.setVisibility(shiftViewModelIsEmptyViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(shiftViewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, shiftViewModelGetEndTime);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, shiftViewModelGetStartTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.calbeno.myday.shiftbid.adapter.ShiftBidAdapter.IShiftBidClickHandler handler = mHandler;
        // sourceId is not consulted, because this binding creates only the one callback.
        com.calbeno.myday.shiftbid.adapter.ShiftViewModel shiftViewModel = mShiftViewModel;
        // shiftViewModel != null
        boolean shiftViewModelJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        int shiftViewModelGetScheduleId = 0;
        // position
        int position = mPosition;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            shiftViewModelJavaLangObjectNull = (shiftViewModel) != (null);
            if (shiftViewModelJavaLangObjectNull) {

                // read shiftViewModel.getScheduleId()
                shiftViewModelGetScheduleId = shiftViewModel.getScheduleId();

                // The call is made only when both handler and model are non-null, so the default
                // schedule id of 0 is never passed. The clicked view is cast to Checkable; the
                // listener is attached only to cbShiftBid, a CheckedTextView.
                handler.onScheduleChecked(((android.widget.Checkable) (callbackArg_0)), position, shiftViewModelGetScheduleId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shiftViewModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): position
        flag 3 (0x8L): shiftViewModel.empty
        flag 4 (0x10L): shiftViewModel.startTime
        flag 5 (0x20L): shiftViewModel.endTime
        flag 6 (0x40L): shiftViewModel.name
        flag 7 (0x80L): shiftViewModel.checked
        flag 8 (0x100L): shiftViewModel.checkEnabled
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): shiftViewModel.isEmpty() is false
        flag 11 (0x800L): shiftViewModel.isEmpty() is true
        flag 12 (0x1000L): shiftViewModel.isEmpty() is false
        flag 13 (0x2000L): shiftViewModel.isEmpty() is true
    flag mapping end*/
}
