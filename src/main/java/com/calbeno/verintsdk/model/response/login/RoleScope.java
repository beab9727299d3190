/*
 * Describes one scope attached to a role in a login response, read by Gson from an object with a
 * scopeType string and a scopeIds array, as in the sample below. Two scopes are equal when their
 * ScopeType constants match and their id lists are both null or hold the same ids in any order.
 * hashCode uses only the type and the list size, so equal scopes always hash alike.
 */
package com.calbeno.verintsdk.model.response.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/***
 * {
 * "scopeIds": [1,2,3,4],
 * "scopeType": "ACTIVITY_SCOPE"
 * }
 */
public class RoleScope {

    @SerializedName ("scopeIds")
    private List<Integer> mScopeIds;

    /**
     * Checks run in a fixed order: type first, then whether either list is null, then size, and
     * only then membership. containsAll is therefore reached only with two non-null lists of equal
     * length. For example, [1,2,3] and [3,1,2] with ACTIVITY_SCOPE are equal, while [1,2] and
     * [1,2,3] fail on size.
     */
    @Override
    public boolean equals (Object o) {
        if (this == o) { return true; }
        if (!(o instanceof RoleScope)) { return false; }

        RoleScope scope = (RoleScope) o;

        // ScopeType constants are singletons, so comparing identity is enough, and two null types
        // also match here.
        if (mScopeType != scope.mScopeType) {
            return false;
        }

        if (mScopeIds == null && scope.mScopeIds != null) {
            return false;
        }

        if (mScopeIds != null && scope.mScopeIds == null) {
            return false;
        }

        if (mScopeIds != null && mScopeIds.size() != scope.mScopeIds.size()) {
            return false;
        }

        return mScopeIds == null || mScopeIds.containsAll(scope.mScopeIds);
    }

    @SerializedName ("scopeType")
    private ScopeType mScopeType;

    // -------------------------------------------------------------------------

    public List<Integer> getScopeIds () {
        return mScopeIds;
    }

    // -------------------------------------------------------------------------

    public ScopeType getScopeType () {
        return mScopeType;
    }

    /**
     * Combines the type and the list's size with the usual 31 multiplier, since equals ignores the
     * order of the ids.
     */
    @Override
    public int hashCode () {
        int result = mScopeType != null ? mScopeType.hashCode() : 0;
        result = 31 * result + (mScopeIds != null ? mScopeIds.size() : 0);
        return result;
    }

    // -------------------------------------------------------------------------

    public void setScopeIds (List<Integer> scopeIds) {
        mScopeIds = scopeIds;
    }

    // -------------------------------------------------------------------------

    public void setScopeType (ScopeType scopeType) {
        mScopeType = scopeType;
    }

    // -------------------------------------------------------------------------

    @Override
    public String toString () {
        return "RoleScope{" +
                "mScopeType=" + mScopeType +
                ", mScopeIds=" + mScopeIds +
                '}';
    }
}
