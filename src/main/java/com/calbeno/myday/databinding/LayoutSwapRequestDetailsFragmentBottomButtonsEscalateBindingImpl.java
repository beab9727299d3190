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
 * Binds the escalate button bar of a denied swap request to a SwapRequestDetailsFragmentVM. The
 * bar shows only while escalation is allowed, and a click hands the action to the view model.
 */
public class LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBindingImpl extends LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBinding implements OnClickListener.Listener {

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

    public LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: index 0 is the root, 1 the escalate button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x4 forces a full pass; it is the only bit that installs the click listener.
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
        // 0: whole model changed, 109: escalateVisible changed
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 109: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        boolean escalateVisible = false;
        int rootVisibility = 0;

        // A null model counts as not escalatable, which hides the bar.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    escalateVisible = viewModel.isEscalateVisible();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (escalateVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                rootVisibility = escalateVisible ? View.VISIBLE : View.GONE;
        }
        // The listener reads mViewModel at click time, so a new model needs no re-wiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SwapRequestDetailsFragmentVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onEscalateClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.escalateVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.escalateVisible is false
        flag 4 (0x10L): viewModel.escalateVisible is true
    flag mapping end*/
}
