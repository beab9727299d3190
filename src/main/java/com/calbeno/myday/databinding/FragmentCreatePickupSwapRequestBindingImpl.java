/*
 * Binds the create-pickup swap request screen's views to a
 * CreatePickupSwapRequestFragmentViewModel and to the PickupSwapRequestBindable that view model
 * returns, in both directions. Setting the view model, or a property notification from either
 * observed object, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock, re-reads only the getters whose masks match, and pushes
 * text, visibility and checked state into the views. Four inverse listeners write the comment text
 * and three switch states back. Fourteen click callbacks route by source id either to a view-model
 * click handler or to a switch toggle, and the included section-header binding is invalidated,
 * polled and executed together with this one.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calbeno.myday.R;

/**
 * Implementing the generated Listener lets every OnClickListener built in the constructor call
 * back into _internalCallbackOnClick with its own source id, so one switch statement handles all
 * fourteen clickable views.
 */
public class FragmentCreatePickupSwapRequestBindingImpl extends FragmentCreatePickupSwapRequestBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the section header layout nested inside the view in
     * binding slot 1, whose binding object mapBindings stores in slot 35 of the 43-slot bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 36 to 42, so mapBindings still
     * finds them and the constructor can pass them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 43 must equal the slot count passed to mapBindings in the public constructor,
        // covering slots 0 to 42 including the include slot and the id-only slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1
            , new String[] {"layout_swap_post_section_header"}
            , new int[] {35}
            , new int[] {com.calbeno.myday.R.layout.layout_swap_post_section_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbeno.myday.R.id.containerSwapRequestPickupStartDateTime, 36);
        sViewsWithIds.put(com.calbeno.myday.R.id.containerSwapRequestPickupEndDateTime, 37);
        sViewsWithIds.put(com.calbeno.myday.R.id.tvSwapDatePickerItemSwapDateTitle, 38);
        sViewsWithIds.put(com.calbeno.myday.R.id.llContainerSwapPostSwapStartDateTime, 39);
        sViewsWithIds.put(com.calbeno.myday.R.id.containerSwapRequestSwapStartDateTime, 40);
        sViewsWithIds.put(com.calbeno.myday.R.id.containerSwapRequestSwapEndDateTime, 41);
        sViewsWithIds.put(com.calbeno.myday.R.id.containerSwapRequestExpirationDateTime, 42);
    }
    // views
    @Nullable
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container whose child is the included section header, i.e. the include position registered
     * for slot 1 in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the view model's pickupEndDate and, when tapped, calls onPickupEndDateClick through
     * source id 4.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The included header's binding object rather than a View; its caption is set during a full
     * invalidation and its invalidation, pending check, lifecycle owner and execution all follow
     * this binding.
     */
    @NonNull
    private final com.calbeno.myday.databinding.LayoutSwapPostSectionHeaderBinding mboundView11;
    /**
     * Shows the view model's pickupEndTime and, when tapped, calls onPickupEndTimeClick through
     * source id 5.
     */
    @NonNull
    private final android.widget.TextView mboundView111;
    /**
     * Shown only while the bindable reports twoWaySwap as true, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Receives the view model's swapPostDetailsHeaderViewModel each time the view model is
     * replaced, sends a whole-object notification or everything is invalidated.
     */
    @NonNull
    private final com.calbeno.myday.swap.view.SwapPostDetailsHeaderView mboundView2;
    /**
     * VISIBLE only when the view model allows partial shifts and its selected swap date picker
     * item is a work day; either condition false gives GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Tapping it toggles the swap-entire-shift switch; it is shown only while the bindable reports
     * partialSwapCanBeChanged, so hiding it also removes that tap target.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Hidden while the bindable reports isSwapEntirePeriod, sharing that visibility value with
     * mboundView27.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Shows the view model's swapStartDate; tapping calls onSwapStartDateClick through source id
     * 8.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Shows the view model's swapStartTime; tapping calls onSwapStartTimeClick through source id
     * 9.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Same inverted visibility as mboundView24: GONE when the bindable's isSwapEntirePeriod is
     * true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * VISIBLE only when both the view model and the bindable allow partial pickup.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the view model's expirationDate; tapping calls onExpirationDateClick through source id
     * 12.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Shows the view model's expirationTime; tapping calls onExpirationTimeClick through source id
     * 13.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Tapping it toggles the confirmation switch through source id 14; it has no visibility
     * binding of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * Tapping it toggles the pickup-entire-period switch through source id 1; it is shown only
     * while the bindable reports partialPickupCanBeChanged.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * GONE while the bindable's isPickupEntirePeriod is true, sharing that value with mboundView9.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows the view model's pickupStartDate; tapping calls onPickupStartDateClick through source
     * id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the view model's pickupStartTime; tapping calls onPickupStartTimeClick through source
     * id 3.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Same inverted visibility as mboundView6, driven by the bindable's isPickupEntirePeriod.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private InverseBindingListener etSwapPostCommentandroidTextAttrChanged = new InverseBindingListener() {
        // Attached to etSwapPostComment only during a full invalidation; after each text change it
        // copies the whole current text into the bindable's comment, not into the view model.
        @Override
        public void onChange() {
            // Inverse of vmCreatePickupReqFr.pickupSwapRequestBindable.comment
            //         is vmCreatePickupReqFr.pickupSwapRequestBindable.setComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSwapPostComment);
            // localize variables for thread safety
            // vmCreatePickupReqFr
            com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
            // vmCreatePickupReqFr.pickupSwapRequestBindable
            com.calbeno.myday.swap.model.PickupSwapRequestBindable vmCreatePickupReqFrPickupSwapRequestBindable = null;
            // vmCreatePickupReqFr != null
            boolean vmCreatePickupReqFrJavaLangObjectNull = false;

            // With no view model, or with a null bindable below, the typed text is not stored
            // anywhere outside the EditText, and a later rebind of the comment can replace it.
            vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
            if (vmCreatePickupReqFrJavaLangObjectNull) {

                vmCreatePickupReqFrPickupSwapRequestBindable = vmCreatePickupReqFr.getPickupSwapRequestBindable();

                boolean vmCreatePickupReqFrPickupSwapRequestBindableJavaLangObjectNull = false;
                vmCreatePickupReqFrPickupSwapRequestBindableJavaLangObjectNull = (vmCreatePickupReqFrPickupSwapRequestBindable) != (null);
                if (vmCreatePickupReqFrPickupSwapRequestBindableJavaLangObjectNull) {

                    // If this setter notifies the comment property, the bindable observer sets bit
                    // 0x80 and the rebind calls setText with the same string; the library text
                    // adapter skips text it already shows, so typing does not loop or reset the
                    // cursor.
                    vmCreatePickupReqFrPickupSwapRequestBindable.setComment(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on every checked change of the pickup-entire-period switch, including changes made by
     * toggle() in click case 1 and by the setChecked adapter during a rebind, and writes the state
     * to the view model rather than to the bindable.
     */
    private InverseBindingListener sPickupSwapRequestPickupEntirePeriodandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmCreatePickupReqFr.pickupEntirePeriod
            //         is vmCreatePickupReqFr.setPickupEntirePeriod((boolean) callbackArg_0)
            boolean callbackArg_0 = sPickupSwapRequestPickupEntirePeriod.isChecked();
            // localize variables for thread safety
            // vmCreatePickupReqFr
            com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
            // vmCreatePickupReqFr != null
            boolean vmCreatePickupReqFrJavaLangObjectNull = false;

            vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
            if (vmCreatePickupReqFrJavaLangObjectNull) {

                // The switch itself is driven by the view model's pickupEntirePeriod (bit 0x200),
                // while mboundView6 and mboundView9 follow the bindable's isPickupEntirePeriod
                // (bit 0x8), so those views change only after a notification setting 0x8, 0x1 or
                // 0x2.
                vmCreatePickupReqFr.setPickupEntirePeriod(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the pickup switch listener for the swap-entire-shift switch: it writes to the view
     * model's swapEntirePeriod (bound back through bit 0x80000), while mboundView24 and
     * mboundView27 follow the bindable's isSwapEntirePeriod (bit 0x20).
     */
    private InverseBindingListener sPickupSwapRequestSwapEntireShiftandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmCreatePickupReqFr.swapEntirePeriod
            //         is vmCreatePickupReqFr.setSwapEntirePeriod((boolean) callbackArg_0)
            boolean callbackArg_0 = sPickupSwapRequestSwapEntireShift.isChecked();
            // localize variables for thread safety
            // vmCreatePickupReqFr
            com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
            // vmCreatePickupReqFr != null
            boolean vmCreatePickupReqFrJavaLangObjectNull = false;

            vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
            if (vmCreatePickupReqFrJavaLangObjectNull) {

                vmCreatePickupReqFr.setSwapEntirePeriod(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Unlike the two entire-period switches, the confirmation switch is read from and written to
     * the bindable, and its checked state is re-bound through bit 0x40.
     */
    private InverseBindingListener sSwapRequestConfirmationandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmCreatePickupReqFr.pickupSwapRequestBindable.isConfirmationRequired
            //         is vmCreatePickupReqFr.pickupSwapRequestBindable.setConfirmationRequired((boolean) callbackArg_0)
            boolean callbackArg_0 = sSwapRequestConfirmation.isChecked();
            // localize variables for thread safety
            // vmCreatePickupReqFr
            com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
            // vmCreatePickupReqFr.pickupSwapRequestBindable
            com.calbeno.myday.swap.model.PickupSwapRequestBindable vmCreatePickupReqFrPickupSwapRequestBindable = null;
            // vmCreatePickupReqFr != null
            boolean vmCreatePickupReqFrJavaLangObjectNull = false;

            vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
            if (vmCreatePickupReqFrJavaLangObjectNull) {

                vmCreatePickupReqFrPickupSwapRequestBindable = vmCreatePickupReqFr.getPickupSwapRequestBindable();

                boolean vmCreatePickupReqFrPickupSwapRequestBindableJavaLangObjectNull = false;
                vmCreatePickupReqFrPickupSwapRequestBindableJavaLangObjectNull = (vmCreatePickupReqFrPickupSwapRequestBindable) != (null);
                if (vmCreatePickupReqFrPickupSwapRequestBindableJavaLangObjectNull) {

                    // Skipped when the view model or its bindable is null, in which case the
                    // switch keeps its new state but nothing records it.
                    vmCreatePickupReqFrPickupSwapRequestBindable.setConfirmationRequired(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flags
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Each of the fourteen callbacks receives a distinct source id from 1 to 14 in the
     * constructor, always the field number minus 81, and is attached to its view only during a
     * full invalidation.
     */
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;

    /**
     * mapBindings walks the inflated tree under root and fills a 43-entry array using the views'
     * binding tags, sIncludes and sViewsWithIds; the private constructor then only picks slots out
     * of that array.
     */
    public FragmentCreatePickupSwapRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast relies on the slot layout from mapBindings; a view in a slot whose type differs
     * from the layout fails here with ClassCastException.
     */
    private FragmentCreatePickupSwapRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the bindable and 1 for the view
        // model, matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.EditText) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (com.calbeno.myday.view.swapdatepicker.SwapDatePicker) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // The binding tags are cleared once mapBindings has located each view, so they do not stay
        // behind as view tags.
        this.containerSwapRequestPickupShiftDate.setTag(null);
        this.etSwapPostComment.setTag(null);
        this.llContainerSwapPostSwapEndDateTime.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 35 holds the header's binding object instead of a view, and setContainedBinding
        // makes this binding its container.
        this.mboundView11 = (com.calbeno.myday.databinding.LayoutSwapPostSectionHeaderBinding) bindings[35];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.TextView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.calbeno.myday.swap.view.SwapPostDetailsHeaderView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sPickupSwapRequestPickupEntirePeriod.setTag(null);
        this.sPickupSwapRequestSwapEntireShift.setTag(null);
        this.sSwapRequestConfirmation.setTag(null);
        this.sdpSwapDatePicker.setTag(null);
        this.tvSwapDatePickerItemSwapDateEndEndDate.setTag(null);
        this.tvSwapDatePickerItemSwapDateEndTime.setTag(null);
        this.tvSwapDatePickerItemSwapDateStartDate.setTag(null);
        this.tvSwapDatePickerItemSwapDateStartTime.setTag(null);
        this.tvSwapDatePickerItemSwapDateSwapType.setTag(null);
        this.tvSwapPostEndDate.setTag(null);
        this.tvSwapPostEndTime.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback94 = new com.calbeno.myday.generated.callback.OnClickListener(this, 13);
        mCallback82 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.calbeno.myday.generated.callback.OnClickListener(this, 14);
        mCallback89 = new com.calbeno.myday.generated.callback.OnClickListener(this, 8);
        mCallback92 = new com.calbeno.myday.generated.callback.OnClickListener(this, 11);
        mCallback93 = new com.calbeno.myday.generated.callback.OnClickListener(this, 12);
        mCallback87 = new com.calbeno.myday.generated.callback.OnClickListener(this, 6);
        mCallback86 = new com.calbeno.myday.generated.callback.OnClickListener(this, 5);
        mCallback90 = new com.calbeno.myday.generated.callback.OnClickListener(this, 9);
        mCallback88 = new com.calbeno.myday.generated.callback.OnClickListener(this, 7);
        mCallback91 = new com.calbeno.myday.generated.callback.OnClickListener(this, 10);
        mCallback84 = new com.calbeno.myday.generated.callback.OnClickListener(this, 3);
        mCallback85 = new com.calbeno.myday.generated.callback.OnClickListener(this, 4);
        // Runs last, after every view and callback field is assigned, and replaces the all-ones
        // initial value of mDirtyFlags with only the full-rebind bit.
        invalidateAll();
    }

    /**
     * Sets only bit 26 (0x4000000) because every mask in executeBindings contains it; that one bit
     * forces every value to be re-read and, through the block that tests it alone, reattaches all
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending property bits, which loses nothing because
                // bit 26 already selects every block.
                mDirtyFlags = 0x4000000L;
        }
        // The included header is invalidated too, so its own values are recomputed when
        // executeBindingsOn runs it at the end of the next pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer of mDirtyFlags, so a bit set concurrently by a
        // property notification is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding as well.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 465, the same id that setVmCreatePickupReqFr passes to
     * notifyPropertyChanged; any other id returns false and changes nothing, and a wrong object
     * type for 465 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (465 == variableId) {
            setVmCreatePickupReqFr((com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: updateRegistration moves the local field 1 observer from the previous view
     * model to the new one, then the field is stored, then bit 0x2 marks every view-model-derived
     * value, since every mask that reads from the view model contains 0x2.
     */
    @Override
    public void setVmCreatePickupReqFr(@Nullable com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel VmCreatePickupReqFr) {
        // A null argument only drops the observer of the previous view model; the bindable's
        // observer is refreshed during the next pass because 0x2 is also in the bindable fetch
        // mask 0x40000ff.
        updateRegistration(1, VmCreatePickupReqFr);
        this.mVmCreatePickupReqFr = VmCreatePickupReqFr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 465 changed before the rebind is
        // requested.
        notifyPropertyChanged(465);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included header so both bindings follow one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the observers registered through updateRegistration, with the local field id given
     * there. Returning true makes the base class request a rebind; an unknown local id returns
     * false and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCreatePickupReqFrPickupSwapRequestBindable((com.calbeno.myday.swap.model.PickupSwapRequestBindable) object, fieldId);
            case 1 :
                return onChangeVmCreatePickupReqFr((com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bindable property id into one dirty bit between 0x1 and 0x80. Id 0, the whole-object
     * notification, sets 0x1, which every bindable-dependent mask also contains, so it refreshes
     * all bindable-derived values in one pass; unlisted ids return false.
     */
    private boolean onChangeVmCreatePickupReqFrPickupSwapRequestBindable(com.calbeno.myday.swap.model.PickupSwapRequestBindable VmCreatePickupReqFrPickupSwapRequestBindable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 285) {
            // Id 285 here feeds the bindable's isPickupEntirePeriod (mask 0x400000b); the view
            // model's own id 285 sets the different bit 0x200, which drives the pickup switch
            // instead.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 406) {
            // Id 406 likewise exists on both objects: here 0x20 refreshes the swap-entire
            // visibility pair, while on the view model it sets 0x80000 for the swap-entire switch.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property id to a single bit from 0x100 to 0x2000000; each bit drives
     * the masks of one value, except 0x20000 and 0x40000, which both feed the partial-shift
     * visibility through mask 0x4060002. For example, id 288 sets 0x400, and only the
     * pickupStartDate read and the mboundView7 text use a mask containing 0x400.
     */
    private boolean onChangeVmCreatePickupReqFr(com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel VmCreatePickupReqFr, int fieldId) {
        // Id 0 sets 0x2, the same bit as replacing the view model, so a whole-object notification
        // re-reads every view-model value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 332) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 406) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 422) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 404) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 405) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, then works only on the local copy, so a
     * notification arriving mid-pass sets fresh bits and schedules another pass instead of being
     * lost. Bits 0 to 26 come from outside; bits 27 and above are OR-ed into the local copy only
     * during this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vmCreatePickupReqFr
        com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
        // vmCreatePickupReqFr.pickupStartDate
        java.lang.String vmCreatePickupReqFrPickupStartDate = null;
        // vmCreatePickupReqFr.swapStartDate
        java.lang.String vmCreatePickupReqFrSwapStartDate = null;
        // vmCreatePickupReqFr.selectedShiftDayTypeReadable
        java.lang.String vmCreatePickupReqFrSelectedShiftDayTypeReadable = null;
        // vmCreatePickupReqFr.pickupSwapRequestBindable
        com.calbeno.myday.swap.model.PickupSwapRequestBindable vmCreatePickupReqFrPickupSwapRequestBindable = null;
        // vmCreatePickupReqFr.pickupSwapRequestBindable.comment
        java.lang.String vmCreatePickupReqFrPickupSwapRequestBindableComment = null;
        // vmCreatePickupReqFr.pickupSwapRequestBindable.twoWaySwap ? View.VISIBLE : View.GONE
        int vmCreatePickupReqFrPickupSwapRequestBindableTwoWaySwapViewVISIBLEViewGONE = 0;
        // vmCreatePickupReqFr.pickupSwapRequestBindable.isPickupEntirePeriod ? View.GONE : View.VISIBLE
        int vmCreatePickupReqFrPickupSwapRequestBindableIsPickupEntirePeriodViewGONEViewVISIBLE = 0;
        // vmCreatePickupReqFr.pickupSwapRequestBindable.isSwapEntirePeriod ? View.GONE : View.VISIBLE
        int vmCreatePickupReqFrPickupSwapRequestBindableIsSwapEntirePeriodViewGONEViewVISIBLE = 0;
        // vmCreatePickupReqFr.pickupSwapRequestBindable.partialPickupCanBeChanged ? View.VISIBLE : View.GONE
        int vmCreatePickupReqFrPickupSwapRequestBindablePartialPickupCanBeChangedViewVISIBLEViewGONE = 0;
        // vmCreatePickupReqFr.pickupSwapRequestBindable.isConfirmationRequired
        boolean vmCreatePickupReqFrPickupSwapRequestBindableIsConfirmationRequired = false;
        // vmCreatePickupReqFr.pickupSwapRequestBindable.partialSwapCanBeChanged ? View.VISIBLE : View.GONE
        int vmCreatePickupReqFrPickupSwapRequestBindablePartialSwapCanBeChangedViewVISIBLEViewGONE = 0;
        // vmCreatePickupReqFr.pickupEndTime
        java.lang.String vmCreatePickupReqFrPickupEndTime = null;
        // vmCreatePickupReqFr.swapEndDate
        java.lang.String vmCreatePickupReqFrSwapEndDate = null;
        // vmCreatePickupReqFr.selectedSwapDatePickerItemOriginal.startTime
        java.lang.String vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalStartTime = null;
        // vmCreatePickupReqFr.selectedSwapDatePickerItemOriginal.endTime
        java.lang.String vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalEndTime = null;
        // vmCreatePickupReqFr.selectedSwapDatePickerItemOriginal.endDate
        java.lang.String vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalEndDate = null;
        // vmCreatePickupReqFr.selectedSwapDatePickerItemOriginal.startDate
        java.lang.String vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalStartDate = null;
        // vmCreatePickupReqFr.selectedSwapDatePickerItemOriginal.isWorkDay ? View.VISIBLE : View.GONE
        int vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalIsWorkDayViewVISIBLEViewGONE = 0;
        // vmCreatePickupReqFr.selectedSwapDatePickerItemOriginal.shiftType != ShiftType.TIME_OFF ? View.VISIBLE : View.GONE
        int vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalShiftTypeTIMEOFFViewVISIBLEViewGONE = 0;
        // vmCreatePickupReqFr.isSwapDateClicked ? View.VISIBLE : View.GONE
        int vmCreatePickupReqFrIsSwapDateClickedViewVISIBLEViewGONE = 0;
        // vmCreatePickupReqFr.pickupEndDate
        java.lang.String vmCreatePickupReqFrPickupEndDate = null;
        // vmCreatePickupReqFr.swapPostDetailsHeaderViewModel
        com.calbeno.myday.swap.view.SwapPostDetailsHeaderViewModel vmCreatePickupReqFrSwapPostDetailsHeaderViewModel = null;
        // vmCreatePickupReqFr.pickupStartTime
        java.lang.String vmCreatePickupReqFrPickupStartTime = null;
        // vmCreatePickupReqFr.isPartialPickupAllowed
        boolean vmCreatePickupReqFrIsPartialPickupAllowed = false;
        // vmCreatePickupReqFr.pickupEntirePeriod
        boolean vmCreatePickupReqFrPickupEntirePeriod = false;
        // vmCreatePickupReqFr.expirationTime
        java.lang.String vmCreatePickupReqFrExpirationTime = null;
        // vmCreatePickupReqFr.isPartialShiftAllowed
        boolean vmCreatePickupReqFrIsPartialShiftAllowed = false;
        // vmCreatePickupReqFr.expirationDate
        java.lang.String vmCreatePickupReqFrExpirationDate = null;
        // vmCreatePickupReqFr.swapEndTime
        java.lang.String vmCreatePickupReqFrSwapEndTime = null;
        // vmCreatePickupReqFr.swapEntirePeriod
        boolean vmCreatePickupReqFrSwapEntirePeriod = false;
        // vmCreatePickupReqFr.swapStartTime
        java.lang.String vmCreatePickupReqFrSwapStartTime = null;
        // vmCreatePickupReqFr.pickupSwapRequestBindable.isPartialPickupAllowed
        boolean vmCreatePickupReqFrPickupSwapRequestBindableIsPartialPickupAllowed = false;
        // vmCreatePickupReqFr.selectedSwapDatePickerItem.isWorkDay
        boolean vmCreatePickupReqFrSelectedSwapDatePickerItemIsWorkDay = false;
        // vmCreatePickupReqFr.isPartialShiftAllowed && vmCreatePickupReqFr.selectedSwapDatePickerItem.isWorkDay ? View.VISIBLE : View.GONE
        int vmCreatePickupReqFrIsPartialShiftAllowedViewVISIBLEViewGONE = 0;
        // vmCreatePickupReqFr.isPartialPickupAllowed && vmCreatePickupReqFr.pickupSwapRequestBindable.isPartialPickupAllowed ? View.VISIBLE : View.GONE
        int vmCreatePickupReqFrIsPartialPickupAllowedViewVISIBLEViewGONE = 0;

        // 0x7ffffff covers bits 0 to 26, all bits the setter and the onChange methods can set, so
        // the read phase is skipped when nothing is dirty; bits 32 and 44, tested after this
        // block, are set only inside it.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

            // Each read is guarded by bit 26 (full invalidation), bit 1 (view model replaced or
            // fully changed) and the property's own bit, here 0x400; with no view model the string
            // stays null and the later setText receives null.
            if ((dirtyFlags & 0x4000402L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.pickupStartDate
                    vmCreatePickupReqFrPickupStartDate = vmCreatePickupReqFr.getPickupStartDate();
                }
            }
            if ((dirtyFlags & 0x4100002L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.swapStartDate
                    vmCreatePickupReqFrSwapStartDate = vmCreatePickupReqFr.getSwapStartDate();
                }
            }
            if ((dirtyFlags & 0x4004002L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.selectedShiftDayTypeReadable
                    vmCreatePickupReqFrSelectedShiftDayTypeReadable = vmCreatePickupReqFr.getSelectedShiftDayTypeReadable();
                }
            }
            // The mask covers bits 0 to 7 plus bits 1 and 26, so the bindable is fetched whenever
            // any bindable-derived value may be stale.
            if ((dirtyFlags & 0x40000ffL) != 0) {

                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.pickupSwapRequestBindable
                    vmCreatePickupReqFrPickupSwapRequestBindable = vmCreatePickupReqFr.getPickupSwapRequestBindable();
                }
                // Moves the local field 0 observer to whatever object the getter returns now, so a
                // view model that swaps its bindable is followed; a null result only drops the old
                // observer.
                updateRegistration(0, vmCreatePickupReqFrPickupSwapRequestBindable);

                if ((dirtyFlags & 0x4000083L) != 0) {
                    if (vmCreatePickupReqFrPickupSwapRequestBindable != null) {
                        // read vmCreatePickupReqFr.pickupSwapRequestBindable.comment
                        vmCreatePickupReqFrPickupSwapRequestBindableComment = vmCreatePickupReqFrPickupSwapRequestBindable.getComment();
                    }
                }
                // Only 0x1, 0x2 and bit 26 are in this mask, so no single bindable property id
                // refreshes twoWaySwap; it follows whole-object notifications, a new view model,
                // or full invalidation.
                if ((dirtyFlags & 0x4000003L) != 0) {
                    boolean vmCreatePickupReqFrPickupSwapRequestBindableTwoWaySwap = false;
                    if (vmCreatePickupReqFrPickupSwapRequestBindable != null) {
                        // read vmCreatePickupReqFr.pickupSwapRequestBindable.twoWaySwap
                        vmCreatePickupReqFrPickupSwapRequestBindableTwoWaySwap = vmCreatePickupReqFrPickupSwapRequestBindable.isTwoWaySwap();
                    }
                    if (vmCreatePickupReqFrPickupSwapRequestBindableTwoWaySwap) {
                        dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    vmCreatePickupReqFrPickupSwapRequestBindableTwoWaySwapViewVISIBLEViewGONE = vmCreatePickupReqFrPickupSwapRequestBindableTwoWaySwap ? View.VISIBLE : View.GONE;
                }
                // The ternary is inverted: true gives GONE. A null bindable leaves the flag false,
                // so mboundView6 and mboundView9 end up VISIBLE.
                if ((dirtyFlags & 0x400000bL) != 0) {
                    boolean vmCreatePickupReqFrPickupSwapRequestBindableIsPickupEntirePeriod = false;
                    if (vmCreatePickupReqFrPickupSwapRequestBindable != null) {
                        // read vmCreatePickupReqFr.pickupSwapRequestBindable.isPickupEntirePeriod
                        vmCreatePickupReqFrPickupSwapRequestBindableIsPickupEntirePeriod = vmCreatePickupReqFrPickupSwapRequestBindable.isPickupEntirePeriod();
                    }
                    if (vmCreatePickupReqFrPickupSwapRequestBindableIsPickupEntirePeriod) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000L;
                    }
                    vmCreatePickupReqFrPickupSwapRequestBindableIsPickupEntirePeriodViewGONEViewVISIBLE = vmCreatePickupReqFrPickupSwapRequestBindableIsPickupEntirePeriod ? View.GONE : View.VISIBLE;
                }
                // Inverted like the pickup case: the bindable's isSwapEntirePeriod true hides
                // mboundView24 and mboundView27, and a null bindable shows them.
                if ((dirtyFlags & 0x4000023L) != 0) {
                    boolean vmCreatePickupReqFrPickupSwapRequestBindableIsSwapEntirePeriod = false;
                    if (vmCreatePickupReqFrPickupSwapRequestBindable != null) {
                        // read vmCreatePickupReqFr.pickupSwapRequestBindable.isSwapEntirePeriod
                        vmCreatePickupReqFrPickupSwapRequestBindableIsSwapEntirePeriod = vmCreatePickupReqFrPickupSwapRequestBindable.isSwapEntirePeriod();
                    }
                    if (vmCreatePickupReqFrPickupSwapRequestBindableIsSwapEntirePeriod) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                    vmCreatePickupReqFrPickupSwapRequestBindableIsSwapEntirePeriodViewGONEViewVISIBLE = vmCreatePickupReqFrPickupSwapRequestBindableIsSwapEntirePeriod ? View.GONE : View.VISIBLE;
                }
                // False or a null bindable makes mboundView4 GONE, which also removes the row
                // whose tap toggles the pickup-entire-period switch.
                if ((dirtyFlags & 0x4000007L) != 0) {
                    boolean vmCreatePickupReqFrPickupSwapRequestBindablePartialPickupCanBeChanged = false;
                    if (vmCreatePickupReqFrPickupSwapRequestBindable != null) {
                        // read vmCreatePickupReqFr.pickupSwapRequestBindable.partialPickupCanBeChanged
                        vmCreatePickupReqFrPickupSwapRequestBindablePartialPickupCanBeChanged = vmCreatePickupReqFrPickupSwapRequestBindable.isPartialPickupCanBeChanged();
                    }
                    if (vmCreatePickupReqFrPickupSwapRequestBindablePartialPickupCanBeChanged) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                    }
                    vmCreatePickupReqFrPickupSwapRequestBindablePartialPickupCanBeChangedViewVISIBLEViewGONE = vmCreatePickupReqFrPickupSwapRequestBindablePartialPickupCanBeChanged ? View.VISIBLE : View.GONE;
                }
                // With a null bindable the value stays false, so the confirmation switch is bound
                // unchecked.
                if ((dirtyFlags & 0x4000043L) != 0) {
                    if (vmCreatePickupReqFrPickupSwapRequestBindable != null) {
                        // read vmCreatePickupReqFr.pickupSwapRequestBindable.isConfirmationRequired
                        vmCreatePickupReqFrPickupSwapRequestBindableIsConfirmationRequired = vmCreatePickupReqFrPickupSwapRequestBindable.isConfirmationRequired();
                    }
                }
                // False or a null bindable hides mboundView22, the row that toggles the
                // swap-entire-shift switch.
                if ((dirtyFlags & 0x4000013L) != 0) {
                    boolean vmCreatePickupReqFrPickupSwapRequestBindablePartialSwapCanBeChanged = false;
                    if (vmCreatePickupReqFrPickupSwapRequestBindable != null) {
                        // read vmCreatePickupReqFr.pickupSwapRequestBindable.partialSwapCanBeChanged
                        vmCreatePickupReqFrPickupSwapRequestBindablePartialSwapCanBeChanged = vmCreatePickupReqFrPickupSwapRequestBindable.isPartialSwapCanBeChanged();
                    }
                    if (vmCreatePickupReqFrPickupSwapRequestBindablePartialSwapCanBeChanged) {
                        dirtyFlags |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L;
                    }
                    vmCreatePickupReqFrPickupSwapRequestBindablePartialSwapCanBeChangedViewVISIBLEViewGONE = vmCreatePickupReqFrPickupSwapRequestBindablePartialSwapCanBeChanged ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x4002002L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.pickupEndTime
                    vmCreatePickupReqFrPickupEndTime = vmCreatePickupReqFr.getPickupEndTime();
                }
            }
            if ((dirtyFlags & 0x4400002L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.swapEndDate
                    vmCreatePickupReqFrSwapEndDate = vmCreatePickupReqFr.getSwapEndDate();
                }
            }
            // All fields of the original selected item come from one fetch. When it is null,
            // shiftType stays null and null != TIME_OFF is true, so
            // llContainerSwapPostSwapEndDateTime is VISIBLE, isWorkDay stays false so both time
            // views are GONE, and all four texts become null.
            if ((dirtyFlags & 0x4008002L) != 0) {
                com.calbeno.myday.swap.model.SwapDatePickerItem vmCreatePickupReqFrSelectedSwapDatePickerItemOriginal = null;
                com.calbeno.verintsdk.model.response.request.ShiftType vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalShiftType = null;
                boolean vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalIsWorkDay = false;

                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.selectedSwapDatePickerItemOriginal
                    vmCreatePickupReqFrSelectedSwapDatePickerItemOriginal = vmCreatePickupReqFr.getSelectedSwapDatePickerItemOriginal();
                }

                if (vmCreatePickupReqFrSelectedSwapDatePickerItemOriginal != null) {
                    // read vmCreatePickupReqFr.selectedSwapDatePickerItemOriginal.shiftType
                    vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalShiftType = vmCreatePickupReqFrSelectedSwapDatePickerItemOriginal.getShiftType();
                    // read vmCreatePickupReqFr.selectedSwapDatePickerItemOriginal.startTime
                    vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalStartTime = vmCreatePickupReqFrSelectedSwapDatePickerItemOriginal.getStartTime();
                    // read vmCreatePickupReqFr.selectedSwapDatePickerItemOriginal.endDate
                    vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalEndDate = vmCreatePickupReqFrSelectedSwapDatePickerItemOriginal.getEndDate();
                    // read vmCreatePickupReqFr.selectedSwapDatePickerItemOriginal.isWorkDay
                    vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalIsWorkDay = vmCreatePickupReqFrSelectedSwapDatePickerItemOriginal.isWorkDay();
                    // read vmCreatePickupReqFr.selectedSwapDatePickerItemOriginal.startDate
                    vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalStartDate = vmCreatePickupReqFrSelectedSwapDatePickerItemOriginal.getStartDate();
                    // read vmCreatePickupReqFr.selectedSwapDatePickerItemOriginal.endTime
                    vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalEndTime = vmCreatePickupReqFrSelectedSwapDatePickerItemOriginal.getEndTime();
                }
                if (vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalIsWorkDay) {
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                }

                // Example: shiftType TIME_OFF gives false and hides the end date-time container;
                // any other shift type shows it.
                boolean vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalShiftTypeTIMEOFF = (vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalShiftType) != (com.calbeno.verintsdk.model.response.request.ShiftType.TIME_OFF);
                vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalIsWorkDayViewVISIBLEViewGONE = vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalIsWorkDay ? View.VISIBLE : View.GONE;
                if (vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalShiftTypeTIMEOFF) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
                vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalShiftTypeTIMEOFFViewVISIBLEViewGONE = vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalShiftTypeTIMEOFF ? View.VISIBLE : View.GONE;
            }
            // True makes the swap date picker VISIBLE and false makes it GONE; the click in case 6
            // only reaches the view model, and the picker changes only after it notifies this
            // property (bit 0x10000).
            if ((dirtyFlags & 0x4010002L) != 0) {
                boolean vmCreatePickupReqFrIsSwapDateClicked = false;
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.isSwapDateClicked
                    vmCreatePickupReqFrIsSwapDateClicked = vmCreatePickupReqFr.getIsSwapDateClicked();
                }
                if (vmCreatePickupReqFrIsSwapDateClicked) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
                vmCreatePickupReqFrIsSwapDateClickedViewVISIBLEViewGONE = vmCreatePickupReqFrIsSwapDateClicked ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4001002L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.pickupEndDate
                    vmCreatePickupReqFrPickupEndDate = vmCreatePickupReqFr.getPickupEndDate();
                }
            }
            // No property bit of its own: the header view model is re-read only when the view
            // model is replaced, sends a whole-object notification, or everything is invalidated.
            if ((dirtyFlags & 0x4000002L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.swapPostDetailsHeaderViewModel
                    vmCreatePickupReqFrSwapPostDetailsHeaderViewModel = vmCreatePickupReqFr.getSwapPostDetailsHeaderViewModel();
                }
            }
            if ((dirtyFlags & 0x4000802L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.pickupStartTime
                    vmCreatePickupReqFrPickupStartTime = vmCreatePickupReqFr.getPickupStartTime();
                }
            }
            // The visibility of mboundView3 is isPartialPickupAllowed && the bindable's
            // isPartialPickupAllowed, split in two steps: the first operand is read here, and the
            // bindable's flag is read later only when this one is true, matching &&
            // short-circuiting.
            if ((dirtyFlags & 0x4000103L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.isPartialPickupAllowed
                    vmCreatePickupReqFrIsPartialPickupAllowed = vmCreatePickupReqFr.getIsPartialPickupAllowed();
                }
                // bit 44 requests the read of pickupSwapRequestBindable.isPartialPickupAllowed below
                if (vmCreatePickupReqFrIsPartialPickupAllowed) {
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            // This view-model flag, not the bindable's isPickupEntirePeriod, is what the
            // pickup-entire-period switch shows.
            if ((dirtyFlags & 0x4000202L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.pickupEntirePeriod
                    vmCreatePickupReqFrPickupEntirePeriod = vmCreatePickupReqFr.isPickupEntirePeriod();
                }
            }
            // Expiration time uses bit 0x2000000 and expiration date, below, uses bit 0x1000000,
            // so each can refresh without the other.
            if ((dirtyFlags & 0x6000002L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.expirationTime
                    vmCreatePickupReqFrExpirationTime = vmCreatePickupReqFr.getExpirationTime();
                }
            }
            // Either of two view-model bits (0x20000 or 0x40000) triggers this read; the work-day
            // flag of selectedSwapDatePickerItem, not the original item, has no bit of its own and
            // is read only through this path.
            if ((dirtyFlags & 0x4060002L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.isPartialShiftAllowed
                    vmCreatePickupReqFrIsPartialShiftAllowed = vmCreatePickupReqFr.getIsPartialShiftAllowed();
                }
                // bit 32 requests the read of selectedSwapDatePickerItem.isWorkDay below
                if (vmCreatePickupReqFrIsPartialShiftAllowed) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x5000002L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.expirationDate
                    vmCreatePickupReqFrExpirationDate = vmCreatePickupReqFr.getExpirationDate();
                }
            }
            if ((dirtyFlags & 0x4800002L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.swapEndTime
                    vmCreatePickupReqFrSwapEndTime = vmCreatePickupReqFr.getSwapEndTime();
                }
            }
            if ((dirtyFlags & 0x4080002L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.swapEntirePeriod
                    vmCreatePickupReqFrSwapEntirePeriod = vmCreatePickupReqFr.isSwapEntirePeriod();
                }
            }
            if ((dirtyFlags & 0x4200002L) != 0) {
                if (vmCreatePickupReqFr != null) {
                    // read vmCreatePickupReqFr.swapStartTime
                    vmCreatePickupReqFrSwapStartTime = vmCreatePickupReqFr.getSwapStartTime();
                }
            }
        }
        // The bindable is fetched again because the earlier fetch uses mask 0x40000ff and may not
        // have run: when only 0x100 is dirty, that block is skipped and the local bindable is
        // still null. Registering the same object again keeps the existing observer.
        if ((dirtyFlags & 0x100000000000L) != 0) {

            if (vmCreatePickupReqFr != null) {
                // read vmCreatePickupReqFr.pickupSwapRequestBindable
                vmCreatePickupReqFrPickupSwapRequestBindable = vmCreatePickupReqFr.getPickupSwapRequestBindable();
            }
            updateRegistration(0, vmCreatePickupReqFrPickupSwapRequestBindable);

            if (vmCreatePickupReqFrPickupSwapRequestBindable != null) {
                // read vmCreatePickupReqFr.pickupSwapRequestBindable.isPartialPickupAllowed
                vmCreatePickupReqFrPickupSwapRequestBindableIsPartialPickupAllowed = vmCreatePickupReqFrPickupSwapRequestBindable.isPartialPickupAllowed();
            }
        }
        // Reached only when isPartialShiftAllowed was true; a null selected item leaves isWorkDay
        // false, which makes the result GONE.
        if ((dirtyFlags & 0x100000000L) != 0) {
            com.calbeno.myday.swap.model.SwapDatePickerItem vmCreatePickupReqFrSelectedSwapDatePickerItem = null;

            if (vmCreatePickupReqFr != null) {
                // read vmCreatePickupReqFr.selectedSwapDatePickerItem
                vmCreatePickupReqFrSelectedSwapDatePickerItem = vmCreatePickupReqFr.getSelectedSwapDatePickerItem();
            }

            if (vmCreatePickupReqFrSelectedSwapDatePickerItem != null) {
                // read vmCreatePickupReqFr.selectedSwapDatePickerItem.isWorkDay
                vmCreatePickupReqFrSelectedSwapDatePickerItemIsWorkDay = vmCreatePickupReqFrSelectedSwapDatePickerItem.isWorkDay();
            }
        }
        // Uses the same mask as the isPartialShiftAllowed read, so it is recomputed whenever
        // either input may have changed. Example: partial shifts allowed and a work-day item gives
        // VISIBLE for mboundView21; partial shifts not allowed gives GONE without reading the
        // item.
        if ((dirtyFlags & 0x4060002L) != 0) {
            boolean vmCreatePickupReqFrIsPartialShiftAllowedWorkDay = vmCreatePickupReqFrIsPartialShiftAllowed ? vmCreatePickupReqFrSelectedSwapDatePickerItemIsWorkDay : false;
            if (vmCreatePickupReqFrIsPartialShiftAllowedWorkDay) {
                dirtyFlags |= 0x1000000000L;
            }
            else {
                dirtyFlags |= 0x800000000L;
            }
            vmCreatePickupReqFrIsPartialShiftAllowedViewVISIBLEViewGONE = vmCreatePickupReqFrIsPartialShiftAllowedWorkDay ? View.VISIBLE : View.GONE;
        }
        // Example: view model allows partial pickup but the bindable does not, giving false and
        // GONE for mboundView3; both true gives VISIBLE.
        if ((dirtyFlags & 0x4000103L) != 0) {
            boolean vmCreatePickupReqFrIsPartialPickupAllowedBoth = vmCreatePickupReqFrIsPartialPickupAllowed ? vmCreatePickupReqFrPickupSwapRequestBindableIsPartialPickupAllowed : false;
            if (vmCreatePickupReqFrIsPartialPickupAllowedBoth) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
            vmCreatePickupReqFrIsPartialPickupAllowedViewVISIBLEViewGONE = vmCreatePickupReqFrIsPartialPickupAllowedBoth ? View.VISIBLE : View.GONE;
        }

        // Runs only on full invalidation, that is from the constructor or an explicit
        // invalidateAll. Click callbacks, the comment watcher and the switch listeners do not
        // depend on data, so they are attached once rather than on every pass.
        if ((dirtyFlags & 0x4000000L) != 0) {

            this.containerSwapRequestPickupShiftDate.setOnClickListener(mCallback87);
            // Only the inverse listener is installed; the three null hooks mean no other text
            // callbacks run, and each text change triggers the comment write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSwapPostComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSwapPostCommentandroidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback85);
            // The caption is a fixed string resource looked up through the root view's resources,
            // so it is set only on full invalidation.
            this.mboundView11.setCaption(getRoot().getResources().getString(R.string.post_details_colon));
            this.mboundView111.setOnClickListener(mCallback86);
            this.mboundView22.setOnClickListener(mCallback88);
            this.mboundView25.setOnClickListener(mCallback89);
            this.mboundView26.setOnClickListener(mCallback90);
            this.mboundView30.setOnClickListener(mCallback93);
            this.mboundView31.setOnClickListener(mCallback94);
            this.mboundView32.setOnClickListener(mCallback95);
            this.mboundView4.setOnClickListener(mCallback82);
            this.mboundView7.setOnClickListener(mCallback83);
            this.mboundView8.setOnClickListener(mCallback84);
            // Passing null as the plain listener means only the inverse listener runs when a
            // switch changes state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sPickupSwapRequestPickupEntirePeriod, (android.widget.CompoundButton.OnCheckedChangeListener)null, sPickupSwapRequestPickupEntirePeriodandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sPickupSwapRequestSwapEntireShift, (android.widget.CompoundButton.OnCheckedChangeListener)null, sPickupSwapRequestSwapEntireShiftandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sSwapRequestConfirmation, (android.widget.CompoundButton.OnCheckedChangeListener)null, sSwapRequestConfirmationandroidCheckedAttrChanged);
            this.tvSwapPostEndDate.setOnClickListener(mCallback91);
            this.tvSwapPostEndTime.setOnClickListener(mCallback92);
        }
        // Bit 0x80 (the bindable's comment id) together with 0x1 and 0x2 selects this write.
        if ((dirtyFlags & 0x4000083L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSwapPostComment, vmCreatePickupReqFrPickupSwapRequestBindableComment);
        }
        if ((dirtyFlags & 0x4008002L) != 0) {

            this.llContainerSwapPostSwapEndDateTime.setVisibility(vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalShiftTypeTIMEOFFViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateEndEndDate, vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalEndDate);
            // The start and end time views share one visibility from the original item's
            // isWorkDay; the date texts are always visible.
            this.tvSwapDatePickerItemSwapDateEndTime.setVisibility(vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalIsWorkDayViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateEndTime, vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateStartDate, vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalStartDate);
            this.tvSwapDatePickerItemSwapDateStartTime.setVisibility(vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalIsWorkDayViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateStartTime, vmCreatePickupReqFrSelectedSwapDatePickerItemOriginalStartTime);
        }
        if ((dirtyFlags & 0x4001002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmCreatePickupReqFrPickupEndDate);
        }
        if ((dirtyFlags & 0x4002002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView111, vmCreatePickupReqFrPickupEndTime);
        }
        if ((dirtyFlags & 0x4000003L) != 0) {

            // Driven only by whole-object changes, a new view model or full invalidation, as for
            // its read.
            this.mboundView12.setVisibility(vmCreatePickupReqFrPickupSwapRequestBindableTwoWaySwapViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4000002L) != 0) {

            // The custom header view receives the whole header view model rather than individual
            // fields.
            this.mboundView2.setViewModel(vmCreatePickupReqFrSwapPostDetailsHeaderViewModel);
        }
        // Same mask as the partial-shift computation, so the view is written exactly when that
        // value was recomputed.
        if ((dirtyFlags & 0x4060002L) != 0) {

            this.mboundView21.setVisibility(vmCreatePickupReqFrIsPartialShiftAllowedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4000013L) != 0) {

            this.mboundView22.setVisibility(vmCreatePickupReqFrPickupSwapRequestBindablePartialSwapCanBeChangedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4000023L) != 0) {

            // Both views take the same inverted value, so they always hide and show together.
            this.mboundView24.setVisibility(vmCreatePickupReqFrPickupSwapRequestBindableIsSwapEntirePeriodViewGONEViewVISIBLE);
            this.mboundView27.setVisibility(vmCreatePickupReqFrPickupSwapRequestBindableIsSwapEntirePeriodViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4100002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmCreatePickupReqFrSwapStartDate);
        }
        if ((dirtyFlags & 0x4200002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmCreatePickupReqFrSwapStartTime);
        }
        // Written under the same mask as the partial-pickup computation, including 0x1 so a
        // whole-object bindable change also updates it.
        if ((dirtyFlags & 0x4000103L) != 0) {

            this.mboundView3.setVisibility(vmCreatePickupReqFrIsPartialPickupAllowedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, vmCreatePickupReqFrExpirationDate);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, vmCreatePickupReqFrExpirationTime);
        }
        if ((dirtyFlags & 0x4000007L) != 0) {

            this.mboundView4.setVisibility(vmCreatePickupReqFrPickupSwapRequestBindablePartialPickupCanBeChangedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400000bL) != 0) {

            // Both pickup views share the inverted isPickupEntirePeriod value and therefore always
            // hide and show together.
            this.mboundView6.setVisibility(vmCreatePickupReqFrPickupSwapRequestBindableIsPickupEntirePeriodViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(vmCreatePickupReqFrPickupSwapRequestBindableIsPickupEntirePeriodViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4000402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmCreatePickupReqFrPickupStartDate);
        }
        if ((dirtyFlags & 0x4000802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCreatePickupReqFrPickupStartTime);
        }
        if ((dirtyFlags & 0x4000202L) != 0) {

            // The setChecked adapter changes the button only when the value differs, so the
            // inverse listener writing the same state back does not toggle it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sPickupSwapRequestPickupEntirePeriod, vmCreatePickupReqFrPickupEntirePeriod);
        }
        if ((dirtyFlags & 0x4080002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sPickupSwapRequestSwapEntireShift, vmCreatePickupReqFrSwapEntirePeriod);
        }
        if ((dirtyFlags & 0x4000043L) != 0) {

            // Unlike the entire-period switches, this one is bound from the bindable, matching
            // where its inverse listener writes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sSwapRequestConfirmation, vmCreatePickupReqFrPickupSwapRequestBindableIsConfirmationRequired);
        }
        if ((dirtyFlags & 0x4010002L) != 0) {

            // The swap date picker's only binding here is its visibility.
            this.sdpSwapDatePicker.setVisibility(vmCreatePickupReqFrIsSwapDateClickedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4004002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapDatePickerItemSwapDateSwapType, vmCreatePickupReqFrSelectedShiftDayTypeReadable);
        }
        if ((dirtyFlags & 0x4400002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapPostEndDate, vmCreatePickupReqFrSwapEndDate);
        }
        if ((dirtyFlags & 0x4800002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapPostEndTime, vmCreatePickupReqFrSwapEndTime);
        }
        // Runs the included header's pending bindings at the end of this pass, so a caption set
        // during full invalidation reaches its view now.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the source id given to each callback in the constructor; an unknown id
        // matches no case and does nothing. Ids 1, 7 and 14 toggle a switch, and the other eleven
        // pass the clicked view to a view-model handler and do nothing without a view model.
        switch(sourceId) {
            // Source id 1 comes from mboundView4 (mCallback82).
            case 1: {
                // toggle the pickup entire period switch
                if (this.sPickupSwapRequestPickupEntirePeriod != null) {
                    // toggle() flips the checked state, which fires the pickup-entire-period
                    // inverse listener and so writes the new value to the view model.
                    this.sPickupSwapRequestPickupEntirePeriod.toggle();
                }
                break;
            }
            // Source id 13 comes from mboundView31, the expiration time text.
            case 13: {
                // vmCreatePickupReqFr != null
                boolean vmCreatePickupReqFrJavaLangObjectNull = false;
                // vmCreatePickupReqFr
                com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;

                vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
                if (vmCreatePickupReqFrJavaLangObjectNull) {

                    vmCreatePickupReqFr.onExpirationTimeClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from mboundView7, the pickup start date text.
            case 2: {
                // vmCreatePickupReqFr
                com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
                // vmCreatePickupReqFr != null
                boolean vmCreatePickupReqFrJavaLangObjectNull = false;

                vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
                if (vmCreatePickupReqFrJavaLangObjectNull) {

                    vmCreatePickupReqFr.onPickupStartDateClick(callbackArg_0);
                }
                break;
            }
            // Source id 14 comes from mboundView32; toggling fires the confirmation inverse
            // listener, which writes to the bindable.
            case 14: {
                // toggle the confirmation switch
                if (this.sSwapRequestConfirmation != null) {
                    this.sSwapRequestConfirmation.toggle();
                }
                break;
            }
            // Source id 3 comes from mboundView8, the pickup start time text.
            case 3: {
                // vmCreatePickupReqFr
                com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
                // vmCreatePickupReqFr != null
                boolean vmCreatePickupReqFrJavaLangObjectNull = false;

                vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
                if (vmCreatePickupReqFrJavaLangObjectNull) {

                    vmCreatePickupReqFr.onPickupStartTimeClick(callbackArg_0);
                }
                break;
            }
            // Source id 4 comes from mboundView10, the pickup end date text.
            case 4: {
                // vmCreatePickupReqFr
                com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
                // vmCreatePickupReqFr != null
                boolean vmCreatePickupReqFrJavaLangObjectNull = false;

                vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
                if (vmCreatePickupReqFrJavaLangObjectNull) {

                    vmCreatePickupReqFr.onPickupEndDateClick(callbackArg_0);
                }
                break;
            }
            // Source id 5 comes from mboundView111, the pickup end time text.
            case 5: {
                // vmCreatePickupReqFr
                com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
                // vmCreatePickupReqFr != null
                boolean vmCreatePickupReqFrJavaLangObjectNull = false;

                vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
                if (vmCreatePickupReqFrJavaLangObjectNull) {

                    vmCreatePickupReqFr.onPickupEndTimeClick(callbackArg_0);
                }
                break;
            }
            // Source id 6 comes from containerSwapRequestPickupShiftDate; the picker's visibility
            // follows the view model's isSwapDateClicked, not this click directly.
            case 6: {
                // vmCreatePickupReqFr
                com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
                // vmCreatePickupReqFr != null
                boolean vmCreatePickupReqFrJavaLangObjectNull = false;

                vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
                if (vmCreatePickupReqFrJavaLangObjectNull) {

                    vmCreatePickupReqFr.onSwapDateClick(callbackArg_0);
                }
                break;
            }
            // Source id 7 comes from mboundView22; toggling fires the swap-entire-shift inverse
            // listener, which writes to the view model.
            case 7: {
                // toggle the swap entire shift switch
                if (this.sPickupSwapRequestSwapEntireShift != null) {
                    this.sPickupSwapRequestSwapEntireShift.toggle();
                }
                break;
            }
            // Source id 8 comes from mboundView25, the swap start date text.
            case 8: {
                // vmCreatePickupReqFr
                com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
                // vmCreatePickupReqFr != null
                boolean vmCreatePickupReqFrJavaLangObjectNull = false;

                vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
                if (vmCreatePickupReqFrJavaLangObjectNull) {

                    vmCreatePickupReqFr.onSwapStartDateClick(callbackArg_0);
                }
                break;
            }
            // Source id 9 comes from mboundView26, the swap start time text.
            case 9: {
                // vmCreatePickupReqFr
                com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
                // vmCreatePickupReqFr != null
                boolean vmCreatePickupReqFrJavaLangObjectNull = false;

                vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
                if (vmCreatePickupReqFrJavaLangObjectNull) {

                    vmCreatePickupReqFr.onSwapStartTimeClick(callbackArg_0);
                }
                break;
            }
            // Source id 10 comes from tvSwapPostEndDate.
            case 10: {
                // vmCreatePickupReqFr
                com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
                // vmCreatePickupReqFr != null
                boolean vmCreatePickupReqFrJavaLangObjectNull = false;

                vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
                if (vmCreatePickupReqFrJavaLangObjectNull) {

                    vmCreatePickupReqFr.onSwapEndDateClick(callbackArg_0);
                }
                break;
            }
            // Source id 11 comes from tvSwapPostEndTime.
            case 11: {
                // vmCreatePickupReqFr
                com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
                // vmCreatePickupReqFr != null
                boolean vmCreatePickupReqFrJavaLangObjectNull = false;

                vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
                if (vmCreatePickupReqFrJavaLangObjectNull) {

                    vmCreatePickupReqFr.onSwapEndTimeClick(callbackArg_0);
                }
                break;
            }
            // Source id 12 comes from mboundView30, the expiration date text.
            case 12: {
                // vmCreatePickupReqFr
                com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr = mVmCreatePickupReqFr;
                // vmCreatePickupReqFr != null
                boolean vmCreatePickupReqFrJavaLangObjectNull = false;

                vmCreatePickupReqFrJavaLangObjectNull = (vmCreatePickupReqFr) != (null);
                if (vmCreatePickupReqFrJavaLangObjectNull) {

                    vmCreatePickupReqFr.onExpirationDateClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
