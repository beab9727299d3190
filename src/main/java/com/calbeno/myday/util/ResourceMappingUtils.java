/*
 * Translates SDK model values into Android resources: request items, status codes, request
 * actions, error severities, message priorities, skill-match smileys and workplace types become
 * drawable ids, colour ints, colour or string resource ids, or localized strings. Every method is
 * static, and the only shared state is the log tag. Request items are matched first by runtime
 * type and then, for badges, by their status code, so getBadgeResourceFromRequestGenericItem hands
 * off to the status-code switches. Three of those switches give the same drawable for each status,
 * and analyticsValueStateFromDrawableResourceId turns those drawables back into fixed analytics
 * labels, so changing a drawable on one side changes the label the other produces. Strings come
 * through StringUtils, colours through ColorHelper or Color.argb.
 */
package com.calbeno.myday.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.swapnew.data.SmileyType;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.customshift.ErrorSeverityType;
import com.calbeno.verintsdk.model.response.message.MessagePriority;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.MyRequestType;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.SubType;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.schedule.WorkplaceType;
import com.calbeno.verintsdk.util.Logger;

public class ResourceMappingUtils {
    /**
     * Log tag for the warnings written when a switch meets a value it does not list; it holds the
     * simple class name.
     */
    private static final String TAG = ResourceMappingUtils.class.getSimpleName();

    public static @DrawableRes
    int getImageResourceFromRequestGeneric(MyRequestGeneric genericItem) {
        // Null is rejected with IllegalArgumentException before any type test, so the fallback
        // icon below is only for non-null items whose type is not listed.
        if (genericItem == null) {
            throw new IllegalArgumentException("Received argument is null");
        }

        // The checks run in order and the first instanceof that matches wins; shift bid requests
        // and auctions share one icon.
        if (genericItem instanceof MyTimeOffRequest) {
            return R.drawable.ic_toof_req_reg;
        }

        if(genericItem instanceof MyShiftBidRequest) {
            return R.drawable.ic_shiftbid_req;
        }

        if(genericItem instanceof MyAuction) {
            return R.drawable.ic_shiftbid_req;
        }

        if (genericItem instanceof SwapRequestEntity) {
            return R.drawable.ic_shift_swp_reg;
        }

        if (genericItem instanceof SwapPostingEntity) {
            return R.drawable.ic_post_shift_gry;
        }

        if(genericItem instanceof CustomShiftRequest) {
            return R.drawable.ic_shift_and_change_gry;
        }

        // Any other MyRequestGeneric type logs a warning and falls back to the placeholder
        // drawable rather than throwing.
        Logger.w(TAG, "Unknown " + MyRequestType.class.getSimpleName() + " case found");
        return R.drawable.ic_no_image;
    }

    public static @DrawableRes
    int getBadgeResourceFromRequestGenericItem(MyRequestGeneric genericItem) {
        if (genericItem == null) {
            throw new IllegalArgumentException("Received argument is null");
        }

        // Each branch casts to read that type's own status accessor (getStatusCode or
        // getRequestStatusCode) and passes it to a status-code switch, so a null status throws
        // IllegalArgumentException from there.
        if(genericItem instanceof MyTimeOffRequest) {
            return getBadgeResourceFromStatusCode(((MyTimeOffRequest) genericItem).getStatusCode());
        }

        if(genericItem instanceof MyShiftBidRequest) {
            return getBadgeResourceFromStatusCode(((MyShiftBidRequest) genericItem).getStatusCode());
        }

        if(genericItem instanceof SwapRequestEntity ) {
            return getBadgeResourceFromStatusCode(((SwapRequestEntity ) genericItem).getRequestStatusCode());
        }

        // Custom shift requests go through getBadgeIdFromStatusCode rather than
        // getBadgeResourceFromStatusCode, but both switches map every status to the same drawable,
        // so the badge is identical.
        if(genericItem instanceof CustomShiftRequest) {
            return getBadgeIdFromStatusCode(((CustomShiftRequest) genericItem).getRequestStatusCode());
        }

        // MyAuction, SwapPostingEntity and any other type get 0, which is never a valid resource
        // id, so callers have to treat 0 as no badge instead of passing it to a resource lookup.
        return 0;
    }

