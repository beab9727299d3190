/*
 * Holds one named privilege from a login result: a boolean value, a mandatory flag and a list of
 * role scopes. equals treats two privileges as equal when their name, value and flag match and
 * their scope lists hold matching elements regardless of order. hashCode folds in only the scope
 * count, so privileges that are equal also hash alike.
 */
package com.calbeno.verintsdk.model.response.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents a privilege that the user has.
 *
 */
public class Privilege {

    @SerializedName("name")
    private String mName;

    @SerializedName("value")
    private boolean mValue;

    @SerializedName("mandatory")
    private boolean mMandatory;

    @SerializedName("roleScopes")
    private List<RoleScope> mRoleScopes;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof Privilege)) {
            return false;
        }

        Privilege newPrivilege = (Privilege) o;

        if (this.mValue != newPrivilege.mValue) {
            return false;
        }
        if (this.mMandatory != newPrivilege.mMandatory) {
            return false;
        }
        if (this.mName != null ? !this.mName.equals(newPrivilege.mName) : newPrivilege.mName != null) {
            return false;
        }
        // A null scope list equals only another null list. These two checks mean that both lists
        // are non-null by the time the size and containsAll calls below run.
        if (this.mRoleScopes != null && newPrivilege.mRoleScopes == null) {
            return false;
        }
        if (this.mRoleScopes == null && newPrivilege.mRoleScopes != null) {
            return false;
        }
        if (this.mRoleScopes != null && this.mRoleScopes.size() != newPrivilege.mRoleScopes.size()) {
            return false;
        }
        // Scope comparison uses RoleScope's equals and ignores order, so [A, B] and [B, A] are
        // equal. The check only asks whether this list contains the other's elements, so with
        // duplicates [A, A, B] and [A, B, B] also pass.
        if (this.mRoleScopes != null && !this.mRoleScopes.containsAll(newPrivilege.mRoleScopes)) {
            return false;
        }

        return true;
    }

    public String getName() {
        return mName;
    }

    public List<RoleScope> getRoleScopes() {
        return mRoleScopes;
    }

    /**
     * Returns the same field as isValue; both getters exist side by side.
     */
    public boolean getValue() {
        return mValue;
    }

    @Override
    public int hashCode() {
        // Combines name, value, mandatory flag and the role scope count with the usual multiplier
        // of 31, treating null as 0. The count does not depend on order, matching equals.
        int result = mName != null ? mName.hashCode() : 0;
        result = 31 * result + (mValue ? 1 : 0);
        result = 31 * result + (mMandatory ? 1 : 0);
        result = 31 * result + (mRoleScopes != null ? mRoleScopes.size() : 0);
        return result;
    }

    public boolean isMandatory() {
        return mMandatory;
    }

    public boolean isValue() {
        return mValue;
    }

    public void setMandatory(boolean mandatory) {
        mMandatory = mandatory;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRoleScopes(List<RoleScope> roleScopes) {
        mRoleScopes = roleScopes;
    }

    public void setValue(boolean value) {
        mValue = value;
    }

    @Override
    public String toString() {
        return "Privilege{" +
                "mName='" + mName + '\'' +
                ", mValue=" + mValue  +
                ", mMandatory=" + mMandatory +
                ", mRoleScopes=" + mRoleScopes +
                '}';
    }
}
