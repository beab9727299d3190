/*
 * Keeps the employee search views in step with SwapRequestSelectEmployeeOneWayFragmentViewModel in
 * both directions. Setting the model, or a property change it reports, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and rewrites only the
 * views tied to them. User input flows back three ways: the inverse text listener copies EditText
 * text into setSearchText, the text-changed callback calls onSearchTextChanged, and the clear
 * icon's click calls onClearSearchTextClicked. All three paths are skipped while no model is set.
 */
package com.calbeno.myday.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class FragmentSwapRequestSelectEmployeeOneWayBindingImpl extends FragmentSwapRequestSelectEmployeeOneWayBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener, com.calbeno.myday.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only containerEmployeesContent is looked up by id, landing at index 4. The other four
        // views fill indices 0 to 3 of the array from mapBindings, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.containerEmployeesContent, 4);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmployeeSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reverse half of the two-way text binding. On each EditText change it reads the current
        // string and stores it in the model; with no model set, the typed text is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchText()
            //         is viewModel.setSearchText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmployeeSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeOneWayFragmentViewModel viewModel = mSwapReqSelectEmployeeVM;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSearchText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback131;
    // OnTextChanged
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback130;

    public FragmentSwapRequestSelectEmployeeOneWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the five views of the layout from root before delegating. The 5 must match the
        // highest index the casts below read, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSwapRequestSelectEmployeeOneWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; updateRegistration(0, ...) uses slot 0 for the
        // model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.calbeno.myday.view.ResizableLinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.containerRoot.setTag(null);
        this.etEmployeeSearch.setTag(null);
        this.ivClearEmployeeSearch.setTag(null);
        this.tvHeaderInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.calbeno.myday.generated.callback.OnTextChanged(this, 1);
        // Only the 0x4 bit makes executeBindings attach the listeners, so this first pass binds
        // every value and wires all input paths.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already selects every block in
                // executeBindings.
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
        // 419 is the only variable id accepted. Any other id returns false, telling the caller
        // this layout does not use it.
        if (419 == variableId) {
            setSwapReqSelectEmployeeVM((com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeOneWayFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwapReqSelectEmployeeVM(@Nullable com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeOneWayFragmentViewModel SwapReqSelectEmployeeVM) {
        // Registers the new model in slot 0 before storing it, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, SwapReqSelectEmployeeVM);
        this.mSwapReqSelectEmployeeVM = SwapReqSelectEmployeeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 419 changed, then schedules the rebind for
        // the 0x1 bit.
        notifyPropertyChanged(419);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; a notification for any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSwapReqSelectEmployeeVM((com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeOneWayFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwapReqSelectEmployeeVM(com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeOneWayFragmentViewModel SwapReqSelectEmployeeVM, int fieldId) {
        // fieldId 0 signals that every property changed, so it gets the same bit as replacing the
        // model. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so bits set while views are being written
        // are kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String swapReqSelectEmployeeVMSearchText = null;
        int swapReqSelectEmployeeVMIntHeaderInfoText = 0;
        boolean swapReqSelectEmployeeVMSearchTextEmpty = false;
        Spannable swapReqSelectEmployeeVMSearchHint = null;
        int swapReqSelectEmployeeVMSearchTextEmptyViewINVISIBLEViewVISIBLE = 0;
        com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeOneWayFragmentViewModel swapReqSelectEmployeeVM = mSwapReqSelectEmployeeVM;

        // Example: a 317 notification leaves only 0x2, which passes the 0x7 mask but not 0x5. Only
        // the search text and the clear icon visibility are rewritten; the hint and header keep
        // their values.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the text stays null; TextUtils.isEmpty treats null as empty, so
                // the clear icon becomes INVISIBLE.
                if (swapReqSelectEmployeeVM != null) {
                    // read swapReqSelectEmployeeVM.searchText
                    swapReqSelectEmployeeVMSearchText = swapReqSelectEmployeeVM.getSearchText();
                }


                // read swapReqSelectEmployeeVM.searchText.empty
                swapReqSelectEmployeeVMSearchTextEmpty = android.text.TextUtils.isEmpty(swapReqSelectEmployeeVMSearchText);
            if((dirtyFlags & 0x7L) != 0) {
                if(swapReqSelectEmployeeVMSearchTextEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read swapReqSelectEmployeeVM.searchText.empty ? View.INVISIBLE : View.VISIBLE
                swapReqSelectEmployeeVMSearchTextEmptyViewINVISIBLEViewVISIBLE = ((swapReqSelectEmployeeVMSearchTextEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // The header text and hint are read only when the model was set or refreshed (0x1 or
            // 0x4), never on a 317 notification alone.
            if ((dirtyFlags & 0x5L) != 0) {



                    if (swapReqSelectEmployeeVM != null) {
                        // read swapReqSelectEmployeeVM.headerInfoText
                        swapReqSelectEmployeeVMIntHeaderInfoText = swapReqSelectEmployeeVM.getHeaderInfoText();
                        // read swapReqSelectEmployeeVM.searchHint
                        swapReqSelectEmployeeVMSearchHint = swapReqSelectEmployeeVM.getSearchHint();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmployeeSearch, swapReqSelectEmployeeVMSearchText);
            // INVISIBLE keeps the icon's space in the layout, so the search field does not shift
            // when text appears or is cleared.
            this.ivClearEmployeeSearch.setVisibility(swapReqSelectEmployeeVMSearchTextEmptyViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.etEmployeeSearch.setHint(swapReqSelectEmployeeVMSearchHint);
            this.tvHeaderInfo.setText(swapReqSelectEmployeeVMIntHeaderInfoText);
        }
        // Listeners are attached only on a full refresh. Replacing the model does not reattach
        // them, but they read mSwapReqSelectEmployeeVM at call time, so they reach the new model.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmployeeSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback130, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmployeeSearchandroidTextAttrChanged);
            this.ivClearEmployeeSearch.setOnClickListener(mCallback131);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeOneWayFragmentViewModel viewModel = mSwapReqSelectEmployeeVM;



        // The model is copied into a local first, so the null check and the call use the same
        // reference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClearSearchTextClicked();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeOneWayFragmentViewModel viewModel = mSwapReqSelectEmployeeVM;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes on the CharSequence and the start, before and count values of the text change
            // unchanged.
            viewModel.onSearchTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
}