    public static @DrawableRes
    int getBadgeResourceFromStatusCode(MyRequestStatusCode statusCode) {
        if (statusCode == null) {
            throw new IllegalArgumentException("Received argument is null");
        }

        // Both withdraw-accept codes share one badge, as do WITHDRAW_REQUEST and
        // WITHDRAW_NEGOTIATION; WITHDRAW_CANCEL uses the withdraw-negotiation drawable. Codes not
        // listed, including UNKNOWN, log a warning and get the placeholder.
        switch (statusCode) {
            case TENTATIVE:
                return R.drawable.si_tentative_sm;
            case PENDING:
                return R.drawable.si_pending_sm;
            case APPROVED:
                return R.drawable.si_approve_sm;
            case DENIED:
                return R.drawable.si_denied_sm;
            case ESCALATED:
                return R.drawable.si_escalated_sm;
            case INVALID:
                return R.drawable.si_invalidated_sm;
            case WITHDRAWN:
            case WITHDRAW_ACCEPT:
                return R.drawable.si_withdr_accept_sm;
            case WAIT_LIST:
                return R.drawable.si_waitlist_sm;
            case WITHDRAW_REQUEST:
            case WITHDRAW_NEGOTIATION:
                return R.drawable.si_withdr_request_sm;
            case WITHDRAW_REJECT:
                return R.drawable.si_withdr_reject_sm;
            case NEGOTIATION:
                return R.drawable.si_negotiation_sm;
            case WITHDRAW_CANCEL:
                return R.drawable.si_withdraw_negotiation_sm;
            default:
                Logger.w(TAG, "Unknown " + MyRequestStatusCode.class.getSimpleName() + " state found");
                return R.drawable.ic_no_image;
        }
    }

    public static @DrawableRes
    int getImageResourceFromStatusCode(MyRequestStatusCode statusCode) {
        if (statusCode == null) {
            throw new IllegalArgumentException("Received argument is null");
        }

        // Gives exactly the same mapping as getBadgeResourceFromStatusCode and
        // getBadgeIdFromStatusCode, so a change to one table must be repeated in the others to
        // keep icons, badges and analytics labels consistent.
        switch (statusCode) {
            case TENTATIVE:
                return R.drawable.si_tentative_sm;
            case PENDING:
                return R.drawable.si_pending_sm;
            case APPROVED:
                return R.drawable.si_approve_sm;
            case DENIED:
                return R.drawable.si_denied_sm;
            case ESCALATED:
                return R.drawable.si_escalated_sm;
            case INVALID:
                return R.drawable.si_invalidated_sm;
            case WITHDRAWN:
            case WITHDRAW_ACCEPT:
                return R.drawable.si_withdr_accept_sm;
            case WAIT_LIST:
                return R.drawable.si_waitlist_sm;
            case WITHDRAW_REQUEST:
            case WITHDRAW_NEGOTIATION:
                return R.drawable.si_withdr_request_sm;
            case WITHDRAW_REJECT:
                return R.drawable.si_withdr_reject_sm;
            case NEGOTIATION:
                return R.drawable.si_negotiation_sm;
            case WITHDRAW_CANCEL:
                return R.drawable.si_withdraw_negotiation_sm;
            default:
                Logger.w(TAG, "Unknown " + MyRequestStatusCode.class.getSimpleName() + " state found");
                return R.drawable.ic_no_image;
        }
    }

    public static @NonNull
    Drawable getBadgeFromStatusCode(MyRequestStatusCode statusCode) {
        // A null code throws IllegalArgumentException inside getBadgeIdFromStatusCode before the
        // application context is used; the drawable is loaded through the process-wide context
        // from MyApplication.
        int resId = getBadgeIdFromStatusCode(statusCode);
        return ContextCompat.getDrawable(MyApplication.getContext(), resId);
    }

