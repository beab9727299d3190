/*
 * Concrete binding that fills the walkthrough page from one observable view model: logo, page
 * image with its margins, background, title, subtitle and extra text with its visibility. The
 * setter registers the view model, sets flag 0x1 and requests a rebind, and a whole-object change
 * reported by the view model sets the same flag. executeBindings then re-reads all of its
 * properties at once and writes every view. There is no partial update, because the only value
 * mask is 0x3.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.walkthrough.fragment.WalkthroughFragmentViewModel;

public class FragmentWalkthroughBindingImpl extends FragmentWalkthroughBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views, so all six slots come from the tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWalkthroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWalkthroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root ConstraintLayout, 1 page image, 2 logo, 3 title, 4 subtitle, 5 extra
        // text; the 1 is the single registration slot, used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivTitleLogo.setTag(null);
        this.ivWalkthroughFragmentImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWalkthroughTextExtra.setTag(null);
        this.tvWalkthroughTextSubTitle.setTag(null);
        this.tvWalkthroughTextTitle.setTag(null);
        setRootTag(root);
        // 0x2 passes mask 0x3, so the first pass writes every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 475 reaches the view model setter; any other id returns false and changes
        // nothing.
        if (475 == variableId) {
            setWalkthroughViewModel((WalkthroughFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalkthroughViewModel(@Nullable WalkthroughFragmentViewModel WalkthroughViewModel) {
        // Observes the new view model in slot 0 in place of any earlier one; a null value leaves
        // the slot unobserved.
        updateRegistration(0, WalkthroughViewModel);
        this.mWalkthroughViewModel = WalkthroughViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own property learn that the view model changed.
        notifyPropertyChanged(475);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalkthroughViewModel((WalkthroughFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalkthroughViewModel(WalkthroughFragmentViewModel WalkthroughViewModel, int fieldId) {
        // Only field id 0 sets 0x1; other field ids return false, so a notification for a single
        // property schedules no rebind here.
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
        // These zero and null defaults are what the views receive when the view model is null.
        long dirtyFlags = 0;
        int walkthroughViewModelImageRightMargin = 0;
        java.lang.String walkthroughViewModelExtraText = null;
        int walkthroughViewModelImageBottomMargin = 0;
        int walkthroughViewModelVisibleOrInvisibleWalkthroughExtra = 0;
        java.lang.String walkthroughViewModelTitle = null;
        int walkthroughViewModelLogoDrawableRes = 0;
        WalkthroughFragmentViewModel walkthroughViewModel = mWalkthroughViewModel;
        int walkthroughViewModelImageLeftMargin = 0;
        int walkthroughViewModelImageTopMargin = 0;
        int walkthroughViewModelImageDrawableResource = 0;
        java.lang.String walkthroughViewModelSubTitle = null;
        int walkthroughViewModelBackgroundColor = 0;
        boolean walkthroughViewModelExtraVisible = false;

        // Copying and zeroing under the lock means a change reported during this pass sets fresh
        // bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is the view model flag or invalidate all; when it is set, all eleven properties are
        // read together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every value keeps its default, so extraVisible false
                // makes the extra text INVISIBLE and the resource ids stay 0.
                if (walkthroughViewModel != null) {
                    // read walkthroughViewModel.imageRightMargin
                    walkthroughViewModelImageRightMargin = walkthroughViewModel.getImageRightMargin();
                    // read walkthroughViewModel.extraText
                    walkthroughViewModelExtraText = walkthroughViewModel.getExtraText();
                    // read walkthroughViewModel.imageBottomMargin
                    walkthroughViewModelImageBottomMargin = walkthroughViewModel.getImageBottomMargin();
                    // read walkthroughViewModel.title
                    walkthroughViewModelTitle = walkthroughViewModel.getTitle();
                    // read walkthroughViewModel.logoDrawableRes
                    walkthroughViewModelLogoDrawableRes = walkthroughViewModel.getLogoDrawableRes();
                    // read walkthroughViewModel.imageLeftMargin
                    walkthroughViewModelImageLeftMargin = walkthroughViewModel.getImageLeftMargin();
                    // read walkthroughViewModel.imageTopMargin
                    walkthroughViewModelImageTopMargin = walkthroughViewModel.getImageTopMargin();
                    // read walkthroughViewModel.imageDrawableResource
                    walkthroughViewModelImageDrawableResource = walkthroughViewModel.getImageDrawableResource();
                    // read walkthroughViewModel.subTitle
                    walkthroughViewModelSubTitle = walkthroughViewModel.getSubTitle();
                    // read walkthroughViewModel.backgroundColor
                    walkthroughViewModelBackgroundColor = walkthroughViewModel.getBackgroundColor();
                    // read walkthroughViewModel.extraVisible
                    walkthroughViewModelExtraVisible = walkthroughViewModel.isExtraVisible();
                }
                // Same mask as the outer test, so this always runs here; it records in the local
                // copy which of flags 2 and 3 applies, for example 0x8 when extraVisible is true.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (walkthroughViewModelExtraVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // the extra text keeps its space when hidden
                walkthroughViewModelVisibleOrInvisibleWalkthroughExtra = walkthroughViewModelExtraVisible ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.calbeno.myday.util.DataBindingAdapters.setImageResource(this.ivTitleLogo, walkthroughViewModelLogoDrawableRes);
            com.calbeno.myday.util.DataBindingAdapters.setImageResource(this.ivWalkthroughFragmentImage, walkthroughViewModelImageDrawableResource);
            // Margins are passed in left, top, right, bottom order.
            com.calbeno.myday.util.DataBindingAdapters.setMarginsDynamic(this.ivWalkthroughFragmentImage, walkthroughViewModelImageLeftMargin, walkthroughViewModelImageTopMargin, walkthroughViewModelImageRightMargin, walkthroughViewModelImageBottomMargin);
            // The color value is applied as a background resource id; 0, as with a null view
            // model, removes the background.
            this.mboundView0.setBackgroundResource(walkthroughViewModelBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalkthroughTextExtra, walkthroughViewModelExtraText);
            // Visibility is set after the text, so a hidden extra line still holds its current
            // text.
            this.tvWalkthroughTextExtra.setVisibility(walkthroughViewModelVisibleOrInvisibleWalkthroughExtra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalkthroughTextSubTitle, walkthroughViewModelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalkthroughTextTitle, walkthroughViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walkthroughViewModel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): walkthroughViewModel.extraVisible is false
        flag 3 (0x8L): walkthroughViewModel.extraVisible is true
    flag mapping end*/
}
