/*
 * Converts a v2 organization-requests response into the v1 request collection of
 * MyRequestsWrapper. The constructor stores the data and included lists, then convertData turns
 * each TIME_OFF entity into a MyTimeOffRequest and drops every other type. Each conversion copies
 * attributes, turns validation results into per-choice alerts, moves approve-type actions from the
 * request onto its choices, and resolves the activity and employee against the included list. The
 * parsed choice and action lists are changed in place and then handed to the new request.
 */
package com.calbeno.verintsdk.model.response.request.v2.organizationrequests;

import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.MyRequestType;
import com.calbeno.verintsdk.model.response.request.MyRequestsWrapper;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.TimeOffAction;
import com.calbeno.verintsdk.model.response.request.TimeOffChoice;
import com.calbeno.verintsdk.model.response.request.TimeOffChoiceAction;
import com.calbeno.verintsdk.model.response.request.TimeOffChoiceAlert;
import com.calbeno.verintsdk.model.response.request.ValidationResult;
import com.calbeno.verintsdk.model.response.request.v2.Entity;
import com.calbeno.verintsdk.model.response.request.v2.ResponseV2Parser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class OrganizationRequestsV2Wrapper extends MyRequestsWrapper {

    /**
     * Primary entities; this must be non-null because convertData iterates it, but null elements
     * are skipped.
     */
    private final List<Entity> mData;
    /**
     * Included entities; each convert call wraps this list in a fresh ResponseV2Parser to resolve
     * relationships.
     */
    private final List<Entity> mIncludeList;

    public OrganizationRequestsV2Wrapper(List<Entity> data, List<Entity> included) {
        super();
        mData = data;
        mIncludeList = included;
        // Runs last so both fields are set before conversion reads them.
        convertData();
    }

    /**
     * Attribute mapping is skipped when attributes are null, and relationships are resolved
     * separately, so a result may carry only ids and attributes, or only relationship data.
     */
    private MyTimeOffRequest convert(OrganizationTimeOffRequest timeOffV2) {
        ResponseV2Parser parser = new ResponseV2Parser(mIncludeList);
        MyTimeOffRequest timeOffV1 = new MyTimeOffRequest();

        timeOffV1.setId(timeOffV2.getId());
        timeOffV1.setPrimaryKeyId(timeOffV2.getId());

        if (timeOffV2.getAttributes() != null) {
            OrganizationTimeOffAttributes attributes = timeOffV2.getAttributes();

            // Set basic properties
            timeOffV1.setDebitType(attributes.getDebitType());
            timeOffV1.setExpiration(attributes.getExpiration());
            timeOffV1.setLastModifiedDate(attributes.getLastModifiedDate());
            // The attributes payload has no organization id, so it is fixed at zero.
            timeOffV1.setOrgId(0);

            // Set request type
            if (attributes.getRequestType() != null) {
                timeOffV1.setRequestType(attributes.getRequestType());
            } else {
                // Default to TIME_OFF
                timeOffV1.setRequestType(MyRequestType.TIME_OFF);
            }

            // Set request status
            if (attributes.getRequestStatus() != null) {
                // With no status object the status code is left unset.
                timeOffV1.setStatusCode(MyRequestStatusCode.fromInt(attributes.getRequestStatus().getId()));
            }

            // Set status history collection
            timeOffV1.setStatusHistoryCollection(attributes.getStatusHistories());

            // Reads back the id set above, so this must stay after setId.
            timeOffV1.setTimeOfRequestId(timeOffV1.getId());
            timeOffV1.setWaitlistExpirationDate(attributes.getWaitlistExpirationDate());
            timeOffV1.setSubmittedOn(attributes.getSubmittedOn());
            timeOffV1.setLastModifiedDate(attributes.getLastModifiedDate());
            timeOffV1.setValidationResultCollection(attributes.getValidationResults());

            // True if any of the five flags is set; flags absent from the JSON stay false, so a
            // payload without them gives false.
            boolean hasAnyVTOActionsAvailable = attributes.isVtoAnytimeOff() ||
                    attributes.isVtoEarlyOff() ||
                    attributes.isVtoFullDay() ||
                    attributes.isVtoLateStart() ||
                    attributes.isVtoPartialDay();

            timeOffV1.setAdvancedVto(hasAnyVTOActionsAvailable);

            // Set choices
            List<TimeOffChoice> choiceList = attributes.getTimeOffChoices();
            if (choiceList != null) {
                // Each validation result of a choice becomes an alert that links back to that
                // choice, so two results give two alerts, appended in order. The alerts list is
                // created only when a result exists.
                for (TimeOffChoice choice : choiceList) {
                    Collection<ValidationResult> validationResultList = choice.getValidationResults();
                    if (validationResultList != null) {
                        for (ValidationResult result : validationResultList) {
                            if (choice.getAlerts() == null) {
                                choice.setAlerts(new ArrayList<>());
                            }

                            TimeOffChoiceAlert alert = new TimeOffChoiceAlert(result.getErrorMessage(), result.getToolTip());
                            alert.setTimeOffChoice(choice);
                            choice.getAlerts().add(alert);
                        }
                    }

                    // Runs for every choice, whether or not it has validation results.
                    choice.setTimeAccountedInMinutes(choice.getMinutesAccounted());
                }
            }

            // Set selected value of choices
            boolean hasAtLeastOneChoiceApproved = false;
            if (choiceList != null) {
                for (TimeOffChoice choice : choiceList) {
                    // Selection mirrors approval; this loop must come before the action loop,
                    // which reads isSelected.
                    choice.setSelected(choice.isApproved());

                    // Initializing when the first approved choice is found
                    if (!hasAtLeastOneChoiceApproved && choice.isApproved()) {
                        hasAtLeastOneChoiceApproved = true;
                    }
                }
            }

            // Set choice actions
            List<TimeOffAction> actionList = attributes.getActions();

            // Approve-type actions go only to approved choices when any exist, otherwise to all.
            // Example: choice A approved, B not, actions [APPROVE] gives A one APPROVE and B an
            // empty list; with neither approved, both get APPROVE.
            if (actionList != null && choiceList != null) {
                for (TimeOffAction action : actionList) {
                    BaseAction actionAsEnum = action.getTimeOffActionCode();
                    if (actionAsEnum == BaseAction.APPROVE || actionAsEnum == BaseAction.TENTATIVE_APPROVE) {
                        for (TimeOffChoice choice : choiceList) {
                            // Every choice gets an actions list once an approve-type action is
                            // seen, even if nothing is then added to it.
                            if (choice.getActions() == null) {
                                choice.setActions(new ArrayList<>());
                            }

                            // Copying the action inside the approved choice *or* inside all of the choices if there isn't one already approved
                            if (!hasAtLeastOneChoiceApproved || choice.isSelected()) {
                                TimeOffChoiceAction choiceAction = new TimeOffChoiceAction(actionAsEnum);
                                choice.getActions().add(choiceAction);
                            }
                        }
                    }
                }
            }

            // Removing the approve/tentative approve actions
            if (actionList != null) {
                // Iterator removal deletes entries while walking the list. This runs after the
                // copy so choices keep those actions, and it edits the parsed attributes' own
                // list.
                Iterator<TimeOffAction> from = actionList.iterator();

                while (from.hasNext()) {
                    BaseAction action = from.next().getTimeOffActionCode();
                    if (action == BaseAction.APPROVE || action == BaseAction.TENTATIVE_APPROVE) {
                        from.remove();
                    }
                }
            }

            timeOffV1.setActions(actionList);
            timeOffV1.setChoices(choiceList);
        }

        if (timeOffV2.getRelationships() != null) {
            TimeOffRelationships relationships = timeOffV2.getRelationships();
            // A null result leaves activity id and name unset; a resolved activity must carry
            // attributes because its name is read directly.
            Activity activity = parser.getRelation(relationships.getActivityRelation(), Activity.class);
            if (activity != null) {
                timeOffV1.setActivityId(activity.getId());
                timeOffV1.setActivityName(activity.getAttributes().getName());
            }

            // Same rule as for the activity: a null result leaves the employee fields unset.
            Employee employee = parser.getRelation(relationships.getEmployeeRelation(), Employee.class);
            if (employee != null) {
                timeOffV1.setEmployeeId(employee.getId());
                timeOffV1.setEmployeeDisplayName(employee.getEmployeeAttributes().getDisplayName());
            }
        }

        return timeOffV1;
    }

    /**
     * Converts each data object to its assigned entity type
     */
    private void convertData() {
        // Converted requests keep response order and replace the request collection in one call at
        // the end.
        List<MyRequestGeneric> entities = new ArrayList<>();

        for (Entity data : mData) {
            if (data != null) {
                switch (data.getType()) {
                    // Each TIME_OFF entry must be an OrganizationTimeOffRequest or the cast fails;
                    // other types reach default and are dropped.
                    case TIME_OFF:
                        entities.add(convert((OrganizationTimeOffRequest) data));
                        break;
                    default:
                        break;
                }
            }
        }

        this.setRequestCollection(entities);
    }

}