    public static @DrawableRes
    int getBadgeIdFromStatusCode(MyRequestStatusCode statusCode) {
        if (statusCode == null) {
            throw new IllegalArgumentException("Received argument is null");
        }

        // Assigned once in each branch and returned after the switch; the final modifier makes the
        // compiler reject a branch that leaves it unset.
        final int badgeId;
        switch (statusCode) {
            case TENTATIVE:
                badgeId = R.drawable.si_tentative_sm;
                break;
            case PENDING:
                badgeId = R.drawable.si_pending_sm;
                break;
            case APPROVED:
                badgeId = R.drawable.si_approve_sm;
                break;
            case DENIED:
                badgeId = R.drawable.si_denied_sm;
                break;
            case ESCALATED:
                badgeId = R.drawable.si_escalated_sm;
                break;
            case INVALID:
                badgeId = R.drawable.si_invalidated_sm;
                break;
            case WITHDRAWN:
            case WITHDRAW_ACCEPT:
                badgeId = R.drawable.si_withdr_accept_sm;
                break;
            case WAIT_LIST:
                badgeId = R.drawable.si_waitlist_sm;
                break;
            case WITHDRAW_REQUEST:
            case WITHDRAW_NEGOTIATION:
                badgeId = R.drawable.si_withdr_request_sm;
                break;
            case WITHDRAW_REJECT:
                badgeId = R.drawable.si_withdr_reject_sm;
                break;
            case NEGOTIATION:
                badgeId = R.drawable.si_negotiation_sm;
                break;
            case WITHDRAW_CANCEL:
                badgeId = R.drawable.si_withdraw_negotiation_sm;
                break;
            default:
                Logger.w(TAG, "Unknown " + MyRequestStatusCode.class.getSimpleName() + " state found");
                badgeId = R.drawable.ic_no_image;
                break;
        }

        return badgeId;
    }

    public static @ColorInt
    int getColorFromStatusCode(MyRequestStatusCode statusCode) {
        // Colors are keyed by the status code
        switch (statusCode) {
            case WAIT_LIST:
                return Color.argb(255, 0, 102, 204);
            case NEGOTIATION:
                return Color.argb(255, 255, 102, 255);
            case TENTATIVE:
            case PENDING:
                return Color.argb(255, 252, 193, 67);
            case APPROVED:
                return Color.argb(255, 66, 196, 66);
            case DENIED:
                return Color.argb(255, 244, 65, 65);
            case ESCALATED:
                return Color.argb(255, 0, 0, 0);
            case INVALID:
                return Color.argb(255, 153, 102, 255);
            default:
                return Color.argb(255, 153, 153, 153);
        }
    }

    public static String getDescriptionFromStatusCode(MyRequestStatusCode statusCode) {
        if (statusCode == null) {
            throw new IllegalArgumentException("Received argument is null");
        }

        // TENTATIVE and PENDING both read as pending approval. UNKNOWN only logs a warning and
        // falls out of the switch; it and any code not listed end at the generic unknown text
        // below without throwing.
        switch (statusCode) {
            case TENTATIVE:
            case PENDING:
                return StringUtils.getStringFromRes(R.string.status_code_pending_approval);
            case APPROVED:
                return StringUtils.getStringFromRes(R.string.status_code_approved);
            case DENIED:
                return StringUtils.getStringFromRes(R.string.status_code_denied);
            case ESCALATED:
                return StringUtils.getStringFromRes(R.string.status_code_escalated);
            case INVALID:
                return StringUtils.getStringFromRes(R.string.status_code_invalid);
            case WITHDRAWN:
                return StringUtils.getStringFromRes(R.string.status_code_withdrawn_approved);
            case WITHDRAW_ACCEPT:
                return StringUtils.getStringFromRes(R.string.status_code_withdraw_accept);
            case WAIT_LIST:
                return StringUtils.getStringFromRes(R.string.status_code_wait_list);
            case WITHDRAW_REQUEST:
                return StringUtils.getStringFromRes(R.string.status_code_withdraw_pending_approval);
            case WITHDRAW_NEGOTIATION:
                return StringUtils.getStringFromRes(R.string.status_code_withdraw_negotiation);
            case WITHDRAW_REJECT:
                return StringUtils.getStringFromRes(R.string.status_code_withdraw_rejected);
            case NEGOTIATION:
                return StringUtils.getStringFromRes(R.string.status_code_negotiation);
            case WITHDRAW_CANCEL:
                return StringUtils.getStringFromRes(R.string.status_code_withdraw_cancel);
            case UNKNOWN:
                Logger.w(TAG, "Unknown " + MyRequestStatusCode.class.getSimpleName() + " found");
        }

        return StringUtils.getStringFromRes(R.string.status_code_unknown);
    }

