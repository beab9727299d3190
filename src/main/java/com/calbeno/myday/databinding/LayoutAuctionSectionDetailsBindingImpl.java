/*
 * Binds an AuctionViewModel's name, deadline and period to three TextViews under a LinearLayout
 * root. Setting the view model, or a change notification from it, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then copies and clears those bits under the lock, calls only
 * the getters whose bits are set, and writes the strings to the views. Bit 0 (the whole model) and
 * bit 4 (full invalidation) refresh all three views, while bits 1 to 3 each refresh one view. The
 * constructor calls invalidateAll, so the first pass binds every view.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.auction.AuctionViewModel;

public class LayoutAuctionSectionDetailsBindingImpl extends LayoutAuctionSectionDetailsBinding  {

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

    public LayoutAuctionSectionDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views at indices 0 to 3, with no included layouts and no
        // views that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAuctionSectionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, the one updateRegistration uses for
        // the view model; indices 2, 1 and 3 become the deadline, name and period views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the three text views have their tags set to null here, once they have been
        // mapped.
        this.mboundView0.setTag(null);
        this.tvAuctionDedline.setTag(null);
        this.tvAuctionName.setTag(null);
        this.tvAuctionPeriod.setTag(null);
        setRootTag(root);
        // Without this call no dirty bit would be set and the views would keep their layout text
        // until the model first changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x10 is contained in all three masks 0x13, 0x15 and
                // 0x19, so every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24: auctionViewModel
        if (24 == variableId) {
            setAuctionViewModel((AuctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuctionViewModel(@Nullable AuctionViewModel AuctionViewModel) {
        // Attaches a change listener to the new model in slot 0, so its notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, AuctionViewModel);
        this.mAuctionViewModel = AuctionViewModel;
        synchronized(this) {
            // Bit 0 is part of every mask in executeBindings, so replacing the model refreshes all
            // three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other localFieldId falls through to false
                // and no rebind happens.
                return onChangeAuctionViewModel((AuctionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its own dirty bit and returns true so the change triggers a rebind;
     * unknown ids return false and change nothing.
     */
    private boolean onChangeAuctionViewModel(AuctionViewModel AuctionViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 247: name
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 81: deadline
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 278: period
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during binding sets fresh
        // bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelGetPeriod = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelGetDeadline = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelGetName = null;
        com.calbeno.myday.auction.AuctionViewModel auctionViewModel = mAuctionViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x13 covers bits 0, 1 and 4. For example, if only the deadline changed, the
                // flags are 0x4: 0x4 & 0x13 is 0, so the name is skipped, and 0x4 & 0x15 is 0x4,
                // so the deadline is read.
                if (((dirtyFlags & 0x13L) != 0) && (auctionViewModel != null)) {
                    // read auctionViewModel.name
                    androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelGetName = auctionViewModel.getName();
                }
                if (((dirtyFlags & 0x19L) != 0) && (auctionViewModel != null)) {
                    // read auctionViewModel.period
                    androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelGetPeriod = auctionViewModel.getPeriod();
                }
                if (((dirtyFlags & 0x15L) != 0) && (auctionViewModel != null)) {
                    // read auctionViewModel.deadline
                    androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelGetDeadline = auctionViewModel.getDeadline();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // If the model is null the local stays null, so the text is set to null rather than
            // left stale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuctionDedline, androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelGetDeadline);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuctionName, androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelGetName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuctionPeriod, androidxDatabindingViewDataBindingSafeUnboxAuctionViewModelGetPeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auctionViewModel
        flag 1 (0x2L): auctionViewModel.name
        flag 2 (0x4L): auctionViewModel.deadline
        flag 3 (0x8L): auctionViewModel.period
        flag 4 (0x10L): null
    flag mapping end*/
}
