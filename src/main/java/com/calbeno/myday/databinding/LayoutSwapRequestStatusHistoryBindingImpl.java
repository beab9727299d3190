/*
 * Binds the status history section of a swap request details screen to a
 * SwapRequestDetailsFragmentVM. Each property change the view model reports sets its own bit in
 * mDirtyFlags. executeBindings re-reads only the getters whose own bit, the view model bit or the
 * full-rebind bit is set, then pushes the results into the views. The history count decides
 * whether the toggle region and button show, and the expanded flag decides whether the history
 * list shows and which bottom margin is used. Both toggle views call onStatusHistoryToggleClicked,
 * so setViewModel must be called before anything is shown or clickable.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.generated.callback.OnClickListener;

import java.util.List;

public class LayoutSwapRequestStatusHistoryBindingImpl extends LayoutSwapRequestStatusHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // history_top_divider is the one view found by its id rather than by a binding tag; it
        // goes to slot 6 and is handed to the superclass but never bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_top_divider, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the view model was replaced; 0x2, 0x4, 0x8, 0x10 and 0x20 mark notifications
     * with field ids 390, 391, 393, 392 and 389 in that order; 0x40 means a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSwapRequestStatusHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 5 for the tagged views and 6 for the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSwapRequestStatusHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.historyBottomMargin.setTag(null);
        this.historyClickableRegion.setTag(null);
        this.historyContentContainer.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is held only so its tag can be cleared;
        // nothing binds to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swapRequestDetailsHistoriesCount.setTag(null);
        this.swapRequestDetailsShowHistoryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests, so this one bit refreshes
                // every view and attaches both listeners.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 463 is known here; a value of the wrong type under it throws
        // ClassCastException from the cast.
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM ViewModel) {
        // Local field 0 is the view model, and its notifications reach onFieldChange and then
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM ViewModel, int fieldId) {
        // Id 0 means all properties changed and marks 0x1, like a new view model, so every branch
        // reruns. Each other known id marks one bit and reruns one branch. Unknown ids return
        // false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 390) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 391) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 392) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 389) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so notifications that arrive during binding schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float historyBottomMarginAndroidDimenMarginSubXlargeHistoryBottomMarginAndroidDimenMarginSubMediumExtra = 0f;
        boolean viewModelIsStatusHistoriesExpanded = false;
        java.lang.String viewModelStatusHistoriesCountRepresentation = null;
        int viewModelGetStatusHistoriesCountPositive1ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStatusHistoriesToggleTitle = null;
        com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM viewModel = mViewModel;
        List viewModelStatusHistories = null;
        int viewModelStatusHistoriesExpandedViewVISIBLEViewGONE = 0;
        int viewModelGetStatusHistoriesCount = 0;
        boolean viewModelGetStatusHistoriesCountPositive1 = false;

        // 0x7f is the union of all seven bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 covers the view model, the 391 notification and a full rebind. Example: a lone
            // 391 notification gives dirtyFlags 0x4, so only this read and the matching setText
            // run, because 0x4 masked with 0x43, 0x51, 0x49 or 0x61 is zero.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getStatusHistoriesCountRepresentation()
                        viewModelStatusHistoriesCountRepresentation = viewModel.getStatusHistoriesCountRepresentation();
                    }
            }
            // With a null view model the count stays 0, and a count of 0 or less makes the toggle
            // region and button GONE.
            if ((dirtyFlags & 0x43L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getStatusHistoriesCount()
                    viewModelGetStatusHistoriesCount = viewModel.getStatusHistoriesCount();
                }


                // read viewModel.getStatusHistoriesCount() > 0
                viewModelGetStatusHistoriesCountPositive1 = viewModelGetStatusHistoriesCount > 0;
            if((dirtyFlags & 0x43L) != 0) {
                if(viewModelGetStatusHistoriesCountPositive1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewModel.getStatusHistoriesCount() > 0 ? View.VISIBLE : View.GONE
                viewModelGetStatusHistoriesCountPositive1ViewVISIBLEViewGONE = viewModelGetStatusHistoriesCountPositive1 ? View.VISIBLE : View.GONE;
            }
            // Expanded uses the medium-extra margin and shows the list; collapsed uses the xlarge
            // margin and hides it. getDimension returns pixels as a float, which is the value
            // setLayoutMarginTop receives.
            if ((dirtyFlags & 0x51L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isStatusHistoriesExpanded()
                    viewModelIsStatusHistoriesExpanded = viewModel.isStatusHistoriesExpanded();
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelIsStatusHistoriesExpanded) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.isStatusHistoriesExpanded() ? @dimen/margin_sub_medium_extra : @dimen/margin_sub_xlarge
                    historyBottomMarginAndroidDimenMarginSubXlargeHistoryBottomMarginAndroidDimenMarginSubMediumExtra = viewModelIsStatusHistoriesExpanded ? historyBottomMargin.getResources().getDimension(R.dimen.margin_sub_medium_extra) : historyBottomMargin.getResources().getDimension(R.dimen.margin_sub_xlarge);
                    // read viewModel.isStatusHistoriesExpanded() ? View.VISIBLE : View.GONE
                    viewModelStatusHistoriesExpandedViewVISIBLEViewGONE = viewModelIsStatusHistoriesExpanded ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x49L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getStatusHistoriesToggleTitle()
                    viewModelStatusHistoriesToggleTitle = viewModel.getStatusHistoriesToggleTitle();
                }
            }
            // With a null view model the list stays null and is still passed to
            // setStatusHistoryContainerData.
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getStatusHistories()
                    viewModelStatusHistories = viewModel.getStatusHistories();
                }
            }
        }

        // Margin and container visibility are applied from the same expanded read, so the spacing
        // always matches whether the list is shown.
        if ((dirtyFlags & 0x51L) != 0) {

            com.calbeno.myday.util.BindingUtils.setLayoutMarginTop(this.historyBottomMargin, historyBottomMarginAndroidDimenMarginSubXlargeHistoryBottomMarginAndroidDimenMarginSubMediumExtra);
            this.historyContentContainer.setVisibility(viewModelStatusHistoriesExpandedViewVISIBLEViewGONE);
        }
        // Region and button share one visibility value, so the toggle cannot stay clickable while
        // its label is hidden; the count text is not affected by it.
        if ((dirtyFlags & 0x43L) != 0) {

            this.historyClickableRegion.setVisibility(viewModelGetStatusHistoriesCountPositive1ViewVISIBLEViewGONE);
            this.swapRequestDetailsShowHistoryButton.setVisibility(viewModelGetStatusHistoriesCountPositive1ViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full rebind; they read mViewModel when clicked, so a new
        // view model needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.historyClickableRegion.setOnClickListener(mCallback38);
            this.swapRequestDetailsShowHistoryButton.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The third argument is passed as null because this layout gives no value for it.
            com.calbeno.myday.util.BindingUtils.setStatusHistoryContainerData(this.historyContentContainer, viewModelStatusHistories, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsHistoriesCount, viewModelStatusHistoriesCountRepresentation);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsShowHistoryButton, viewModelStatusHistoriesToggleTitle);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback38;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM viewModel = mViewModel;



        // Source id 1 is the clickable region and id 2 the button; both call
        // onStatusHistoryToggleClicked on the single read above and do nothing when it is null.
        // This code does not rebind after the call, so the views change only when the view model
        // sends a notification.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onStatusHistoryToggleClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStatusHistoryToggleClicked();
                }
                break;
            }
        }
    }
}
