package com.calbeno.verintsdk.model.response.request.v2.skills;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.request.v2.RequestDataRelation;

/**
 * This class represents the relationships of a skill assignment.
 * The relationship fields of this assignment define which specific employee and which skill this is related to.
 */
public class SkillAssignmentRelationships {

    /**
     * Both relations are null when their keys are missing from the response, so callers must check
     * each one before use.
     */
    @SerializedName("skill")
    private RequestDataRelation mSkillRelation;

    /**
     * The JSON key is "workResource" but the field is the employee relation. Keep this annotation
     * if the field is renamed, or the value will no longer be read.
     */
    @SerializedName("workResource")
    private RequestDataRelation mEmployeeRelation;

    public SkillAssignmentRelationships() { }

    /**
     * Returns the relationship to the employee this relationship is related to
     *
     * @return {@link RequestDataRelation}
     */
    public RequestDataRelation getEmployeeRelation() { return mEmployeeRelation; }

    /**
     * Returns the relationship to skill this relationship is related {@link Skill}
     *
     * @return {@link RequestDataRelation}
     */
    public RequestDataRelation getSkillRelation() { return mSkillRelation; }

    /**
     * Sets the relationship to the employee this relationship is related to
     *
     * @param pEmployeeRelation This parameter's value will be assigned to {@link SkillAssignmentRelationships#mEmployeeRelation} field in this class
     */
    public void setEmployeeRelation(RequestDataRelation pEmployeeRelation) { this.mEmployeeRelation = pEmployeeRelation; }

    /**
     * Sets the relationship to skill this relationship is related {@link Skill}
     *
     * @param pSkillRelation This parameter's value will be assigned to {@link SkillAssignmentRelationships#mSkillRelation} field in this class
     */
    public void setSkillRelation(RequestDataRelation pSkillRelation) { this.mSkillRelation = pSkillRelation; }


    /**
     * Prints both relations through their own toString. A missing relation prints as "null".
     */
    @Override
    public String toString() {
        return "SkillAssignmentRelationships{" +
                "mSkillRelation=" + mSkillRelation +
                ", mEmployeeRelation=" + mEmployeeRelation +
                '}';
    }
}
