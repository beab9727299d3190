/*
 * Keeps the dialog's title TextView in step with the BannerChooserDialogViewModel using bits in
 * mDirtyFlags. The setter and the library's property callbacks, routed through onFieldChange, set
 * bits and request a rebind. executeBindings later takes and clears the bits under the lock and,
 * if any is set, writes getTitle() to the TextView. invalidateAll sets the third bit, so the first
 * pass after construction always writes the title.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

/**
 * Binds the dialog title to BannerChooserDialogViewModel.title. The list and the close button are
 * found by id; the fragment gives them their adapter and listener.
 */
public class DialogBannerChooserBindingImpl extends DialogBannerChooserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list and button have ids but no expressions, so they are mapped by id into slots 2
        // and 3, after the root in 0 and the title in 1.
        sViewsWithIds.put(R.id.rvBannerChooserRecyclerView, 2);
        sViewsWithIds.put(R.id.bBannerChooserDialogButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogBannerChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: root LinearLayout, title TextView, RecyclerView and close Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBannerChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, for observing the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, since executeBindings treats all
                // three bits the same.
                mDirtyFlags = 0x4L;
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
        // variable id of bannerChooserDialogViewModel
        if (28 == variableId) {
            setBannerChooserDialogViewModel((com.calbeno.myday.schedule.dialog.BannerChooserDialogViewModel) variable);
        }
        else {
            // Ids other than the view model's are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerChooserDialogViewModel(@Nullable com.calbeno.myday.schedule.dialog.BannerChooserDialogViewModel BannerChooserDialogViewModel) {
        // Drops the listener from any earlier model and, if the new one is not null, listens to it
        // in slot 0, so its property changes arrive through onFieldChange.
        updateRegistration(0, BannerChooserDialogViewModel);
        this.mBannerChooserDialogViewModel = BannerChooserDialogViewModel;
        synchronized(this) {
            // ORed under the lock, so bits set by other calls before the next pass are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // Schedules executeBindings instead of running it, so several changes merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other id falls through to false.
                return onChangeBannerChooserDialogViewModel((com.calbeno.myday.schedule.dialog.BannerChooserDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerChooserDialogViewModel(com.calbeno.myday.schedule.dialog.BannerChooserDialogViewModel BannerChooserDialogViewModel, int fieldId) {
        // 0: whole model changed, 434: title changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String bannerChooserDialogViewModelTitle = null;
        com.calbeno.myday.schedule.dialog.BannerChooserDialogViewModel bannerChooserDialogViewModel = mBannerChooserDialogViewModel;

        // 0x7 covers all three bits, so a new model, a title change or a full invalidation leads
        // to the same read. A title change alone gives 0x2 & 0x7 = 0x2, which passes.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the title stays null and the TextView receives null text, which
                // clears it.
                if (bannerChooserDialogViewModel != null) {
                    // read bannerChooserDialogViewModel.title
                    bannerChooserDialogViewModelTitle = bannerChooserDialogViewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bannerChooserDialogViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerChooserDialogViewModel
        flag 1 (0x2L): bannerChooserDialogViewModel.title
        flag 2 (0x4L): null
    flag mapping end*/
}
