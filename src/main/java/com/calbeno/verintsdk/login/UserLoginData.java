/*
 * Holds a user's first and last name. Builder collects both through chained setters, and build()
 * copies them into a new instance. Names that were never set stay null, and the instance can still
 * be changed through its own setters.
 */
package com.calbeno.verintsdk.login;

public class UserLoginData {
    private String mUserFirstName;
    private String mUserLastName;

    public String getUserFirstName() {
        return mUserFirstName;
    }

    public String getUserLastName() {
        return mUserLastName;
    }

    public void setUserFirstName(String userFirstName) {
        mUserFirstName = userFirstName;
    }

    public void setUserLastName(String userLastName) {
        mUserLastName = userLastName;
    }

    /**
     * The constructor is private, so Builder is the only way to create an instance.
     */
    private UserLoginData(Builder builder) {
        setUserFirstName(builder.mUserFirstName);
        setUserLastName(builder.mUserLastName);
    }

    public static final class Builder {
        private String mUserFirstName;
        private String mUserLastName;

        public Builder() {

        }

        public Builder userFirstName(String userFirstName) {
            mUserFirstName = userFirstName;
            return this;
        }

        public Builder userLastName(String userLastName) {
            mUserLastName = userLastName;
            return this;
        }

        public UserLoginData build() {
            return new UserLoginData(this);
        }
    }

}
