/*
 * Maps the type strings found in v2 responses to enum constants, each paired with the class that
 * entity maps to. Gson uses the @SerializedName values, and fromString offers a case-insensitive
 * lookup over the same texts with UNKNOWN as the fallback. SHIFT and UNKNOWN carry a null class.
 */
package com.calbeno.verintsdk.model.response.request.v2;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.request.v2.organizationrequests.Activity;
import com.calbeno.verintsdk.model.response.request.v2.organizationrequests.Employee;
import com.calbeno.verintsdk.model.response.request.v2.organizationrequests.OrganizationCustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.v2.organizationrequests.OrganizationTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.v2.skills.Skill;

import java.lang.reflect.Type;

public enum EntityType{
    @SerializedName(Constants.TIME_OFF)
    TIME_OFF(Constants.TIME_OFF, OrganizationTimeOffRequest.class),
    @SerializedName(Constants.CUSTOM_SHIFT)
    CUSTOM_SHIFT_REQUEST( Constants.CUSTOM_SHIFT, OrganizationCustomShiftRequest.class),
    @SerializedName(Constants.ACTIVITY)
    ACTIVITY(Constants.ACTIVITY, Activity.class),
    @SerializedName(Constants.SHIFT)
    SHIFT(Constants.SHIFT, null),
    @SerializedName(Constants.EMPLOYEE)
    EMPLOYEE(EntityType.Constants.EMPLOYEE, Employee.class),
    @SerializedName(Constants.SKILL)
    SKILL(EntityType.Constants.SKILL, Skill.class),
    UNKNOWN(Constants.UNKNOWN, null);

    private Type mEntityClass;
    private String mText;

    EntityType(String text, Type entityClass) {
        mEntityClass = entityClass;
        // The check runs after mEntityClass is set. Every constant here passes a non-null text, so
        // it does not throw for the values shown.
        if(text == null) throw new IllegalArgumentException("Provided argument is null");
        mText = text;
    }


    /**
     * Matching ignores case, so "/V1/EMPLOYEE" returns EMPLOYEE. Text with no match returns
     * UNKNOWN, and null throws IllegalArgumentException.
     */
    public static EntityType fromString(String text) {
        if(text != null) {
            for (EntityType entityType : EntityType.values()) {
                if (text.equalsIgnoreCase(entityType.mText)) {
                    return entityType;
                }
            }
            return UNKNOWN;
        }
        throw new IllegalArgumentException("Can't convert " + EntityType.class.getSimpleName() + " from null");
    }

    public Type getEntityClass() {
        return mEntityClass;
    }

    public String getText() {
        return mText;
    }


    /**
     * Enum constructor arguments and annotations cannot refer to the enum's own static fields, so
     * the strings live in a nested class as compile-time constants.
     */
    protected static class Constants {
        public static final String TIME_OFF = "/v1/time-off-request";
        public static final String CUSTOM_SHIFT = "/v1/cust-shift-request";
        public static final String ACTIVITY = "activity";
        public static final String SHIFT = "shift";
        public static final String EMPLOYEE = "/v1/employee";
        public static final String SKILL = "/v1/skill";
        public static final String UNKNOWN = "unknown";
    }
}
