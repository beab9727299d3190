package com.calbeno.verintsdk.model.response.request.v2.skills;

import com.google.gson.annotations.SerializedName;

/**
 * {@link SkillAttributes} is a transfer class for the parsed properties under the "attributes"
 * payload of a skill.
 */
public class SkillAttributes {

    /**
     * The name of the skill. It stays null when the "name" key is absent.
     */
    @SerializedName("name")
    private String mName;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

}
