/*
 * Keeps the pickup-selection screen of a swap request in step with a
 * SwapRequestSelectPickupFragmentViewModel in both directions. Setting the view model registers it
 * as observed field 0, and its property-change callbacks reach onFieldChange, which sets one bit
 * per property in mDirtyFlags. executeBindings takes and clears those bits under the instance
 * lock, calls only the getters whose bits are set, and pushes text, checked state, IME options and
 * visibility into the views. In the other direction, three inverse listeners copy the comment text
 * and both switch states back into the view model. Click and editor-action stubs come back through
 * the two callback methods by source id, either to view-model handlers or to switch toggles.
 * Listeners are attached only on a full invalidation, which the constructor triggers.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

/**
 * Implements both callback listener interfaces so that each stub made in the constructor can call
 * back here, carrying the numeric source id it was built with.
 */
public class FragmentSwapRequestSelectPickupBindingImpl extends FragmentSwapRequestSelectPickupBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener, com.calbeno.myday.generated.callback.OnEditorActionListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views that have ids but no expressions into slots 16 to 20 of the 21-entry bindings
     * array; the base constructor then reads them back from those slots as the date/time
     * containers, the icon and the title.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPickupEntireShiftIcon, 16);
        sViewsWithIds.put(R.id.tvPickupEntireShiftTitle, 17);
        sViewsWithIds.put(R.id.containerSwapRequestPickupStartDateTime, 18);
        sViewsWithIds.put(R.id.containerSwapRequestPickupEndDateTime, 19);
        sViewsWithIds.put(R.id.containerSwapRequestExpirationDateTime, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Layout containers, each read from the bindings slot in its name; 1, 2, 5 and 8 have their
     * visibility driven by the view model, while 2 and 13 are rows whose taps toggle a switch.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback164;
    /**
     * The number in each stub field name is not its source id; the id is the constructor argument,
     * for example mCallback158 carries 1 and mCallback165 carries 8.
     */
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback165;
    private final android.view.View.OnClickListener mCallback161;
    private final android.view.View.OnClickListener mCallback158;
    /**
     * The only editor-action stub, source id 9, attached to the comment field.
     */
    private final android.widget.TextView.OnEditorActionListener mCallback166;
    private final android.view.View.OnClickListener mCallback162;
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback163;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSwapPostCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every comment text change and pushes the full current text into setComment; with
        // no view model bound yet, the text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getComment()
            //         is viewModel.setComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSwapPostComment);
            // localize variables for thread safety
            // viewModel
            com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragmentViewModel viewModel = mSwapReqSelPickupVM;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setComment(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the confirmation switch state into setConfirmationRequired; this fires for taps on
     * the switch itself and when a tap on container 13 (source id 8) toggles it.
     */
    private androidx.databinding.InverseBindingListener sSwapRequestConfirmationandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isConfirmationRequired()
            //         is viewModel.setConfirmationRequired((boolean) callbackArg_0)
            boolean callbackArg_0 = sSwapRequestConfirmation.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragmentViewModel viewModel = mSwapReqSelPickupVM;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setConfirmationRequired(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the entire-shift switch state into setPickupEntireShift; if the view model then
     * reports a change under the id that sets bit 0x8, executeBindings swaps which rows are
     * visible.
     */
    private androidx.databinding.InverseBindingListener sSwapRequestPickupEntirePeriodandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPickupEntireShift()
            //         is viewModel.setPickupEntireShift((boolean) callbackArg_0)
            boolean callbackArg_0 = sSwapRequestPickupEntirePeriod.isChecked();
            // localize variables for thread safety
            // viewModel
            com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragmentViewModel viewModel = mSwapReqSelPickupVM;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPickupEntireShift(((boolean) (callbackArg_0)));
            }
        }
    };
    // standard code
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills 21 slots: the views carrying expressions, plus
     * slots 16 to 20 located through sViewsWithIds.
     */
    public FragmentSwapRequestSelectPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSwapRequestSelectPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the view model, as field 0, is
        // watched.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on each bound view that mapBindings used to find it; setRootTag then ties
        // the root view to this binding.
        this.etSwapPostComment.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.sSwapRequestConfirmation.setTag(null);
        this.sSwapRequestPickupEntirePeriod.setTag(null);
        this.tvPickupEntireShiftValueDates.setTag(null);
        this.tvSwapRequestPickupFromDate.setTag(null);
        this.tvSwapRequestPickupFromTime.setTag(null);
        this.tvSwapRequestPickupRespondByDate.setTag(null);
        this.tvSwapRequestPickupRespondByTime.setTag(null);
        this.tvSwapRequestPickupToDate.setTag(null);
        this.tvSwapRequestPickupToTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.calbeno.myday.generated.callback.OnClickListener(this, 7);
        mCallback160 = new com.calbeno.myday.generated.callback.OnClickListener(this, 3);
        mCallback165 = new com.calbeno.myday.generated.callback.OnClickListener(this, 8);
        mCallback161 = new com.calbeno.myday.generated.callback.OnClickListener(this, 4);
        mCallback158 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        mCallback166 = new com.calbeno.myday.generated.callback.OnEditorActionListener(this, 9);
        mCallback162 = new com.calbeno.myday.generated.callback.OnClickListener(this, 5);
        mCallback159 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback163 = new com.calbeno.myday.generated.callback.OnClickListener(this, 6);
        // Must come after the stubs are created, because the full-invalidation pass it schedules
        // hands those stubs and the inverse listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the full-invalidation bit: every property mask in executeBindings
                // includes it, and it alone gates listener attachment. It is assigned rather than
                // ORed because it already forces every block.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the invalidation bit included, means the views still lag behind the
            // view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418 is the variable id this layout uses for the view model; any other id is ignored and
        // reported back as false.
        if (418 == variableId) {
            setSwapReqSelPickupVM((com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwapReqSelPickupVM(@Nullable com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragmentViewModel SwapReqSelPickupVM) {
        // Registers the new view model as observed field 0 before storing it, so that its later
        // property changes arrive at onFieldChange.
        updateRegistration(0, SwapReqSelPickupVM);
        this.mSwapReqSelPickupVM = SwapReqSelPickupVM;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new view model refreshes every getter and
            // view, but leaves the listeners already attached.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; other field ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSwapReqSelPickupVM((com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwapReqSelPickupVM(com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragmentViewModel SwapReqSelPickupVM, int fieldId) {
        // fieldId 0 sets the same bit as replacing the view model, so every view is refreshed;
        // returning true asks the caller for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Ids outside the list are ignored, so unrelated property changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step; a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no view model is bound: null texts, false flags and 0 IME
        // options. With them, container 1 and container 2 are GONE, the start/end rows are VISIBLE
        // and the entire-shift dates text is GONE.
        java.lang.String viewModelPickupStartDate = null;
        boolean viewModelIsPossibleChangePickupPeriod = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCanChangePickupPeriodViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPickupEntirePeriodDatesReadable = null;
        // Read once into a local so every getter in this pass uses the same view model instance.
        com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragmentViewModel viewModel = mSwapReqSelPickupVM;
        java.lang.String viewModelPickupStartTime = null;
        int viewModelCommentsImeOptions = 0;
        java.lang.String viewModelPickupEndDate = null;
        java.lang.String viewModelPickupEndTime = null;
        java.lang.String viewModelExpirationTime = null;
        java.lang.String viewModelComment = null;
        java.lang.String viewModelExpirationDate = null;
        boolean viewModelPickupEntireShift = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPickupEntireShiftViewGONEViewVISIBLE = 0;
        int viewModelPickupEntireShiftViewGONEViewVISIBLE = 0;
        boolean viewModelIsPartialCanBeChanged = false;
        int viewModelIsPartialCanBeChangedViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPartialPickupAllowed = false;
        boolean viewModelIsConfirmationRequired = false;

        // 0x3fff covers bits 0x1 through 0x2000, every bit that can be stored; when none is set,
        // no getter runs.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block below calls one getter when its own bit, 0x1 or 0x2000 is set; for
            // example a change under id 288 sets only 0x20, which matches the 0x2021 blocks alone
            // and refreshes just the start date text.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPossibleChangePickupPeriod()
                        viewModelIsPossibleChangePickupPeriod = viewModel.isPossibleChangePickupPeriod();
                    }
                // Bits from 0x4000 upward record branches on this local copy only and are never
                // stored back; 0x800000 means a period change is possible and is the only one
                // tested later.
                if((dirtyFlags & 0x2003L) != 0) {
                    if(viewModelIsPossibleChangePickupPeriod) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // batch finished
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPickupStartDate()
                        viewModelPickupStartDate = viewModel.getPickupStartDate();
                    }
            }
            // batch finished
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPickupEndDate()
                        viewModelPickupEndDate = viewModel.getPickupEndDate();
                    }
            }
            // batch finished
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPickupEntireShift()
                        viewModelPickupEntireShift = viewModel.isPickupEntireShift();
                    }
                // Both visibilities come from one flag, so the start/end rows and the entire-shift
                // dates text are always opposite: true gives GONE for the rows and VISIBLE for the
                // dates, false the reverse.
                if((dirtyFlags & 0x2009L) != 0) {
                    if(viewModelPickupEntireShift) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.isPickupEntireShift() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPickupEntireShiftViewGONEViewVISIBLE = ((viewModelPickupEntireShift) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isPickupEntireShift() ? View.VISIBLE : View.GONE
                    viewModelPickupEntireShiftViewGONEViewVISIBLE = ((viewModelPickupEntireShift) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // batch finished
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPickupEntirePeriodDatesReadable()
                        viewModelPickupEntirePeriodDatesReadable = viewModel.getPickupEntirePeriodDatesReadable();
                    }
            }
            // batch finished
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPickupEndTime()
                        viewModelPickupEndTime = viewModel.getPickupEndTime();
                    }
            }
            // batch finished
            if ((dirtyFlags & 0x2005L) != 0) {

                    // Controls container 2, the row that toggles the entire-shift switch; when
                    // false the row is GONE.
                    if (viewModel != null) {
                        // read viewModel.isPartialCanBeChanged()
                        viewModelIsPartialCanBeChanged = viewModel.isPartialCanBeChanged();
                    }
                if((dirtyFlags & 0x2005L) != 0) {
                    if(viewModelIsPartialCanBeChanged) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.isPartialCanBeChanged() ? View.VISIBLE : View.GONE
                    viewModelIsPartialCanBeChangedViewVISIBLEViewGONE = ((viewModelIsPartialCanBeChanged) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // batch finished
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPickupStartTime()
                        viewModelPickupStartTime = viewModel.getPickupStartTime();
                    }
            }
            // batch finished
            if ((dirtyFlags & 0x2001L) != 0) {

                    // IME options have no bit of their own, so they are refreshed only on a new
                    // view model, fieldId 0 or full invalidation.
                    if (viewModel != null) {
                        // read viewModel.getCommentsImeOptions()
                        viewModelCommentsImeOptions = viewModel.getCommentsImeOptions();
                    }
            }
            // batch finished
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isConfirmationRequired()
                        viewModelIsConfirmationRequired = viewModel.isConfirmationRequired();
                    }
            }
            // batch finished
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExpirationTime()
                        viewModelExpirationTime = viewModel.getExpirationTime();
                    }
            }
            // batch finished
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExpirationDate()
                        viewModelExpirationDate = viewModel.getExpirationDate();
                    }
            }
            // batch finished
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getComment()
                        viewModelComment = viewModel.getComment();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIsPartialPickupAllowed()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPartialPickupAllowed = viewModel.getIsPartialPickupAllowed();
                }
        }

        // Acts as a logical and: container 1 is VISIBLE only when a change is possible and partial
        // pickup is allowed. Example: possible true and allowed false gives GONE; possible false
        // gives GONE without reading allowed. The allowed flag has no bit of its own and is
        // re-read only under the 0x2003 mask.
        if ((dirtyFlags & 0x2003L) != 0) {
            // api target 1

            androidxDatabindingViewDataBindingSafeUnboxViewModelIsPartialPickupAllowed = ((viewModelIsPossibleChangePickupPeriod) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsPartialPickupAllowed) : (false));
            if((dirtyFlags & 0x2003L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPartialPickupAllowed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            androidxDatabindingViewDataBindingSafeUnboxViewModelCanChangePickupPeriodViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPartialPickupAllowed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The IME options are applied only when the build SDK level is at least 3.
        if ((dirtyFlags & 0x2001L) != 0) {
            // api target 3
            if(getBuildSdkInt() >= 3) {

                this.etSwapPostComment.setImeOptions(viewModelCommentsImeOptions);
            }
        }
        // Runs only on full invalidation, so the watcher, checked listeners and click stubs are
        // attached once; they read mSwapReqSelPickupVM at each event, which is why replacing the
        // view model needs no re-attachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.etSwapPostComment.setOnEditorActionListener(mCallback166);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSwapPostComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSwapPostCommentandroidTextAttrChanged);
            // A tap on container 13 toggles the confirmation switch and on container 2 the
            // entire-shift switch; the six date and time texts go to the matching view-model
            // handlers.
            this.mboundView13.setOnClickListener(mCallback165);
            this.mboundView2.setOnClickListener(mCallback158);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sSwapRequestConfirmation, (android.widget.CompoundButton.OnCheckedChangeListener)null, sSwapRequestConfirmationandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sSwapRequestPickupEntirePeriod, (android.widget.CompoundButton.OnCheckedChangeListener)null, sSwapRequestPickupEntirePeriodandroidCheckedAttrChanged);
            this.tvSwapRequestPickupFromDate.setOnClickListener(mCallback159);
            this.tvSwapRequestPickupFromTime.setOnClickListener(mCallback160);
            this.tvSwapRequestPickupRespondByDate.setOnClickListener(mCallback163);
            this.tvSwapRequestPickupRespondByTime.setOnClickListener(mCallback164);
            this.tvSwapRequestPickupToDate.setOnClickListener(mCallback161);
            this.tvSwapRequestPickupToTime.setOnClickListener(mCallback162);
        }
        // Together with the watcher attached above, this forms the two-way link between the
        // comment field and getComment/setComment.
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSwapPostComment, viewModelComment);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCanChangePickupPeriodViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelIsPartialCanBeChangedViewVISIBLEViewGONE);
        }
        // Sets the switch state in the same block as the visibilities, so after a change to the
        // entire-shift flag the switch and the rows agree.
        if ((dirtyFlags & 0x2009L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPickupEntireShiftViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPickupEntireShiftViewGONEViewVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sSwapRequestPickupEntirePeriod, viewModelPickupEntireShift);
            this.tvPickupEntireShiftValueDates.setVisibility(viewModelPickupEntireShiftViewGONEViewVISIBLE);
        }
        // Pairs with the confirmation checked listener to keep the switch and
        // isConfirmationRequired in step.
        if ((dirtyFlags & 0x2801L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sSwapRequestConfirmation, viewModelIsConfirmationRequired);
        }
        // Each text below is set only when its own bit, 0x1 or 0x2000 is set; a null from a
        // missing view model is passed straight to setText.
        if ((dirtyFlags & 0x2011L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickupEntireShiftValueDates, viewModelPickupEntirePeriodDatesReadable);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapRequestPickupFromDate, viewModelPickupStartDate);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapRequestPickupFromTime, viewModelPickupStartTime);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapRequestPickupRespondByDate, viewModelExpirationDate);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapRequestPickupRespondByTime, viewModelExpirationTime);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapRequestPickupToDate, viewModelPickupEndDate);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapRequestPickupToTime, viewModelPickupEndTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragmentViewModel viewModel = mSwapReqSelPickupVM;


        // Ids 2 to 7 call date or time handlers with the tapped view and do nothing without a view
        // model; ids 1 and 8 toggle a switch directly, and its checked listener then forwards the
        // new state. An id outside 1 to 8 does nothing.
        switch(sourceId) {
            case 7: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onExpirationTimeClick(callbackArg_0);
                }
                break;
            }
            case 3: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPickupStartTimeClick(callbackArg_0);
                }
                break;
            }
            case 8: {



                // The toggle runs even with no view model; the inverse listener then skips the
                // setter.
                if (sSwapRequestConfirmation != null) {
                    sSwapRequestConfirmation.toggle();
                }
                break;
            }
            case 4: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPickupEndDateClick(callbackArg_0);
                }
                break;
            }
            case 1: {



                if (sSwapRequestPickupEntirePeriod != null) {
                    sSwapRequestPickupEntirePeriod.toggle();
                }
                break;
            }
            case 5: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPickupEndTimeClick(callbackArg_0);
                }
                break;
            }
            case 6: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onExpirationDateClick(callbackArg_0);
                }
                break;
            }
            case 2: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPickupStartDateClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId, android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragmentViewModel viewModel = mSwapReqSelPickupVM;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onKeyboardEditorActionClick(callbackArg_1)
        boolean viewModelOnKeyboardEditorActionClickCallbackArg1 = false;


        // Passes only the action id to onKeyboardEditorActionClick and returns its result, which
        // tells the text view whether the action was consumed; with no view model bound, false
        // leaves the action unconsumed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnKeyboardEditorActionClickCallbackArg1 = viewModel.onKeyboardEditorActionClick(callbackArg_1);
            return viewModelOnKeyboardEditorActionClickCallbackArg1;
        }
        return false;
    }
}
