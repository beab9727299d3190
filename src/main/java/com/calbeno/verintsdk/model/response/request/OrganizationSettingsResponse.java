/*
 * Server response that adds one OrgSettings object, read from the "orgSettings" JSON key, on top
 * of GenericServerResponse; equality and hashing rest on that object alone.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class OrganizationSettingsResponse extends GenericServerResponse
{
    @SerializedName("orgSettings")
    protected OrgSettings mOrgSettings;

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof OrganizationSettingsResponse)) return false;

        OrganizationSettingsResponse that = (OrganizationSettingsResponse) o;

        // Only mOrgSettings is compared; fields inherited from GenericServerResponse are not
        // consulted, and two responses whose settings are both null are equal.
        return mOrgSettings != null ? mOrgSettings.equals(that.mOrgSettings) : that.mOrgSettings == null;
    }

    public OrgSettings getOrgSettings()
    {
        return mOrgSettings;
    }

    @Override
    public int hashCode()
    {
        // Uses the settings hash directly, so responses that are equal hash alike, and null
        // settings hash to 0.
        return mOrgSettings != null ? mOrgSettings.hashCode() : 0;
    }

    public void setOrgSettings(OrgSettings orgSettings)
    {
        mOrgSettings = orgSettings;
    }

    @Override
    public String toString()
    {
        return "OrganizationSettingsResponse{" +
                "mOrgSettings=" + mOrgSettings +
                '}';
    }
}
