/*
 * Parses a response whose "data" holds skill assignments and whose "included" holds the entities
 * they refer to, and flattens them into EmployeeSkillAssignment records.
 * getEmployeeSkillAssignments resolves each assignment's employee and skill references against the
 * included list through ResponseV2Parser and caches the result on its first successful call.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;
import com.calbeno.verintsdk.model.response.request.v2.Entity;
import com.calbeno.verintsdk.model.response.request.v2.ResponseV2;
import com.calbeno.verintsdk.model.response.request.v2.ResponseV2Parser;
import com.calbeno.verintsdk.model.response.request.v2.organizationrequests.Employee;
import com.calbeno.verintsdk.model.response.request.v2.skills.Skill;
import com.calbeno.verintsdk.model.response.request.v2.skills.SkillAssignment;
import com.calbeno.verintsdk.model.response.request.v2.skills.SkillAssignmentRelationships;

import java.util.ArrayList;
import java.util.List;

public class SkillAssignmentsResponse extends GenericServerResponse implements ResponseV2<SkillAssignment> {

    @SerializedName("data")
    private List<SkillAssignment> mData;

    @SerializedName("included")
    private List<Entity> mIncluded;

    /**
     * Has no JSON key of its own; it is built from mData and mIncluded by
     * getEmployeeSkillAssignments and stays null until then.
     */
    private List<EmployeeSkillAssignment> mEmployeeSkillAssignments;

    /* Constructor(s) */

    public SkillAssignmentsResponse() {
    }

    /* Public API */

    @Override
    public List<SkillAssignment> getData() {
        return mData;
    }

    public List<EmployeeSkillAssignment> getEmployeeSkillAssignments() {
        // Builds the list only when it is not cached and data is present; with null data it
        // returns null, and once built the same list is returned on every later call.
        if (mEmployeeSkillAssignments == null && mData != null) {
            List<EmployeeSkillAssignment> employeeSkillAssignments = new ArrayList<>(mData.size());
            // The parser looks references up in the included entities; the null checks below skip
            // any employee or skill that cannot be resolved.
            ResponseV2Parser parser = new ResponseV2Parser(mIncluded);
            for (SkillAssignment attachment: mData) {
                SkillAssignmentRelationships relationship = attachment.getSkillAssignmentRelationships();
                if (relationship != null) {
                    Employee employee = parser.getRelation(relationship.getEmployeeRelation(), Employee.class);
                    Skill skill = parser.getRelation(relationship.getSkillRelation(), Skill.class);
                    String name = skill != null && skill.getSkillAttributes() != null ? skill.getSkillAttributes().getName() : null;
                    // An assignment is kept only when employee, skill and skill name are all
                    // present; for example, three assignments where one skill has no attributes
                    // give a list of two.
                    if (employee != null && skill != null && name != null) {
                        EmployeeSkillAssignment employeeSkillAssignment = new EmployeeSkillAssignment();
                        // The record's id comes from the assignment itself, its employee id from
                        // the resolved employee and its name from the skill attributes.
                        employeeSkillAssignment.setId(attachment.getId());
                        employeeSkillAssignment.setEmployeeId(employee.getId());
                        employeeSkillAssignment.setName(name);
                        employeeSkillAssignments.add(employeeSkillAssignment);
                    }
                }
            }

            mEmployeeSkillAssignments = employeeSkillAssignments;
        }

        return mEmployeeSkillAssignments;
    }

    public List<Entity> getIncluded() {
        return mIncluded;
    }

    @Override
    public String toString() {
        return "SkillAssignmentsResponse{" +
                "mData=" + mData +
                ", mIncluded=" + mIncluded +
                '}';
    }
}