    /**
     * Despite the method name, the input is a BaseAction. Each listed action maps to its display
     * string.
     */
    public static String getActionCodeNameFromStatusCode(BaseAction actionCode) {
        if (actionCode == null) {
            throw new IllegalArgumentException("Received argument is null");
        }

        // UNKNOWN logs and falls out of the switch; it and any unlisted action return the same
        // unknown-status text used for status codes.
        switch (actionCode) {
            case WITHDRAW:
                return StringUtils.getStringFromRes(R.string.action_code_withdraw);

            case ADD_TO_WAIT_LIST:
                return StringUtils.getStringFromRes(R.string.action_code_waitlist);

            case MANUALLY_ADD_TO_WAIT_LIST:
                return StringUtils.getStringFromRes(R.string.manually_add_to_wait_list);

            case DENY:
                return StringUtils.getStringFromRes(R.string.deny);

            case ESCALATE:
                return StringUtils.getStringFromRes(R.string.action_code_escalate);

            case TENTATIVE_APPROVE:
                return StringUtils.getStringFromRes(R.string.tentative_approve);

            case APPROVE:
                return StringUtils.getStringFromRes(R.string.approve);

            case CANCEL_WITHDRAW:
                return StringUtils.getStringFromRes(R.string.cancel_withdraw);

            case ACCEPT_WITHDRAW:
                return StringUtils.getStringFromRes(R.string.accept_withdraw);

            case REJECT_WITHDRAW:
                return StringUtils.getStringFromRes(R.string.reject_withdraw);

            case SUBMIT_TO_MANAGER:
                return StringUtils.getStringFromRes(R.string.send_to_manager);

            case UNKNOWN:
                Logger.w(TAG, "Unknown " + MyRequestStatusCode.class.getSimpleName() + " found");
        }

        return StringUtils.getStringFromRes(R.string.status_code_unknown);
    }
    public static String getCustomShiftSubtype(SubType subType) {
        if(subType == null) {
            throw new IllegalArgumentException("Received argument is null");
        }

        // Only the four regular and overtime subtypes have their own text; anything else returns
        // the unknown-subtype string.
        switch(subType) {
            case REGULAR_NEW_SHIFT:
                return StringUtils.getStringFromRes(R.string.regular_new_shift);
            case OVERTIME_NEW_SHIFT:
                return StringUtils.getStringFromRes(R.string.overtime_new_shift);
            case REGULAR_SHIFT_CHANGE:
                return StringUtils.getStringFromRes(R.string.regular_shift_change);
            case OVERTIME_SHIFT_CHANGE:
                return StringUtils.getStringFromRes(R.string.overtime_shift_change);
            default:
                return StringUtils.getStringFromRes(R.string.unknown_subtype);
        }
    }

