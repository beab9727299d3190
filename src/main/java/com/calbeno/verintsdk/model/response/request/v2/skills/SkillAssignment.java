package com.calbeno.verintsdk.model.response.request.v2.skills;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.request.v2.Entity;

/**
 * This class represents a skill related to an employee.
 */
public class SkillAssignment extends Entity {

    /**
     * Read from the JSON "relationships" object, which ties this assignment to one employee and
     * one skill. It is null when the response omits that key.
     */
    @SerializedName("relationships")
    private SkillAssignmentRelationships mSkillAssignmentRelationships;

    public SkillAssignment() {
    }

    /**
     * Returns a collection of the relationships to this entity {@link com.calbeno.verintsdk.model.response.request.v2.skills.SkillAssignment}
     *
     * @return {@link SkillAssignmentRelationships}
     */
    public SkillAssignmentRelationships getSkillAssignmentRelationships() { return mSkillAssignmentRelationships; }

    /**
     * Sets the collection of the relationships to this entity {@link SkillAssignment}
     *
     * @param pSkillAssignmentRelationships This parameter's value will be assigned to {@link SkillAssignmentRelationships} field in this class
     */
    public void setSkillAssignmentRelationships(SkillAssignmentRelationships pSkillAssignmentRelationships) { this.mSkillAssignmentRelationships = pSkillAssignmentRelationships; }

    /**
     * Prints only the relationships, not the fields inherited from Entity.
     */
    @Override
    public String toString() {
        return "SkillAssignment{" +
                "mSkillAssignmentRelationships=" + mSkillAssignmentRelationships +
                '}';
    }
}
