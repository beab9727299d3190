/*
 * Gives typed access to the swap request update form: a comment input between two dividers, two
 * submit radio buttons in a radio group, respond-by date and time sub-layouts, a save button in
 * its wrapper, titles and a toolbar. Every field is fixed at construction from views a subclass
 * passes in. The form's model, a SwapRequestUpdateVM, is changed only through the abstract
 * setViewModel. inflate creates the views from swap_request_update_fragment, and bind adopts a
 * view already built from it.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.edit.SwapRequestUpdateVM;

public abstract class SwapRequestUpdateFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideLineEnd;
    @NonNull
    public final Guideline guideLineStart;
    @NonNull
    public final AppCompatRadioButton swapRequestUpdateFragmentAllowPeerRadioButton;
    @NonNull
    public final View swapRequestUpdateFragmentCommentDividerBottom;
    @NonNull
    public final View swapRequestUpdateFragmentCommentDividerTop;
    @NonNull
    public final EditText swapRequestUpdateFragmentCommentInput;
    @NonNull
    public final AppCompatRadioButton swapRequestUpdateFragmentConfirmSwapRadioButton;
    /**
     * Date and time share the LayoutSwapDateTimeBinding type, so the two included sub-layouts are
     * told apart only by field name.
     */
    @NonNull
    public final LayoutSwapDateTimeBinding swapRequestUpdateFragmentRespondByDate;
    @NonNull
    public final LayoutSwapDateTimeBinding swapRequestUpdateFragmentRespondByTime;
    @NonNull
    public final Button swapRequestUpdateFragmentSaveButton;
    @NonNull
    public final ConstraintLayout swapRequestUpdateFragmentSaveButtonWrapper;
    @NonNull
    public final View swapRequestUpdateFragmentSubmitDecoration;
    @NonNull
    public final RadioGroup swapRequestUpdateFragmentSubmitRadioGroup;
    @NonNull
    public final TextView swapRequestUpdateFragmentSubmitRequestTitle;
    @NonNull
    public final TextView swapRequestUpdateFragmentSubtitle;
    @NonNull
    public final TextView swapRequestUpdateFragmentTitle;
    @NonNull
    public final ToolbarSwapBinding swapRequestUpdateFragmentToolbarLayout;
    /**
     * Written only through the subclass's setViewModel; it stays null until a model is set.
     */
    @Bindable
    protected SwapRequestUpdateVM mViewModel;

    protected SwapRequestUpdateFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guideLineEnd, Guideline guideLineStart,
        AppCompatRadioButton swapRequestUpdateFragmentAllowPeerRadioButton,
        View swapRequestUpdateFragmentCommentDividerBottom,
        View swapRequestUpdateFragmentCommentDividerTop, EditText swapRequestUpdateFragmentCommentInput,
        AppCompatRadioButton swapRequestUpdateFragmentConfirmSwapRadioButton,
        LayoutSwapDateTimeBinding swapRequestUpdateFragmentRespondByDate,
        LayoutSwapDateTimeBinding swapRequestUpdateFragmentRespondByTime,
        Button swapRequestUpdateFragmentSaveButton,
        ConstraintLayout swapRequestUpdateFragmentSaveButtonWrapper,
        View swapRequestUpdateFragmentSubmitDecoration,
        RadioGroup swapRequestUpdateFragmentSubmitRadioGroup,
        TextView swapRequestUpdateFragmentSubmitRequestTitle,
        TextView swapRequestUpdateFragmentSubtitle, TextView swapRequestUpdateFragmentTitle,
        ToolbarSwapBinding swapRequestUpdateFragmentToolbarLayout) {
        // The base class reserves one observer slot per local field, as given by _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument must match its field by position. Radio buttons, dividers and the date and
        // time bindings come in same-typed pairs, so a swap would compile unnoticed.
        this.guideLineEnd = guideLineEnd;
        this.guideLineStart = guideLineStart;
        this.swapRequestUpdateFragmentAllowPeerRadioButton = swapRequestUpdateFragmentAllowPeerRadioButton;
        this.swapRequestUpdateFragmentCommentDividerBottom = swapRequestUpdateFragmentCommentDividerBottom;
        this.swapRequestUpdateFragmentCommentDividerTop = swapRequestUpdateFragmentCommentDividerTop;
        this.swapRequestUpdateFragmentCommentInput = swapRequestUpdateFragmentCommentInput;
        this.swapRequestUpdateFragmentConfirmSwapRadioButton = swapRequestUpdateFragmentConfirmSwapRadioButton;
        this.swapRequestUpdateFragmentRespondByDate = swapRequestUpdateFragmentRespondByDate;
        this.swapRequestUpdateFragmentRespondByTime = swapRequestUpdateFragmentRespondByTime;
        this.swapRequestUpdateFragmentSaveButton = swapRequestUpdateFragmentSaveButton;
        this.swapRequestUpdateFragmentSaveButtonWrapper = swapRequestUpdateFragmentSaveButtonWrapper;
        this.swapRequestUpdateFragmentSubmitDecoration = swapRequestUpdateFragmentSubmitDecoration;
        this.swapRequestUpdateFragmentSubmitRadioGroup = swapRequestUpdateFragmentSubmitRadioGroup;
        this.swapRequestUpdateFragmentSubmitRequestTitle = swapRequestUpdateFragmentSubmitRequestTitle;
        this.swapRequestUpdateFragmentSubtitle = swapRequestUpdateFragmentSubtitle;
        this.swapRequestUpdateFragmentTitle = swapRequestUpdateFragmentTitle;
        this.swapRequestUpdateFragmentToolbarLayout = swapRequestUpdateFragmentToolbarLayout;
    }

    /**
     * A subclass must store the model in mViewModel and trigger a rebind here, or getViewModel and
     * the form will show the old model.
     */
    public abstract void setViewModel(@Nullable SwapRequestUpdateVM viewModel);

    @Nullable
    public SwapRequestUpdateVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SwapRequestUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. With attachToRoot false, root
        // supplies only layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapRequestUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing swap_request_update_fragment makes inflateInternal return this binding type;
        // another layout id would break the typed result.
        return ViewDataBinding.<SwapRequestUpdateFragmentBinding>inflateInternal(inflater, R.layout.swap_request_update_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SwapRequestUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new view is detached and the caller must place it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapRequestUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false yields a view with no parent layout parameters.
        return ViewDataBinding.<SwapRequestUpdateFragmentBinding>inflateInternal(inflater, R.layout.swap_request_update_fragment, null, false, component);
    }

    public static SwapRequestUpdateFragmentBinding bind(@NonNull View view) {
        // Expects a view whose layout is swap_request_update_fragment, the id handed to bind
        // below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwapRequestUpdateFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // If bind returns a binding of another class, this run-time cast throws
        // ClassCastException.
        return (SwapRequestUpdateFragmentBinding)bind(component, view, R.layout.swap_request_update_fragment);
    }
}