    /**
     * Returns a resolved colour int, not a resource id: the resource is chosen here and then read
     * through the ColorHelper singleton. INFO and INSTRUCTION share a colour.
     */
    public static int getColorFromErrorSeverityType(ErrorSeverityType type) {
        int resId;
        switch (type) {
            case WARNING:
                resId = R.color.style_guide_butter_scotch;
                break;

            case ERROR:
                resId = R.color.style_guide_tomato;
                break;

            case INFO:
            case INSTRUCTION:
                resId = R.color.style_guide_sky_blue_two;
                break;

            default:
                // Unlisted severities throw IllegalStateException instead of falling back, and a
                // null type throws NullPointerException at the switch.
                throw new IllegalStateException("Unknown " + ErrorSeverityType.class.getSimpleName() + " case found");
        }
        return ColorHelper.getInstance().getColor(resId);
    }

    public static @DrawableRes
    int getIconFromErrorSeverityType(ErrorSeverityType type) {
        int resId;
        switch (type) {
            case WARNING:
                resId = R.drawable.warning;
                break;

            case ERROR:
                resId = R.drawable.error;
                break;

            case INFO:
            case INSTRUCTION:
                resId = R.drawable.info;
                break;

            default:
                throw new IllegalStateException("Unknown " + ErrorSeverityType.class.getSimpleName() + " case found");
        }
        return resId;
    }

    @Nullable
    public static Integer getIconFromMessagePriority(MessagePriority messagePriority) {
        // Boxed Integer so absence can be null: a null priority, or any priority other than HIGH
        // or CONFIDENTIAL, gets no icon.
        if (messagePriority != null) {
            switch (messagePriority) {
                case HIGH:
                    return R.drawable.ic_high_priority;
                case CONFIDENTIAL:
                    return R.drawable.ic_confidential;
            }
        }

        return null;
    }

    /**
     * Unlike getIconFromMessagePriority, a null priority throws here; any priority other than HIGH
     * or CONFIDENTIAL returns an empty string.
     */
    public static String getDescriptionFromMessagePriority(MessagePriority messagePriority) {
        if (messagePriority == null) {
            throw new IllegalArgumentException("Received argument is null");
        }
        switch (messagePriority) {
            case HIGH:
                return StringUtils.getStringFromRes(R.string.message_priority_high);
            case CONFIDENTIAL:
                return StringUtils.getStringFromRes(R.string.message_priority_confidential);
        }

        return "";
    }

    /**
     * A null or unlisted smiley returns 0 rather than null, so callers have to check for 0 before
     * using the value as a drawable id.
     */
    public static Integer getSkillSmileyIcon(final SmileyType smileyType) {
        Integer result = 0;
        if (smileyType != null) {
            switch (smileyType) {
                case HAPPY:
                    result = R.drawable.ic_vector_smile_green;
                    break;
                case NEUTRAL:
                    result = R.drawable.ic_vector_smile_orange;
                    break;
                case SAD:
                    result = R.drawable.ic_vector_smile_red;
                    break;
            }
        }
        return result;
    }

    /**
     * Returns a colour resource id, not a colour int, so callers must resolve it. Null or unlisted
     * smileys get the platform transparent colour, which leaves the border invisible.
     */
    public static Integer getSkillBorderColor(final SmileyType smileyType) {
        Integer result = android.R.color.transparent;
        if (smileyType != null) {
            switch (smileyType) {
                case HAPPY:
                    result = R.color.skills_green;
                    break;
                case NEUTRAL:
                    result = R.color.skills_orange;
                    break;
                case SAD:
                    result = R.color.skills_red;
                    break;
            }
        }
        return result;
    }

    /**
     * Returns a string resource id, or 0 for unlisted smileys; a null smiley throws
     * NullPointerException at the switch.
     */
    public static Integer getSkillComparisonType(SmileyType smileyType) {
        Integer result;
        switch (smileyType) {
            case HAPPY:
                result = R.string.skill_matches_all;
                break;
            case NEUTRAL:
                result = R.string.skill_matches_some;
                break;
            case SAD:
                result = R.string.skill_matches_none;
                break;
            default:
                result = 0;
        }
        return result;
    }

