package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.generated.callback.OnClickListener;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM;

/**
 * Binds the withdraw-only button bar of an approved swap request to a SwapRequestDetailsFragmentVM.
 * The button is alone in its row, so it keeps the full width the layout gives it.
 */
public class LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBindingImpl extends LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBinding implements OnClickListener.Listener {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    public LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: index 0 is the root, 1 the withdraw button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the view model, in slot 0, is observed.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces a full pass; it is the only bit that installs the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 463: binding id of the viewModel variable
        if (463 == variableId) {
            setViewModel((SwapRequestDetailsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SwapRequestDetailsFragmentVM ViewModel) {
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
                return onChangeViewModel((SwapRequestDetailsFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SwapRequestDetailsFragmentVM ViewModel, int fieldId) {
        // 0: whole model changed, 478: withdrawVisible changed, 477: withdrawEnabled changed
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 478: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 477: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        SwapRequestDetailsFragmentVM viewModel = mViewModel;
        boolean withdrawVisible = false;
        boolean withdrawEnabled = false;
        int rootVisibility = 0;

        // 0xf covers every input bit. A null model hides the bar and disables the button.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        withdrawVisible = viewModel.isWithdrawVisible();
                    }
                if (withdrawVisible) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                rootVisibility = withdrawVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        withdrawEnabled = viewModel.isWithdrawEnabled();
                    }
            }
        }
        // The listener reads mViewModel at click time, so a new model needs no re-wiring.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setEnabled(withdrawEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SwapRequestDetailsFragmentVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onWithdrawClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.withdrawVisible
        flag 2 (0x4L): viewModel.withdrawEnabled
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.withdrawVisible is false
        flag 5 (0x20L): viewModel.withdrawVisible is true
    flag mapping end*/
}
