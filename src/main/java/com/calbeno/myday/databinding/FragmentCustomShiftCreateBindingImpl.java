/*
 * Finds the views of the create-shift layout, observes an EditableCustomShiftMainViewModel, and
 * copies the model's error and info banner state onto those views: background colors, icons,
 * messages and visibility. Property changes arrive through onFieldChange, which sets one bit per
 * property in mDirtyFlags. setViewModel and invalidateAll set broader bits that refresh every
 * view. executeBindings takes and clears the bits under the object lock, then updates only the
 * views whose mask meets them. The spacer between the banners shows only when both banners are
 * visible, so its path reads two properties.
 */
package com.calbeno.myday.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calbeno.myday.R;
import com.calbeno.myday.customshift.observable.EditableCustomShiftMainViewModel;

public class FragmentCustomShiftCreateBindingImpl extends FragmentCustomShiftCreateBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the bindings array;
        // slots 0 to 7 come from the tagged views and slots 8 to 10 from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlCustomShift, 8);
        sViewsWithIds.put(R.id.tab_layout_decoration_bottom, 9);
        sViewsWithIds.put(R.id.vpCustomShift, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and returns an array of 11 views, indexed as the private
     * constructor expects.
     */
    public FragmentCustomShiftCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCustomShiftCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the view model; the array indices here
        // must agree with the layout's tags and with sViewsWithIds.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (View) bindings[9]
            , (TabLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (ViewPager) bindings[10]
            , (Space) bindings[4]
            , (ConstraintLayout) bindings[5]
            );
        // The tags only served to locate the views during mapBindings, so each one is cleared once
        // its view is stored.
        this.errorWrapper.setTag(null);
        this.ivErrorImage.setTag(null);
        this.ivWarningImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorMessage.setTag(null);
        this.tvWarningMessage.setTag(null);
        this.warningErrorSpace.setTag(null);
        this.warningWrapper.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. Bit 0x200 appears in every mask that
                // executeBindings tests, so this bit alone refreshes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (463 == variableId) {
            setViewModel((EditableCustomShiftMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditableCustomShiftMainViewModel ViewModel) {
        // Registers a property listener on slot 0, dropping the one on the previous model, before
        // the field is replaced; null just removes the listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model refreshes all views, not only the
            // changed properties.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that its viewModel property changed.
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EditableCustomShiftMainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the model to its dirty bit; returning true makes the base class
     * schedule a rebind. An unknown id returns false and leaves the views alone. fieldId 0 means
     * every property changed, so it reuses the whole-model bit 0x1.
     */
    private boolean onChangeViewModel(EditableCustomShiftMainViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // errorBackgroundColor
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isErrorVisible
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // errorIcon
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // errorMessage
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isInfoVisible
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // infoBackgroundColor
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // infoIcon
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // infoMessage
        else if (fieldId == 152) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditableCustomShiftMainViewModel viewModel = mViewModel;
        // These defaults apply when viewModel is null: colors 0, no icons or text, and both
        // booleans false, so both banners resolve to GONE.
        int viewModelErrorBackgroundColor = 0;
        Drawable viewModelInfoIcon = null;
        Drawable viewModelErrorIcon = null;
        boolean viewModelIsInfoVisible = false;
        int viewModelIsInfoVisibleViewVISIBLEViewGONE = 0;
        int viewModelInfoBackgroundColor = 0;
        String viewModelInfoMessage = null;
        String viewModelErrorMessage = null;
        boolean viewModelIsErrorVisible = false;
        int viewModelIsErrorVisibleViewVISIBLEViewGONE = 0;
        int warningErrorSpaceVisibility = 0;

        // 0x3ff covers the nine property bits plus the 0x200 full-refresh bit; when none of them
        // is set, no getter is called.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is the property's bit plus 0x1 (new model) and 0x200 (full refresh); for
            // example 0x203 = 0x200 | 0x2 | 0x1 reloads the error background color.
            if ((dirtyFlags & 0x203L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorBackgroundColor
                    viewModelErrorBackgroundColor = viewModel.getErrorBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoIcon
                    viewModelInfoIcon = viewModel.getInfoIcon();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorIcon
                    viewModelErrorIcon = viewModel.getErrorIcon();
                }
            }
            // isInfoVisible feeds both the info banner's visibility and the spacer, so it is read
            // whenever 0x20, 0x1 or 0x200 is set.
            if ((dirtyFlags & 0x221L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInfoVisible
                    viewModelIsInfoVisible = viewModel.getIsInfoVisible();
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    if(viewModelIsInfoVisible) {
                            // These high bits only record which branch was taken; they live in the
                            // local copy and are never written back to mDirtyFlags.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read viewModel.isInfoVisible ? View.VISIBLE : View.GONE
                viewModelIsInfoVisibleViewVISIBLEViewGONE = ((viewModelIsInfoVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoBackgroundColor
                    viewModelInfoBackgroundColor = viewModel.getInfoBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoMessage
                    viewModelInfoMessage = viewModel.getInfoMessage();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
            }
            // Mask 0x225 includes the isInfoVisible bit 0x20 because the spacer depends on both
            // flags; the error banner's own visibility uses the narrower mask 0x205.
            if ((dirtyFlags & 0x225L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isErrorVisible
                    viewModelIsErrorVisible = viewModel.getIsErrorVisible();
                }
                if ((dirtyFlags & 0x225L) != 0) {
                    if(viewModelIsErrorVisible) {
                            // 0x800 marks the error banner as visible; the block below uses it to
                            // fetch the info flag when that flag was not read above.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if(viewModelIsErrorVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {

                        // read viewModel.isErrorVisible ? View.VISIBLE : View.GONE
                        viewModelIsErrorVisibleViewVISIBLEViewGONE = ((viewModelIsErrorVisible) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // batch finished

        // the info flag is needed for the space only when the error is visible
        if ((dirtyFlags & 0x800L) != 0) {
            // Example: if only isErrorVisible changed (dirty 0x4) and it is now true, the 0x221
            // block was skipped and isInfoVisible is still false. Reading it here lets the spacer
            // appear when both banners show.
            if (viewModel != null) {
                // read viewModel.isInfoVisible
                viewModelIsInfoVisible = viewModel.getIsInfoVisible();
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if(viewModelIsInfoVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        if ((dirtyFlags & 0x225L) != 0) {

                // read viewModel.isErrorVisible ? viewModel.isInfoVisible : false
                boolean errorAndInfoVisible = ((viewModelIsErrorVisible) ? (viewModelIsInfoVisible) : (false));
            if ((dirtyFlags & 0x225L) != 0) {
                if(errorAndInfoVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                warningErrorSpaceVisibility = ((errorAndInfoVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x203L) != 0) {
            // The int color is wrapped in a drawable to serve as the background; with a null model
            // the color is 0.
            ViewBindingAdapter.setBackground(this.errorWrapper, Converters.convertColorToDrawable(viewModelErrorBackgroundColor));
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.errorWrapper.setVisibility(viewModelIsErrorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // A null icon, which is also the case when no model is set, clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.ivErrorImage, viewModelErrorIcon);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivWarningImage, viewModelInfoIcon);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.tvErrorMessage, viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.tvWarningMessage, viewModelInfoMessage);
        }
        if ((dirtyFlags & 0x225L) != 0) {
            // Refreshed whenever the model, the error flag or the info flag changes, the same
            // 0x225 mask that computed the value.
            this.warningErrorSpace.setVisibility(warningErrorSpaceVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The info banner background is converted from its int color the same way as the error
            // banner's.
            ViewBindingAdapter.setBackground(this.warningWrapper, Converters.convertColorToDrawable(viewModelInfoBackgroundColor));
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.warningWrapper.setVisibility(viewModelIsInfoVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorBackgroundColor
        flag 2 (0x4L): viewModel.isErrorVisible
        flag 3 (0x8L): viewModel.errorIcon
        flag 4 (0x10L): viewModel.errorMessage
        flag 5 (0x20L): viewModel.isInfoVisible
        flag 6 (0x40L): viewModel.infoBackgroundColor
        flag 7 (0x80L): viewModel.infoIcon
        flag 8 (0x100L): viewModel.infoMessage
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isErrorVisible ? viewModel.isInfoVisible : false
        flag 11 (0x800L): viewModel.isErrorVisible ? viewModel.isInfoVisible : false
        flag 12 (0x1000L): viewModel.isErrorVisible ? viewModel.isInfoVisible : false ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isErrorVisible ? viewModel.isInfoVisible : false ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isErrorVisible ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isErrorVisible ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isInfoVisible ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isInfoVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
