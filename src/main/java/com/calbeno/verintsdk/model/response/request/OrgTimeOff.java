/*
 * Gson-mapped value that pairs a time-off policy string with an id, read from the "policy" and
 * "id" JSON keys, with value equality over both fields.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;

public class OrgTimeOff
{
	@SerializedName("policy")
	private String mPolicy;

	@SerializedName("id")
	private String mId;

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof OrgTimeOff)) return false;

		OrgTimeOff that = (OrgTimeOff) o;

		// Two instances are equal only when id and policy both match, and a null field matches
		// only null.
		if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
		return mPolicy != null ? mPolicy.equals(that.mPolicy) : that.mPolicy == null;

	}

	public String getId()
	{
		return mId;
	}

	public String getPolicy()
	{
		return mPolicy;
	}


	@Override
	public int hashCode()
	{
		// Computes 31 * idHash + policyHash, with a null field counting as 0, so when both are
		// null the hash is 0.
		int result = mId != null ? mId.hashCode() : 0;
		result = 31 * result + (mPolicy != null ? mPolicy.hashCode() : 0);
		return result;
	}

	public void setId(String id)
	{
		mId = id;
	}

	public void setPolicy(String policy)
	{
		mPolicy = policy;
	}

	@Override
	public String toString()
	{
		return "OrgTimeOff{" +
				"mId='" + mId + '\'' +
				", mPolicy='" + mPolicy + '\'' +
				'}';
	}
}
