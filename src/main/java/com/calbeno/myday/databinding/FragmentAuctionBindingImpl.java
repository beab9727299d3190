/*
 * Keeps the auction fragment's views in step with an observable AuctionFragmentViewModel. setModel
 * registers the model in observable slot 0, so its change notifications come back through
 * onFieldChange and onChangeModel, which map property ids to dirty bits: 0x1 for the whole model,
 * 0x2 for title visibility and 0x4 for preference editability. Bit 0x8 stands for a full
 * invalidate. executeBindings takes a snapshot of the bits, calls only the getters whose bits are
 * set, turns booleans into VISIBLE or GONE and writes only the affected views. Two click callbacks
 * share _internalCallbackOnClick and are told apart by their source id.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAuctionBindingImpl extends FragmentAuctionBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With a null table, mapBindings has no id-only views to look up, and all six slots come
        // from the tagged views in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    /**
     * mCallback114 (source id 1) belongs to the image and mCallback115 (source id 2) to the text
     * view; executeBindings attaches both under bit 0x8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public FragmentAuctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 to 2 are the two LinearLayouts and the FrameLayout kept
        // privately, 3 the image, 4 the text view and 5 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the model registration made in
        // setModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAuctionBidsApplyPreference.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvAuctionBidsShiftBidsList.setTag(null);
        this.tvSetPreference.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback114 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone still reaches every branch, because each of the masks 0xb, 0x9 and
                // 0xd contains it, so a full invalidate rereads all model values and reattaches
                // both listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 244 is accepted, the same id that setModel passes to
        // notifyPropertyChanged.
        if (244 == variableId) {
            setModel((com.calbeno.myday.auction.fragment.AuctionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calbeno.myday.auction.fragment.AuctionFragmentViewModel Model) {
        // Registering before storing moves observation from the old model to the new one. With a
        // null model, executeBindings falls back to false values and a null adapter.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.calbeno.myday.auction.fragment.AuctionFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.calbeno.myday.auction.fragment.AuctionFragmentViewModel Model, int fieldId) {
        // Field id 0 means the whole model changed, so it raises bit 0x1, which all three masks in
        // executeBindings contain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 210) {
            // Property 210 only feeds the title row, through mask 0xb, so only that visibility is
            // recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0xd, so only the preference image and text
                    // visibilities are redone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bits set during the view updates below for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.calbeno.myday.auction.fragment.AuctionFragmentViewModel model = mModel;
        // These defaults apply when the model is null: the booleans stay false, so the title row,
        // the FrameLayout and the image are GONE, the preference text is VISIBLE and the adapter
        // is null.
        boolean modelIsEditableMode = false;
        boolean modelIsPreferenceEditable = false;
        int modelIsPreferenceEditableViewVISIBLEViewGONE = 0;
        com.calbeno.myday.auction.adapter.ShiftBidRequestAdapter modelAdapter = null;
        int modelIsEditableModeViewVISIBLEViewGONE = 0;
        boolean modelIsShiftBidsViewTitleVisible = false;
        int modelIsPreferenceEditableViewGONEViewVISIBLE = 0;
        int modelIsShiftBidsViewTitleVisibleViewVISIBLEViewGONE = 0;

        // 0xf covers all four input bits, so if none of them is set, no getter is called.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a notification for property 210 sets only 0x2, so only this branch
            // runs, because 0x2 is in 0xb but not in 0x9 or 0xd.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (model != null) {
                        // read model.isShiftBidsViewTitleVisible
                        modelIsShiftBidsViewTitleVisible = model.getIsShiftBidsViewTitleVisible();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(modelIsShiftBidsViewTitleVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read model.isShiftBidsViewTitleVisible ? View.VISIBLE : View.GONE
                modelIsShiftBidsViewTitleVisibleViewVISIBLEViewGONE = ((modelIsShiftBidsViewTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The adapter and editable mode depend only on bits 0x8 and 0x1, so they are reread
            // after invalidateAll, after a new model or after a field-0 notification, never after
            // a single-property change.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                        // read model.isEditableMode
                        modelIsEditableMode = model.getIsEditableMode();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelIsEditableMode) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read model.isEditableMode ? View.VISIBLE : View.GONE
                modelIsEditableModeViewVISIBLEViewGONE = ((modelIsEditableMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One boolean drives two opposite visibilities: true shows the image and hides the
            // text, and false does the reverse, so exactly one of the two is shown.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.isPreferenceEditable
                        modelIsPreferenceEditable = model.getIsPreferenceEditable();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelIsPreferenceEditable) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read model.isPreferenceEditable ? View.VISIBLE : View.GONE
                modelIsPreferenceEditableViewVISIBLEViewGONE = ((modelIsPreferenceEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isPreferenceEditable ? View.GONE : View.VISIBLE
                modelIsPreferenceEditableViewGONEViewVISIBLE = ((modelIsPreferenceEditable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view is written under the same mask that computed its value, so it is touched only
        // when its input may have changed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivAuctionBidsApplyPreference.setVisibility(modelIsPreferenceEditableViewVISIBLEViewGONE);
            this.tvSetPreference.setVisibility(modelIsPreferenceEditableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll and the all-ones start value set 0x8, so model changes never
            // reassign these listeners.
            this.ivAuctionBidsApplyPreference.setOnClickListener(mCallback114);
            this.tvSetPreference.setOnClickListener(mCallback115);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setVisibility(modelIsShiftBidsViewTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVisibility(modelIsEditableModeViewVISIBLEViewGONE);
            // The adapter is set together with the editable-mode visibility; a null model clears
            // the list's adapter.
            this.rvAuctionBidsShiftBidsList.setAdapter(modelAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calbeno.myday.auction.fragment.AuctionFragmentViewModel model = mModel;
        // model != null
        boolean modelOnUpdatePreferencesJavaLangObjectNull = false;
        // model != null
        boolean modelSetPreferenceEditableTrueJavaLangObjectNull = false;



        // Source id 1 is the image's callback and calls onUpdatePreferences; source id 2 is the
        // text view's and switches the model into preference editing.
        if (sourceId == 1) {
            // model != null
            modelOnUpdatePreferencesJavaLangObjectNull = (model) != (null);
            // The model was read once into a local, so the null check and the call see the same
            // object; with no model the click does nothing.
            if (modelOnUpdatePreferencesJavaLangObjectNull) {









                model.onUpdatePreferences();
            }
        }
        else if (sourceId == 2) {
            // model != null
            modelSetPreferenceEditableTrueJavaLangObjectNull = (model) != (null);
            if (modelSetPreferenceEditableTrueJavaLangObjectNull) {




                model.setPreferenceEditable(true);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
