/*
 * Exposes typed references to the views of the pickup selection layout (date and time labels,
 * switches, a comment field and containers), together with one bindable
 * SwapRequestSelectPickupFragmentViewModel slot. The static inflate and bind methods produce an
 * instance for this layout through ViewDataBinding. A concrete subclass provides the setter and
 * the work of copying model values into these views. Callers obtain an instance first, then assign
 * the model through the setter.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragmentViewModel;

public abstract class FragmentSwapRequestSelectPickupBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor. The references therefore stay
     * fixed for the life of the binding, even when the model is replaced.
     */
    @NonNull
    public final LinearLayout containerSwapRequestExpirationDateTime;

    @NonNull
    public final LinearLayout containerSwapRequestPickupEndDateTime;

    @NonNull
    public final LinearLayout containerSwapRequestPickupStartDateTime;

    @NonNull
    public final EditText etSwapPostComment;

    @NonNull
    public final ImageView ivPickupEntireShiftIcon;

    @NonNull
    public final SwitchCompat sSwapRequestConfirmation;

    @NonNull
    public final SwitchCompat sSwapRequestPickupEntirePeriod;

    @NonNull
    public final TextView tvPickupEntireShiftTitle;

    @NonNull
    public final TextView tvPickupEntireShiftValueDates;

    @NonNull
    public final TextView tvSwapRequestPickupFromDate;

    @NonNull
    public final TextView tvSwapRequestPickupFromTime;

    @NonNull
    public final TextView tvSwapRequestPickupRespondByDate;

    @NonNull
    public final TextView tvSwapRequestPickupRespondByTime;

    @NonNull
    public final TextView tvSwapRequestPickupToDate;

    @NonNull
    public final TextView tvSwapRequestPickupToTime;

    @Bindable
    protected SwapRequestSelectPickupFragmentViewModel mSwapReqSelPickupVM;

    /**
     * The subclass passes the views found in the inflated hierarchy in this fixed order. Swapping
     * two arguments of the same type, such as the two SwitchCompat or the many TextView
     * parameters, would still compile but wire the wrong views to the wrong fields.
     */
    protected FragmentSwapRequestSelectPickupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerSwapRequestExpirationDateTime, LinearLayout containerSwapRequestPickupEndDateTime, LinearLayout containerSwapRequestPickupStartDateTime, EditText etSwapPostComment, ImageView ivPickupEntireShiftIcon, SwitchCompat sSwapRequestConfirmation, SwitchCompat sSwapRequestPickupEntirePeriod, TextView tvPickupEntireShiftTitle, TextView tvPickupEntireShiftValueDates, TextView tvSwapRequestPickupFromDate, TextView tvSwapRequestPickupFromTime, TextView tvSwapRequestPickupRespondByDate, TextView tvSwapRequestPickupRespondByTime, TextView tvSwapRequestPickupToDate, TextView tvSwapRequestPickupToTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerSwapRequestExpirationDateTime = containerSwapRequestExpirationDateTime;
        this.containerSwapRequestPickupEndDateTime = containerSwapRequestPickupEndDateTime;
        this.containerSwapRequestPickupStartDateTime = containerSwapRequestPickupStartDateTime;
        this.etSwapPostComment = etSwapPostComment;
        this.ivPickupEntireShiftIcon = ivPickupEntireShiftIcon;
        this.sSwapRequestConfirmation = sSwapRequestConfirmation;
        this.sSwapRequestPickupEntirePeriod = sSwapRequestPickupEntirePeriod;
        this.tvPickupEntireShiftTitle = tvPickupEntireShiftTitle;
        this.tvPickupEntireShiftValueDates = tvPickupEntireShiftValueDates;
        this.tvSwapRequestPickupFromDate = tvSwapRequestPickupFromDate;
        this.tvSwapRequestPickupFromTime = tvSwapRequestPickupFromTime;
        this.tvSwapRequestPickupRespondByDate = tvSwapRequestPickupRespondByDate;
        this.tvSwapRequestPickupRespondByTime = tvSwapRequestPickupRespondByTime;
        this.tvSwapRequestPickupToDate = tvSwapRequestPickupToDate;
        this.tvSwapRequestPickupToTime = tvSwapRequestPickupToTime;
    }

    /**
     * Left abstract so that storing the model, registering for its changes and scheduling a view
     * update are done by the concrete binding.
     */
    public abstract void setSwapReqSelPickupVM(@Nullable SwapRequestSelectPickupFragmentViewModel SwapReqSelPickupVM);

    @Nullable
    public SwapRequestSelectPickupFragmentViewModel getSwapReqSelPickupVM() {
        return mSwapReqSelPickupVM;
    }

    /**
     * Uses the default binding component. attachToRoot follows LayoutInflater rules: when true,
     * the inflated hierarchy is added to root.
     */
    @NonNull
    public static FragmentSwapRequestSelectPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component in place of the default; the three-argument overload
     * delegates here.
     */
    @NonNull
    @Deprecated
    public static FragmentSwapRequestSelectPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSwapRequestSelectPickupBinding>inflateInternal(inflater, R.layout.fragment_swap_request_select_pickup, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static FragmentSwapRequestSelectPickupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwapRequestSelectPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSwapRequestSelectPickupBinding>inflateInternal(inflater, R.layout.fragment_swap_request_select_pickup, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new hierarchy. The cast
     * in the two-argument form expects a view belonging to this layout.
     */
    public static FragmentSwapRequestSelectPickupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSwapRequestSelectPickupBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSwapRequestSelectPickupBinding)bind(component, view, R.layout.fragment_swap_request_select_pickup);
    }
}
