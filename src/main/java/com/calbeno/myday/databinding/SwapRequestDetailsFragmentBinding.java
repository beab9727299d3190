/*
 * Declares typed handles to every view of the swap request details screen, plus the entry points
 * that create them. The protected constructor assigns each public final field exactly once from
 * views a subclass supplies, so the handles stay fixed for the life of the binding. Included
 * sub-layouts appear as their own binding objects rather than plain views. The screen's model
 * lives in mViewModel: it is written through the abstract setViewModel and read through
 * getViewModel. The inflate overloads build the views from swap_request_details_fragment, and bind
 * wraps a view already inflated from that layout.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM;

public abstract class SwapRequestDetailsFragmentBinding extends ViewDataBinding {
    /**
     * Included sub-layouts are held as nested bindings: alerts here, and status history, confirm,
     * toolbar and respond-by below. Their inner views are reached through those objects, not
     * through fields of this class.
     */
    @NonNull
    public final LayoutSwapRequestAlertsBinding alertsParentContainer;
    @NonNull
    public final FrameLayout bottomButtonsContainer;
    @NonNull
    public final FrameLayout cardContainer;
    @NonNull
    public final Guideline guideLineBottom;
    @NonNull
    public final Guideline guideLineEnd;
    @NonNull
    public final Guideline guideLineOutterEnd;
    @NonNull
    public final Guideline guideLineOutterStart;
    @NonNull
    public final Guideline guideLineStart;
    @NonNull
    public final LayoutSwapRequestStatusHistoryBinding historyParentContainer;
    @NonNull
    public final LayoutSwapRequestDetailsConfirmBinding swapRequestDetailsConfirm;
    @NonNull
    public final TextView swapRequestDetailsExpirationWarning;
    @NonNull
    public final View swapRequestDetailsExpirationWarningLine;
    @NonNull
    public final ScrollView swapRequestDetailsFragmentScrollableContainer;
    @NonNull
    public final ToolbarSwapBinding swapRequestDetailsFragmentToolbarLayout;
    /**
     * The give-shift and pickup-shift blocks mirror each other, each with an overnight icon, a
     * title, a value and a view-schedule action.
     */
    @NonNull
    public final ImageView swapRequestDetailsGiveShiftOvernightIcon;
    @NonNull
    public final TextView swapRequestDetailsGiveShiftTitle;
    @NonNull
    public final TextView swapRequestDetailsGiveShiftValue;
    @NonNull
    public final TextView swapRequestDetailsGiveShiftViewScheduleButton;
    @NonNull
    public final TextView swapRequestDetailsNegotiationComment;
    /**
     * The negotiation comment is held as a card container, three text views and a constraint
     * Group. A Group changes visibility for all the views it references at once.
     */
    @NonNull
    public final CardView swapRequestDetailsNegotiationCommentContainer;
    @NonNull
    public final TextView swapRequestDetailsNegotiationCommentDate;
    @NonNull
    public final Group swapRequestDetailsNegotiationCommentGroup;
    @NonNull
    public final TextView swapRequestDetailsNegotiationCommentTitle;
    @NonNull
    public final ImageView swapRequestDetailsPickupShiftOvernightIcon;
    @NonNull
    public final TextView swapRequestDetailsPickupShiftTitle;
    @NonNull
    public final TextView swapRequestDetailsPickupShiftValue;
    @NonNull
    public final TextView swapRequestDetailsPickupShiftViewScheduleButton;
    @NonNull
    public final TextView swapRequestDetailsRequestExpirationTitle;
    @NonNull
    public final TextView swapRequestDetailsRequestExpirationValue;
    @NonNull
    public final CardView swapRequestDetailsRequestExpirationValueContainer;
    @NonNull
    public final View swapRequestDetailsRequestExpirationWarningIndicator;
    /**
     * This is the only action typed as Button; the view-schedule and skills actions are TextViews.
     */
    @NonNull
    public final Button swapRequestDetailsRequestUpdateRequestButton;
    @NonNull
    public final LayoutSwapRequestDetailsRespondByBinding swapRequestDetailsRespondBy;
    @NonNull
    public final TextView swapRequestDetailsStatusTitle;
    @NonNull
    public final TextView swapRequestDetailsSwapType;
    @NonNull
    public final TextView swapRequestDetailsSwapWithTitle;
    @NonNull
    public final TextView swapRequestDetailsSwapWithValue;
    @NonNull
    public final TextView swapRequestViewSkillsButton;
    @Bindable
    protected SwapRequestDetailsFragmentVM mViewModel;

    protected SwapRequestDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutSwapRequestAlertsBinding alertsParentContainer, FrameLayout bottomButtonsContainer,
        FrameLayout cardContainer, Guideline guideLineBottom, Guideline guideLineEnd,
        Guideline guideLineOutterEnd, Guideline guideLineOutterStart, Guideline guideLineStart,
        LayoutSwapRequestStatusHistoryBinding historyParentContainer,
        LayoutSwapRequestDetailsConfirmBinding swapRequestDetailsConfirm,
        TextView swapRequestDetailsExpirationWarning, View swapRequestDetailsExpirationWarningLine,
        ScrollView swapRequestDetailsFragmentScrollableContainer,
        ToolbarSwapBinding swapRequestDetailsFragmentToolbarLayout,
        ImageView swapRequestDetailsGiveShiftOvernightIcon, TextView swapRequestDetailsGiveShiftTitle,
        TextView swapRequestDetailsGiveShiftValue,
        TextView swapRequestDetailsGiveShiftViewScheduleButton,
        TextView swapRequestDetailsNegotiationComment,
        CardView swapRequestDetailsNegotiationCommentContainer,
        TextView swapRequestDetailsNegotiationCommentDate,
        Group swapRequestDetailsNegotiationCommentGroup,
        TextView swapRequestDetailsNegotiationCommentTitle,
        ImageView swapRequestDetailsPickupShiftOvernightIcon,
        TextView swapRequestDetailsPickupShiftTitle, TextView swapRequestDetailsPickupShiftValue,
        TextView swapRequestDetailsPickupShiftViewScheduleButton,
        TextView swapRequestDetailsRequestExpirationTitle,
        TextView swapRequestDetailsRequestExpirationValue,
        CardView swapRequestDetailsRequestExpirationValueContainer,
        View swapRequestDetailsRequestExpirationWarningIndicator,
        Button swapRequestDetailsRequestUpdateRequestButton,
        LayoutSwapRequestDetailsRespondByBinding swapRequestDetailsRespondBy,
        TextView swapRequestDetailsStatusTitle, TextView swapRequestDetailsSwapType,
        TextView swapRequestDetailsSwapWithTitle, TextView swapRequestDetailsSwapWithValue,
        TextView swapRequestViewSkillsButton) {
        // _localFieldCount tells the base class how many observable slots to reserve for this
        // binding's tracked fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Many parameters share the type TextView, so a swapped pair of arguments would still
        // compile yet point a field at the wrong view. Each argument must line up with its field.
        this.alertsParentContainer = alertsParentContainer;
        this.bottomButtonsContainer = bottomButtonsContainer;
        this.cardContainer = cardContainer;
        this.guideLineBottom = guideLineBottom;
        this.guideLineEnd = guideLineEnd;
        this.guideLineOutterEnd = guideLineOutterEnd;
        this.guideLineOutterStart = guideLineOutterStart;
        this.guideLineStart = guideLineStart;
        this.historyParentContainer = historyParentContainer;
        this.swapRequestDetailsConfirm = swapRequestDetailsConfirm;
        this.swapRequestDetailsExpirationWarning = swapRequestDetailsExpirationWarning;
        this.swapRequestDetailsExpirationWarningLine = swapRequestDetailsExpirationWarningLine;
        this.swapRequestDetailsFragmentScrollableContainer = swapRequestDetailsFragmentScrollableContainer;
        this.swapRequestDetailsFragmentToolbarLayout = swapRequestDetailsFragmentToolbarLayout;
        this.swapRequestDetailsGiveShiftOvernightIcon = swapRequestDetailsGiveShiftOvernightIcon;
        this.swapRequestDetailsGiveShiftTitle = swapRequestDetailsGiveShiftTitle;
        this.swapRequestDetailsGiveShiftValue = swapRequestDetailsGiveShiftValue;
        this.swapRequestDetailsGiveShiftViewScheduleButton = swapRequestDetailsGiveShiftViewScheduleButton;
        this.swapRequestDetailsNegotiationComment = swapRequestDetailsNegotiationComment;
        this.swapRequestDetailsNegotiationCommentContainer = swapRequestDetailsNegotiationCommentContainer;
        this.swapRequestDetailsNegotiationCommentDate = swapRequestDetailsNegotiationCommentDate;
        this.swapRequestDetailsNegotiationCommentGroup = swapRequestDetailsNegotiationCommentGroup;
        this.swapRequestDetailsNegotiationCommentTitle = swapRequestDetailsNegotiationCommentTitle;
        this.swapRequestDetailsPickupShiftOvernightIcon = swapRequestDetailsPickupShiftOvernightIcon;
        this.swapRequestDetailsPickupShiftTitle = swapRequestDetailsPickupShiftTitle;
        this.swapRequestDetailsPickupShiftValue = swapRequestDetailsPickupShiftValue;
        this.swapRequestDetailsPickupShiftViewScheduleButton = swapRequestDetailsPickupShiftViewScheduleButton;
        this.swapRequestDetailsRequestExpirationTitle = swapRequestDetailsRequestExpirationTitle;
        this.swapRequestDetailsRequestExpirationValue = swapRequestDetailsRequestExpirationValue;
        this.swapRequestDetailsRequestExpirationValueContainer = swapRequestDetailsRequestExpirationValueContainer;
        this.swapRequestDetailsRequestExpirationWarningIndicator = swapRequestDetailsRequestExpirationWarningIndicator;
        this.swapRequestDetailsRequestUpdateRequestButton = swapRequestDetailsRequestUpdateRequestButton;
        this.swapRequestDetailsRespondBy = swapRequestDetailsRespondBy;
        this.swapRequestDetailsStatusTitle = swapRequestDetailsStatusTitle;
        this.swapRequestDetailsSwapType = swapRequestDetailsSwapType;
        this.swapRequestDetailsSwapWithTitle = swapRequestDetailsSwapWithTitle;
        this.swapRequestDetailsSwapWithValue = swapRequestDetailsSwapWithValue;
        this.swapRequestViewSkillsButton = swapRequestViewSkillsButton;
    }

    /**
     * In the employee row binding, setViewModel registers the model, stores it, marks it dirty and
     * requests a rebind. Without those steps, getViewModel and the views would not reflect a new
     * model.
     */
    public abstract void setViewModel(@Nullable SwapRequestDetailsFragmentVM viewModel);

    @Nullable
    public SwapRequestDetailsFragmentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SwapRequestDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot true adds the new view to root;
        // false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapRequestDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates swap_request_details_fragment and returns its binding. The type
        // argument assumes this layout id yields this class.
        return ViewDataBinding.<SwapRequestDetailsFragmentBinding>inflateInternal(inflater, R.layout.swap_request_details_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SwapRequestDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached and without parent layout
        // parameters; the caller must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapRequestDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SwapRequestDetailsFragmentBinding>inflateInternal(inflater, R.layout.swap_request_details_fragment, null, false, component);
    }

    public static SwapRequestDetailsFragmentBinding bind(@NonNull View view) {
        // The view should be the root of a swap_request_details_fragment inflation, since that
        // layout id is what bind is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwapRequestDetailsFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The downcast is checked only at run time; a binding of another type fails here with
        // ClassCastException.
        return (SwapRequestDetailsFragmentBinding)bind(component, view, R.layout.swap_request_details_fragment);
    }
}
