/*
 * Keeps the select-employee layout in step with its view model in both directions. Setting the
 * view model, or a property change on it, ORs a bit into mDirtyFlags and asks for a rebind;
 * executeBindings then updates only the views those bits select. Edits in etEmployeeSearch flow
 * back into setSearchText, while text changes and clear-icon clicks reach the view model through
 * the two callback objects, which call back into this class. Each of these calls is skipped while
 * no view model is set.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class FragmentSwapRequestSelectEmployeeBindingImpl extends FragmentSwapRequestSelectEmployeeBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener, com.calbeno.myday.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // these views carry an id but no binding expression; the numbers are their slots in the
        // array that mapBindings fills, after the bound views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerSwappableEmployees, 5);
        sViewsWithIds.put(R.id.vpEmployeeOneDay, 6);
    }
    /**
     * click listener for ivClearEmployeeSearch; it calls back into _internalCallbackOnClick with
     * source id 2, a value that method does not use.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback31;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmployeeSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // runs on each edit once setTextWatcher has attached it during the full-refresh pass;
        // without it, typing would never reach the view model.
        @Override
        public void onChange() {
            // push the edited search text back into the view model
            java.lang.String etEmployeeSearchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmployeeSearch);
            com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeTwoWayFragmentViewModel swapReqSelectEmployeeVM = mSwapReqSelectEmployeeVM;
            // text typed before a view model is set is dropped, not buffered.
            boolean swapReqSelectEmployeeVMJavaLangObjectNull = (swapReqSelectEmployeeVM) != (null);
            if (swapReqSelectEmployeeVMJavaLangObjectNull) {
                swapReqSelectEmployeeVM.setSearchText(etEmployeeSearchText);
            }
        }
    };

    public FragmentSwapRequestSelectEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSwapRequestSelectEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calbeno.myday.view.ResizableLinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (solar.blaz.date.week.WeekDatePicker) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.containerRoot.setTag(null);
        this.datePicker.setTag(null);
        this.etEmployeeSearch.setTag(null);
        this.ivClearEmployeeSearch.setTag(null);
        this.tvHeaderInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.calbeno.myday.generated.callback.OnTextChanged(this, 1);
        // sets the full-refresh bit, so the first executeBindings both fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // assigns rather than ORs, because 0x4 alone already passes every mask in
                // executeBindings (0x4 & 0x7, 0x4 & 0x5 and 0x4 & 0x4 are all nonzero).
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
        // 419: variable id of swapReqSelectEmployeeVM
        if (419 == variableId) {
            setSwapReqSelectEmployeeVM((com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeTwoWayFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwapReqSelectEmployeeVM(@Nullable com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeTwoWayFragmentViewModel SwapReqSelectEmployeeVM) {
        // observes the new view model as local field 0 and drops the observation of the previous
        // one; a null argument only removes it.
        updateRegistration(0, SwapReqSelectEmployeeVM);
        this.mSwapReqSelectEmployeeVM = SwapReqSelectEmployeeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(419);
        // the rebind is scheduled rather than run here, and repeated requests before it runs are
        // coalesced into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwapReqSelectEmployeeVM((com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeTwoWayFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwapReqSelectEmployeeVM(com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeTwoWayFragmentViewModel SwapReqSelectEmployeeVM, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 317: searchText changed
        else if (fieldId == 317) {
            synchronized(this) {
                    // 0x2 limits the next pass to the search field and the clear icon: with
                    // dirtyFlags 0x2, the 0x7 blocks run while the 0x5 and 0x4 blocks are skipped.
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
            // the flags are taken and cleared under the lock, so a change that lands while views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SwapReqSelectEmployeeVMSearchText = null;
        boolean SwapReqSelectEmployeeVMIsAutomationSupportEnabled = false;
        int SwapReqSelectEmployeeVMHeaderInfoText = 0;
        int ivClearEmployeeSearchAndroidVisibilityIvClearEmp = 0;
        android.text.Spannable SwapReqSelectEmployeeVMSearchHint = null;
        com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeTwoWayFragmentViewModel swapReqSelectEmployeeVM = mSwapReqSelectEmployeeVM;
        boolean androidTextViewUtilsIsEmptySwapReqSelectEmployeeVMSearchText = false;

        // example: with searchText "ab" the text is not empty and the clear icon becomes VISIBLE;
        // with empty or null text, or with no view model at all, TextUtils.isEmpty is true and the
        // icon becomes INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (swapReqSelectEmployeeVM != null) {
                    // read swapReqSelectEmployeeVM.searchText
                    SwapReqSelectEmployeeVMSearchText = swapReqSelectEmployeeVM.getSearchText();
                }


                // read android.text.TextUtils.isEmpty(swapReqSelectEmployeeVM.searchText)
                androidTextViewUtilsIsEmptySwapReqSelectEmployeeVMSearchText = android.text.TextUtils.isEmpty(SwapReqSelectEmployeeVMSearchText);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidTextViewUtilsIsEmptySwapReqSelectEmployeeVMSearchText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read android.text.TextUtils.isEmpty(swapReqSelectEmployeeVM.searchText) ? View.INVISIBLE : View.VISIBLE
                ivClearEmployeeSearchAndroidVisibilityIvClearEmp = ((androidTextViewUtilsIsEmptySwapReqSelectEmployeeVMSearchText) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // the header text, the hint and the date picker's automation flag do not depend on
        // searchText, so a change marked only by 0x2 leaves them alone; with no view model they
        // stay 0, null and false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (swapReqSelectEmployeeVM != null) {
                    // read swapReqSelectEmployeeVM.headerInfoText
                    SwapReqSelectEmployeeVMHeaderInfoText = swapReqSelectEmployeeVM.getHeaderInfoText();
                    // read swapReqSelectEmployeeVM.searchHint
                    SwapReqSelectEmployeeVMSearchHint = swapReqSelectEmployeeVM.getSearchHint();
                    // read swapReqSelectEmployeeVM.isAutomationSupportEnabled
                    SwapReqSelectEmployeeVMIsAutomationSupportEnabled = swapReqSelectEmployeeVM.getIsAutomationSupportEnabled();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.datePicker.setAutomationSupportEnabled(SwapReqSelectEmployeeVMIsAutomationSupportEnabled);
            this.etEmployeeSearch.setHint(SwapReqSelectEmployeeVMSearchHint);
            // the header value is an int, so this TextView overload treats it as a string resource
            // id.
            this.tvHeaderInfo.setText(SwapReqSelectEmployeeVMHeaderInfoText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the field when the content
            // is already equal, so a value that the inverse listener just pushed to the view model
            // is not set again and the cursor is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmployeeSearch, SwapReqSelectEmployeeVMSearchText);
            this.ivClearEmployeeSearch.setVisibility(ivClearEmployeeSearchAndroidVisibilityIvClearEmp);
        }
        // the listeners are attached only on a full refresh (0x4), which happens after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // one watcher carries both the onTextChanged callback and the inverse listener; the
            // before and after hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmployeeSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback31, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmployeeSearchandroidTextAttrChanged);
            this.ivClearEmployeeSearch.setOnClickListener(mCallback32);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeTwoWayFragmentViewModel swapReqSelectEmployeeVM = mSwapReqSelectEmployeeVM;
        // swapReqSelectEmployeeVM != null
        boolean swapReqSelectEmployeeVMJavaLangObjectNull = false;



        swapReqSelectEmployeeVMJavaLangObjectNull = (swapReqSelectEmployeeVM) != (null);
        if (swapReqSelectEmployeeVMJavaLangObjectNull) {




            swapReqSelectEmployeeVM.onClearSearchTextClicked();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeTwoWayFragmentViewModel swapReqSelectEmployeeVM = mSwapReqSelectEmployeeVM;
        // swapReqSelectEmployeeVM != null
        boolean swapReqSelectEmployeeVMJavaLangObjectNull = false;



        swapReqSelectEmployeeVMJavaLangObjectNull = (swapReqSelectEmployeeVM) != (null);
        if (swapReqSelectEmployeeVMJavaLangObjectNull) {




            // the four arguments are the TextWatcher.onTextChanged values: the current text, the
            // start index, the replaced length and the inserted length.
            swapReqSelectEmployeeVM.onSearchTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
