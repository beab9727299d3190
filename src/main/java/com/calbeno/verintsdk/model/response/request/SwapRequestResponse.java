/*
 * Holds a swap-request server reply that arrives either as a ready "request" object or as "data"
 * plus "included" lists, and exposes it as one SwapRequestEntity. getRequest converts the first
 * "data" element on its first call, using ResponseV2Parser over the "included" list to find
 * employee names, and caches the result in mRequest so later calls return the same object.
 * setRequest replaces the cached value, and toString prints only that value.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;
import com.calbeno.verintsdk.model.response.request.v2.Entity;
import com.calbeno.verintsdk.model.response.request.v2.EntityType;
import com.calbeno.verintsdk.model.response.request.v2.ResponseV2Parser;
import com.calbeno.verintsdk.model.response.request.v2.organizationrequests.Employee;
import com.calbeno.verintsdk.model.response.request.v2.swap.ShiftSwapItemV2Entity;
import com.calbeno.verintsdk.model.response.request.v2.swap.SwapRequestV2Entity;

import java.util.ArrayList;
import java.util.List;

public class SwapRequestResponse extends GenericServerResponse {


    @SerializedName("request")
    private SwapRequestEntity mRequest;

    @SerializedName("data")
    private List<SwapRequestV2Entity> mData;

    @SerializedName("included")
    private List<Entity> mIncluded;

    /**
     * Conversion runs only when nothing is cached and data has at least one element; otherwise the
     * cached value, possibly null, is returned. Only the first element is read. The attributes,
     * items, status history, validation results and actions are dereferenced without null checks,
     * so each must be present.
     */
    public SwapRequestEntity getRequest() {
        if(null == mRequest && mData != null && mData.size() > 0) {
            ResponseV2Parser parser = new ResponseV2Parser(mIncluded);
            SwapRequestEntity entity = new SwapRequestEntity();
            SwapRequestV2Entity requestV2Entity = mData.get(0);
            // The request type is fixed here rather than read from the payload, and the status
            // code is mapped from the status id through MyRequestStatusCode.fromInt.
            entity.setRequestType(MyRequestType.SWAP_REQUEST);
            entity.setExpiration(requestV2Entity.getAttributes().getExpirationDate());
            entity.setLastModifiedDate(requestV2Entity.getAttributes().getLastModifiedDate());
            entity.setNegotiationComment(requestV2Entity.getAttributes().getNegotiationComment());
            entity.setRequestStatusCode(MyRequestStatusCode.fromInt(requestV2Entity.getAttributes().getStatus().getId()));
            ArrayList<ShiftSwapItemEntity> shiftSwapItemEntities = new ArrayList<>(requestV2Entity.getAttributes().getItems().size());
            for(ShiftSwapItemV2Entity itemV2Entity : requestV2Entity.getAttributes().getItems()) {
                ShiftSwapItemEntity shiftSwapItemEntity = new ShiftSwapItemEntity();
                shiftSwapItemEntity.setId(itemV2Entity.getId());
                // Each item points back to the parent entity, as do the status history and
                // validation entries below.
                shiftSwapItemEntity.setSwapRequestEntity(entity);
                shiftSwapItemEntity.setEmployeeId(itemV2Entity.getEmployeeId());
                // Looks up the included entity by the item's employee id and the EMPLOYEE type; no
                // match or missing attributes leaves the name unset, and a match is cast to
                // Employee.
                Entity employeeEntity = parser.getEntityByIdFromIncludeList(shiftSwapItemEntity.getEmployeeId(), EntityType.EMPLOYEE);
                if(employeeEntity != null) {
                    Employee employee = (Employee)employeeEntity;
                    if(employee.getEmployeeAttributes() != null) {
                        shiftSwapItemEntity.setEmployeeName(employee.getEmployeeAttributes().getDisplayName());
                    }
                }
                shiftSwapItemEntity.setStartDate(itemV2Entity.getStartDate());
                shiftSwapItemEntity.setEndDate(itemV2Entity.getEndDate());
                shiftSwapItemEntity.setExpirationDate(itemV2Entity.getExpirationDate());
                shiftSwapItemEntity.setNegotiation(itemV2Entity.isNegotiation());
                shiftSwapItemEntity.setNegotiationCount(itemV2Entity.getNegotiationCount());
                shiftSwapItemEntity.setPartial(itemV2Entity.isPartial());
                shiftSwapItemEntity.setShiftType(itemV2Entity.getShiftType());
                shiftSwapItemEntities.add(shiftSwapItemEntity);
            }
            entity.setItemCollection(shiftSwapItemEntities);
            // The ArrayList copy is shallow, so setSwapRequestEntity below mutates the same
            // StatusHistory objects held by the parsed payload; the validation results are handled
            // the same way.
            entity.setStatusHistoryCollection(new ArrayList<StatusHistory>(requestV2Entity.getAttributes().getStatusHistoryList()));
            for(StatusHistory statusHistory : entity.getStatusHistoryCollection()) {
                statusHistory.setSwapRequestEntity(entity);
            }
            entity.setValidationResultCollection(new ArrayList<ValidationResult>(requestV2Entity.getAttributes().getValidationResults()));
            for(ValidationResult validationResult : entity.getValidationResultCollection()) {
                validationResult.setSwapRequestEntity(entity);
            }
            ArrayList<SwapRequestAction> actions = new ArrayList<>();
            for(BaseAction baseAction : requestV2Entity.getAttributes().getActions()) {
                SwapRequestAction action = new SwapRequestAction();
                // Each action keeps the source value as its id and that value's name() string as
                // its name.
                action.setId(baseAction);
                action.setName(baseAction.name());
                actions.add(action);
            }
            entity.setActionCollection(actions);
            entity.setSwapType(requestV2Entity.getAttributes().getSwapType());
            // The id comes from the top-level data element, not from its attributes.
            entity.setId(requestV2Entity.getId());
            mRequest = entity;
        }
        return mRequest;
    }

    public void setRequest(SwapRequestEntity request) {
        mRequest = request;
    }


    @Override
    public String toString() {
        return "SwapRequestResponse{" +
                "mRequest=" + mRequest +
                '}';
    }
}