    @Nullable
    public static Integer getWorkplaceIconResourceId(WorkplaceType workPlaceType) {
        if (workPlaceType != null) {
            switch (workPlaceType) {
                case OFFICE:
                    return R.drawable.ic_vector_wf_office;
                case HOME:
                    return R.drawable.ic_vector_wf_home;
                case OFFICE_HOME:
                    return R.drawable.ic_vector_wf_office_home;
            }
        }

        return null;
    }

    /**
     * Only OFFICE and HOME give text; OFFICE_HOME, other types and null return an empty string,
     * even though OFFICE_HOME has an icon.
     */
    public static String getWorkplaceTitle(WorkplaceType workplaceType, Integer officeAvailability, boolean detailedMessage) {
        if (workplaceType != null) {
            switch (workplaceType) {
                case OFFICE:
                    if (officeAvailability != null) {
                        // Zero availability gets the unavailable title only in the detailed form.
                        // For example, availability 0 with detailedMessage false goes to the else
                        // branch and formats the short title with 0, while availability 5 with
                        // detailedMessage true formats the long title with 5.
                        if (officeAvailability == 0 && detailedMessage) {
                            return StringUtils.getStringFromRes(R.string.workplace_office_unavailable_title);
                        } else {
                            int resId = detailedMessage ? R.string.workplace_office_long_title : R.string.workplace_office_short_title;
                            return StringUtils.getStringFromRes(resId, officeAvailability);
                        }
                    } else {
                        // An unknown availability (null) selects the unknown-office title and
                        // still passes null as the format argument.
                        return StringUtils.getStringFromRes(R.string.workplace_office_title_unknown, officeAvailability);
                    }
                case HOME:
                    return StringUtils.getStringFromRes(R.string.workplace_home_title);
            }
        }

        return "";
    }

    /**
     * Reverses the status drawables into analytics labels, so the label depends on the drawable
     * chosen, not on the status itself. WITHDRAWN and WITHDRAW_ACCEPT share a drawable, so both
     * report StatusWithdrawn; WITHDRAW_NEGOTIATION maps to the withdraw-request drawable and
     * reports StatusWithdrawRequest, while WITHDRAW_CANCEL reports StatusWithdrawNegotiation.
     */
    public static String analyticsValueStateFromDrawableResourceId(@DrawableRes int pBadgeResourceId) {
        final String valueState;

        switch( pBadgeResourceId ) {
            case R.drawable.si_approve_sm:
                valueState = "StatusApproved";
                break;
            // No mapping in this class returns the deadline or new drawables, so these two labels
            // only come up for ids supplied from elsewhere.
            case R.drawable.si_deadline_sm:
                valueState = "StatusDeadline";
                break;
            case R.drawable.si_denied_sm:
                valueState = "StatusDenied";
                break;
            case R.drawable.si_escalated_sm:
                valueState = "StatusEscalated";
                break;
            case R.drawable.si_invalidated_sm:
                valueState = "StatusInvalid";
                break;
            case R.drawable.si_negotiation_sm:
                valueState = "StatusNegotiation";
                break;
            case R.drawable.si_new_sm:
                valueState = "StatusNew";
                break;
            case R.drawable.si_pending_sm:
                valueState = "StatusPending";
                break;
            case R.drawable.si_tentative_sm:
                valueState = "StatusTentative";
                break;
            case R.drawable.si_waitlist_sm:
                valueState = "StatusWaitList";
                break;
            case R.drawable.si_withdr_accept_sm:
                valueState = "StatusWithdrawn";
                break;
            case R.drawable.si_withdr_reject_sm:
                valueState = "StatusWithdrawReject";
                break;
            case R.drawable.si_withdr_request_sm:
                valueState = "StatusWithdrawRequest";
                break;
            case R.drawable.si_withdraw_negotiation_sm:
                valueState = "StatusWithdrawNegotiation";
                break;
            // The placeholder drawable, 0 and any other id all become StatusUnknown.
            default:
                valueState = "StatusUnknown";
        }

        return (valueState);
    }
}
