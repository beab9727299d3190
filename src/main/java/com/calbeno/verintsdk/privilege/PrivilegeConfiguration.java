package com.calbeno.verintsdk.privilege;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Holds the privileges collected by Builder. The set is the builder's own instance, not a copy.
 */
public class PrivilegeConfiguration {

    private Set<PrivilegeType> mPrivileges;

    /**
     * Returns user assigned privileges
     *
     * @return {@link Set} of {@link PrivilegeType}
     */
    public Set<PrivilegeType> getPrivileges() {
        // Returns the live synchronized set. Callers that iterate it must lock on the set
        // themselves, as Collections.synchronizedSet requires.
        return mPrivileges;
    }

    /**
     * Builder is the way to configure application specific permissions
     */
    public static class Builder {

        private Set<PrivilegeType> mPrivileges;

        public Builder() {
            // EnumSet keeps privileges in declaration order. The synchronized wrapper guards
            // single calls only.
            mPrivileges = Collections.synchronizedSet(EnumSet.noneOf(PrivilegeType.class));
        }

        /**
         * Adds user specific privilege to application.
         *
         * @param privilege            Privilege to be added to application
         * @param isMandatory          Flag that determines whether privilege is mandatory or not
         * @param privilegeGroupLegacy Privilege group legacy if {@link PrivilegeType} OR'ed group of privileges
         * @return Builder instance
         */
        public Builder addPrivilege(PrivilegeType privilege, boolean isMandatory, String privilegeGroupLegacy) {
            if (privilege == null) {
                throw new IllegalArgumentException(PrivilegeType.class.getSimpleName() + " should not be null");
            }

            // Each privilege may be added once per builder. A duplicate throws instead of
            // overwriting the flags already set.
            if (mPrivileges.contains(privilege)) {
                throw new IllegalArgumentException("Privilege " + privilege.getValue() + " already was added");
            } else {
                // The flags are written onto the enum constant itself, so they are shared by the
                // whole process. Another builder adding the same constant overwrites them.
                privilege.setGroupId(privilegeGroupLegacy);
                privilege.setMandatory(isMandatory);
                mPrivileges.add(privilege);
            }

            return this;
        }

        /**
         * Adds user specific privilege to application as non-mandatory
         *
         * @param privilege Privilege to be added to application
         * @return Builder instance
         */
        public Builder addPrivilege(PrivilegeType privilege) {
            return addPrivilege(privilege, false, null);
        }

        /**
         * Adds user specific mandatory/non-mandatory privilege to application
         *
         * @param privilege   Privilege to be added to application
         * @param isMandatory Flag that determines whether privilege is mandatory or not
         * @return Builder instance
         */
        public Builder addPrivilege(PrivilegeType privilege, boolean isMandatory) {
            return addPrivilege(privilege, isMandatory, null);
        }

        /**
         * Adds user specific non-mandatory privilege with a group to application
         *
         * @param privilege            Privilege to be added to application
         * @param privilegeGroupLegacy Privilege group legacy if {@link PrivilegeType} OR'ed group of privileges
         * @return Builder instance
         */
        public Builder addPrivilege(PrivilegeType privilege, String privilegeGroupLegacy) {
            return addPrivilege(privilege, false, privilegeGroupLegacy);
        }

        /**
         * @return Builds and returns configuration instance
         */
        public PrivilegeConfiguration build() {
            // Hands over the builder's own set, so later addPrivilege calls on this builder also
            // show up in the built configuration.
            return new PrivilegeConfiguration(mPrivileges);
        }
    }

    private PrivilegeConfiguration(Set<PrivilegeType> privileges) {
        this.mPrivileges = privileges;
    }
}
