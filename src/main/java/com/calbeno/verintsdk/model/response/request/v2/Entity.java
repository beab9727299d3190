/*
 * Basic entity reference, an int id plus an EntityType, read by Gson from the id and type keys.
 * The relation and lookup classes extend it or match on it.
 */
package com.calbeno.verintsdk.model.response.request.v2;

import com.google.gson.annotations.SerializedName;

public class Entity {

    @SerializedName("id")
    private int         mId;

    @SerializedName("type")
    private EntityType  mType;

    public Entity(int id, EntityType type)
    {
        mId = id;
        mType = type;
    }

    /**
     * Lets Gson construct the object empty, with id 0 and type null until the JSON values are set.
     */
    public Entity() {
    }

    public int getId()
    {
        return mId;
    }

    public EntityType getType()
    {
        return mType;
    }

    public void setId(int id)
    {
        mId = id;
    }

    public void setType(EntityType type)
    {
        mType = type;
    }

    @Override
    public String toString()
    {
        return "Entity{" +
                "mId=" + mId +
                ", mType=" + mType +
                '}';
    }

}
