/*
 * Binds a SwapDateTimeViewModel and a click listener onto a date/time row made of a root
 * ConstraintLayout, title, value and error TextViews, and an underline View. Setters and
 * view-model change notifications OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads only the view-model properties whose
 * bits are set, and pushes them into the views. Clicks on the root go through mCallback112 to
 * _internalCallbackOnClick, which forwards them to whatever click listener is set at click time.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class LayoutSwapDateTimeBindingImpl extends LayoutSwapDateTimeBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // date_time_container is matched by id and stored at index 5 of the bindings array, which
        // the constructor passes on as the first view argument.
        sViewsWithIds.put(R.id.date_time_container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback112;

    public LayoutSwapDateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering indices 0 through 5 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSwapDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the view model, registered in slot
        // 0 by setViewModel.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.dateTimeTitle.setTag(null);
        this.dateTimeValue.setTag(null);
        this.errorText.setTag(null);
        this.fromContainerUnderline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views are fully mapped before the callback is made and before invalidateAll schedules
        // the first bind, so executeBindings never sees an unset view or listener.
        setRootTag(root);
        // listeners
        mCallback112 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so this
                // single bit forces every view-model read and every view update, and also attaches
                // the root click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change notification until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 and 463 are the variable ids for the click listener and the view model; any other id
        // returns false so the caller knows this layout has no such variable.
        if (44 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.SwapDateTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is excluded from every view mask, so a new listener changes no view; the
            // click path reads mClickListener live instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.SwapDateTimeViewModel ViewModel) {
        // Moves observation from the previous view model to this one in slot 0, so its property
        // changes reach onFieldChange with localFieldId 0; a null argument leaves nothing
        // observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every view-model mask, so a new view model re-reads all six properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.swapnew.SwapDateTimeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.SwapDateTimeViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed and sets the same bit as a new view model; each
        // later id marks one property, for example 464 sets 0x4 so only visibility is re-read, and
        // an unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 464) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 461) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change that lands during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelError = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelValue = null;
        int viewModelHasErrorViewVISIBLEViewGONE = 0;
        android.content.res.ColorStateList viewModelHasErrorTitleColor = null;
        boolean viewModelEnabled = false;
        int viewModelHasErrorUnderlineColor = 0;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        com.calbeno.myday.swapnew.SwapDateTimeViewModel viewModel = mViewModel;

        // 0x1fd is bits 0 and 2 through 8, everything except the click listener bit 0x2, so a
        // listener-only change skips all view-model reads.
        if ((dirtyFlags & 0x1fdL) != 0) {

            // 0x105 matches a new view model, a visible change or full invalidation; a null view
            // model reads as false and the row becomes GONE.
            if ((dirtyFlags & 0x105L) != 0) {
                // read viewModel != null ? viewModel.isVisible() : false
                boolean viewModelVisible = (viewModel != null) ? viewModel.isVisible() : false;
                if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModelVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModelVisible ? View.VISIBLE : View.GONE
                viewModelVisibleViewVISIBLEViewGONE = (viewModelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            // One hasError read drives three outputs: title colour, error text visibility and
            // underline colour, all switching together to swap_error when it is true.
            if ((dirtyFlags & 0x121L) != 0) {
                // read viewModel != null ? viewModel.isHasError() : false
                boolean viewModelHasError = (viewModel != null) ? viewModel.isHasError() : false;
                if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModelHasError) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModelHasError ? R.color.swap_error : R.color.swap_time_title_color
                viewModelHasErrorTitleColor = ((viewModelHasError) ? (androidx.appcompat.content.res.AppCompatResources.getColorStateList(dateTimeTitle.getContext(), R.color.swap_error)) : (androidx.appcompat.content.res.AppCompatResources.getColorStateList(dateTimeTitle.getContext(), R.color.swap_time_title_color)));
                // read viewModelHasError ? View.VISIBLE : View.GONE
                viewModelHasErrorViewVISIBLEViewGONE = ((viewModelHasError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelHasError ? R.color.swap_error : R.color.charcoal_grey
                viewModelHasErrorUnderlineColor = androidx.databinding.ViewDataBinding.getColorFromResource(fromContainerUnderline, (viewModelHasError) ? (R.color.swap_error) : (R.color.charcoal_grey));
            }

            // With a null view model the text values stay null and enabled stays false, so the row
            // is bound as disabled with no text.
            if ((dirtyFlags & 0x141L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.getValue()
                        viewModelValue = viewModel.getValue();
                    }
            }

            if ((dirtyFlags & 0x111L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
            }

            if ((dirtyFlags & 0x181L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.getError()
                        viewModelError = viewModel.getError();
                    }
            }

            if ((dirtyFlags & 0x109L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.isEnabled()
                        viewModelEnabled = viewModel.isEnabled();
                    }
            }

        }
        // Only invalidateAll sets 0x100, so the root listener is attached on the first bind and on
        // later full invalidations, not on each change.
        if ((dirtyFlags & 0x100L) != 0) {
                this.mboundView0.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x111L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x105L) != 0) {
                this.mboundView0.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {
                this.dateTimeTitle.setTextColor(viewModelHasErrorTitleColor);
                this.errorText.setVisibility(viewModelHasErrorViewVISIBLEViewGONE);
                // The underline takes the resolved colour int as a colour drawable background
                // rather than a tint.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fromContainerUnderline, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelHasErrorUnderlineColor));
        }
        if ((dirtyFlags & 0x109L) != 0) {
                // The enabled state is applied to the title, the value and the clickable root
                // together.
                this.dateTimeTitle.setEnabled(viewModelEnabled);
                this.dateTimeValue.setEnabled(viewModelEnabled);
                this.mboundView0.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0x141L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeValue, viewModelValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelError);
        }
    }
    // callback impl112
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;

        // The listener is read at click time, so a click with no listener set does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel.enabled
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.hasError
        flag 6 (0x40L): viewModel.value
        flag 7 (0x80L): viewModel.error
        flag 8 (0x100L): null
        flags 9-16 (0x200L-0x10000L): branch flags for viewModel.hasError and viewModel.visible
    flag mapping end*/
}
