/*
 * Implements the swap-request screen binding by watching the bound CreateSwapRequestViewModel and
 * recording each recognised property change as a bit in mDirtyFlags. On the next rebind it copies
 * the back, next and submit availability into view visibility and sets the next label's gravity.
 * onFieldChange maps a view-model field id to one bit, while setCreateSwapReqVM and invalidateAll
 * set broader bits. executeBindings then takes and clears the bits and updates only the views
 * whose mask they hit. Click listeners built in the constructor route through
 * _internalCallbackOnClick to the view model's step and submit methods.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class ActivityCreateSwapRequestBindingImpl extends ActivityCreateSwapRequestBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that carry an id but no expressions are located by id into slots 5 and 6
        // of the array mapBindings fills. Slots 0 to 4 hold the root and the views with
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerContentFragment, 5);
        sViewsWithIds.put(R.id.containerSwapRequestActionButtons, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityCreateSwapRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateSwapRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed object, the view model in slot 0. Array indices: 0 is the root,
        // 1 the back label, 3 the next label, 4 the submit label, and 5 and 6 the id-only
        // containers. Index 2 is the FrameLayout kept privately as mboundView2.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (com.calbeno.myday.view.ResizableLinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags have already served mapBindings, so they are cleared here; setRootTag then
        // links the root view back to this binding.
        this.containerRoot.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSwapRequestNavigationBack.setTag(null);
        this.tvSwapRequestNavigationNext.setTag(null);
        this.tvSwapRequestNavigationSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.calbeno.myday.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned, and replaces the all-ones initial flag value with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x13, 0x15, 0x19, 0x1f). It is
                // also the only bit that attaches click listeners, so a full invalidation
                // refreshes every view.
                mDirtyFlags = 0x10L;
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
        // 61 is the same id passed to notifyPropertyChanged for this variable. Any other id
        // changes nothing and returns false, telling the caller the layout has no such variable. A
        // value of the wrong type fails the cast.
        if (61 == variableId) {
            setCreateSwapReqVM((com.calbeno.myday.swap.activity.request.CreateSwapRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateSwapReqVM(@Nullable com.calbeno.myday.swap.activity.request.CreateSwapRequestViewModel CreateSwapReqVM) {
        // Slot 0 matches the case in onFieldChange, so later property changes on this model arrive
        // with localFieldId 0. Registering a new object here also stops watching the previous one.
        updateRegistration(0, CreateSwapReqVM);
        this.mCreateSwapReqVM = CreateSwapReqVM;
        synchronized(this) {
            // Bit 0x1 lies in all three branch masks, so a new model makes the pass re-read back,
            // next and submit availability.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreateSwapReqVM((com.calbeno.myday.swap.activity.request.CreateSwapRequestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateSwapReqVM(com.calbeno.myday.swap.activity.request.CreateSwapRequestViewModel CreateSwapReqVM, int fieldId) {
        // Field id 0 means every property changed, so it sets the same bit as a new model. The
        // masks show which branch reads each other bit: 26 sets 0x2, read only by backAvailable
        // (0x13); 251 sets 0x4, read by nextAvailable (0x15); 397 sets 0x8, read by
        // submitAvailable (0x19). Returning true makes the base class schedule a rebind, and any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 397) {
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
        // The flags are copied and cleared under the lock, so a change that lands while views are
        // updating sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every branch in this pass uses the same instance. When it is
        // null the booleans keep their false defaults: back, mboundView2 and submit are hidden,
        // and the next label is centred.
        com.calbeno.myday.swap.activity.request.CreateSwapRequestViewModel createSwapReqVM = mCreateSwapReqVM;
        int createSwapReqVmBackAvailableGetVisibilityMboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = 0;
        int createSwapReqVmNextAvailableGetVisibilityTvSwapRequestNavigationBackAndroidViewViewGONETvSwapRequestNavigationBackAndroidViewViewVISIBLE = 0;
        int createSwapReqVmBackAvailableAndroidViewGravityTvSwapRequestNavigationNextAndroidViewGravityRight = 0;
        int createSwapReqVmSubmitAvailableGetVisibilityTvSwapRequestNavigationSubmitAndroidViewViewGONETvSwapRequestNavigationSubmitAndroidViewViewVISIBLE = 0;
        boolean createSwapReqVmNextAvailable = false;
        boolean createSwapReqVmSubmitAvailable = false;
        boolean createSwapReqVmBackAvailableAndroidViewGravityTvSwapRequestNavigationNextAndroidViewGravityRightCreateSwapReqVmBackAvailable = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only field 26 changed, so dirtyFlags is 0x2. Because 0x2 & 0x13 is nonzero,
            // isBackAvailable is re-read; if true, the back label becomes VISIBLE and the next
            // label gets Gravity.RIGHT. 0x2 misses 0x15 and 0x19, so the other views are
            // untouched.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (createSwapReqVM != null) {
                        // read createSwapReqVM.backAvailable
                        createSwapReqVmBackAvailableAndroidViewGravityTvSwapRequestNavigationNextAndroidViewGravityRightCreateSwapReqVmBackAvailable = createSwapReqVM.isBackAvailable();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(createSwapReqVmBackAvailableAndroidViewGravityTvSwapRequestNavigationNextAndroidViewGravityRightCreateSwapReqVmBackAvailable) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read createSwapReqVM.backAvailable ? View.VISIBLE : View.GONE
                    createSwapReqVmBackAvailableGetVisibilityMboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = ((createSwapReqVmBackAvailableAndroidViewGravityTvSwapRequestNavigationNextAndroidViewGravityRightCreateSwapReqVmBackAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read createSwapReqVM.backAvailable ? Gravity.RIGHT : Gravity.CENTER
                    createSwapReqVmBackAvailableAndroidViewGravityTvSwapRequestNavigationNextAndroidViewGravityRight = ((createSwapReqVmBackAvailableAndroidViewGravityTvSwapRequestNavigationNextAndroidViewGravityRightCreateSwapReqVmBackAvailable) ? (android.view.Gravity.RIGHT) : (android.view.Gravity.CENTER));
            }
            // nextAvailable drives mboundView2's visibility below, not the visibility of
            // tvSwapRequestNavigationNext.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (createSwapReqVM != null) {
                        // read createSwapReqVM.nextAvailable
                        createSwapReqVmNextAvailable = createSwapReqVM.isNextAvailable();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(createSwapReqVmNextAvailable) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read createSwapReqVM.nextAvailable ? View.VISIBLE : View.GONE
                    createSwapReqVmNextAvailableGetVisibilityTvSwapRequestNavigationBackAndroidViewViewGONETvSwapRequestNavigationBackAndroidViewViewVISIBLE = ((createSwapReqVmNextAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (createSwapReqVM != null) {
                        // read createSwapReqVM.submitAvailable
                        createSwapReqVmSubmitAvailable = createSwapReqVM.isSubmitAvailable();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(createSwapReqVmSubmitAvailable) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read createSwapReqVM.submitAvailable ? View.VISIBLE : View.GONE
                    createSwapReqVmSubmitAvailableGetVisibilityTvSwapRequestNavigationSubmitAndroidViewViewGONETvSwapRequestNavigationSubmitAndroidViewViewVISIBLE = ((createSwapReqVmSubmitAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each setter runs under the same mask as the branch that computed its value, so only
        // values read in this pass are applied.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(createSwapReqVmNextAvailableGetVisibilityTvSwapRequestNavigationBackAndroidViewViewGONETvSwapRequestNavigationBackAndroidViewViewVISIBLE);
        }
        // Listeners are attached only when 0x10 is set, which happens after construction and after
        // any later invalidateAll. They need no model here because the model is read at click
        // time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback3);
            this.tvSwapRequestNavigationBack.setOnClickListener(mCallback2);
            this.tvSwapRequestNavigationSubmit.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.tvSwapRequestNavigationBack.setVisibility(createSwapReqVmBackAvailableGetVisibilityMboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE);
            // Back availability positions the next label: RIGHT when back is shown, CENTER when it
            // is gone. The value is applied through DataBindingAdapters.setLayoutGravity.
            com.calbeno.myday.util.DataBindingAdapters.setLayoutGravity(this.tvSwapRequestNavigationNext, createSwapReqVmBackAvailableAndroidViewGravityTvSwapRequestNavigationNextAndroidViewGravityRight);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvSwapRequestNavigationSubmit.setVisibility(createSwapReqVmSubmitAvailableGetVisibilityTvSwapRequestNavigationSubmitAndroidViewViewGONETvSwapRequestNavigationSubmitAndroidViewViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at click time, so a click while no model is set does nothing. The
        // source id selects one of the three actions wired in the constructor.
        com.calbeno.myday.swap.activity.request.CreateSwapRequestViewModel createSwapReqVM = mCreateSwapReqVM;
        // createSwapReqVM != null
        boolean createSwapReqVmJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // createSwapReqVM != null
                createSwapReqVmJavaLangObjectNull = (createSwapReqVM) != (null);
                if (createSwapReqVmJavaLangObjectNull) {

                    createSwapReqVM.onGoToNextStepClicked();
                }
                break;
            }
            case 3: {
                // createSwapReqVM != null
                createSwapReqVmJavaLangObjectNull = (createSwapReqVM) != (null);
                if (createSwapReqVmJavaLangObjectNull) {

                    createSwapReqVM.onSubmitClicked();
                }
                break;
            }
            case 1: {
                // createSwapReqVM != null
                createSwapReqVmJavaLangObjectNull = (createSwapReqVM) != (null);
                if (createSwapReqVmJavaLangObjectNull) {

                    createSwapReqVM.onGoToPreviousStepClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
