/*
 * Wraps the data object of a relation so its id and type can be looked up among the included
 * entities.
 */
package com.calbeno.verintsdk.model.response.request.v2;

import com.google.gson.annotations.SerializedName;

public class RequestDataRelation {
    @SerializedName("data")
    private EntityRelation mRelation;

    /**
     * Returns a boxed Integer so that a missing relation gives null rather than the id 0.
     */
    public Integer getId() {
        return mRelation != null ? mRelation.getId() : null;
    }

    public EntityRelation getRelation() {
        return mRelation;
    }


    public void setRelation(EntityRelation relation) {
        mRelation = relation;
    }

    @Override
    public String toString() {
        return "RequestDataRelation{" +
                "mRelation=" + mRelation +
                '}';
    }
}
