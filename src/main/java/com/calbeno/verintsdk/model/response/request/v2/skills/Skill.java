/*
 * Models a skill entity: Gson binds the JSON "attributes" object to a SkillAttributes held beside
 * whatever the Entity base carries, and the getter and setter expose that same reference.
 */
package com.calbeno.verintsdk.model.response.request.v2.skills;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.request.v2.Entity;

/**
 * This class represents a base skill in the system.
 */
@SuppressWarnings("unused")
public class Skill extends Entity {

    @SerializedName("attributes")
    private SkillAttributes mSkillAttributes;

    public Skill() {
    }

    public SkillAttributes getSkillAttributes() {
        return mSkillAttributes;
    }

    public void setSkillAttributes(SkillAttributes pSkillAttributes) {
        this.mSkillAttributes = pSkillAttributes;
    }

}
