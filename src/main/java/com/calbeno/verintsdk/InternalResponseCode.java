/*
 * Defines the SDK's numeric response codes as enum constants and lets an app attach a localized
 * message to each one. A Mapper is built with a Context, setMessage is called once per code with a
 * string resource id, and map() then checks that every constant has an entry and copies the
 * resolved strings onto the enum constants themselves. Because the messages live on the shared
 * enum constants, after map() any caller can read them through getMessage(boolean) without holding
 * the Mapper. Only the first Mapper to complete map() is kept as the static instance, and
 * constructing another one after that throws.
 */
package com.calbeno.verintsdk;

import android.content.Context;
import android.content.res.Resources;

import com.calbeno.verintsdk.util.Logger;

import java.lang.ref.WeakReference;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * SDK internal response code.
 */

public enum InternalResponseCode {

    SUCCESS(0),
    EMPTY_URL(100),
    INVALID_INSERTED_URL(101),
    NO_INTERNET_CONNECTIVITY(102),
    NO_RESPONSE_FOR_NEW_USER(103),
    NO_RESPONSE_FOR_EXISTING_USER(104),
    REDIRECTION_ERROR(105),
    WRONG_CREDENTIALS(106),
    WRONG_CREDENTIALS_CONTACT_ADMIN(107),
    USER_IS_BLOCKED(108),
    SERVER_IS_REACHABLE_BUT_SERVICE_NOT_FOUND(109),
    INCORRECT_PROTOCOL_SCHEMA(110),
    GATEWAY_DOWN_OR_INTERNAL_ERROR(111),
    BAD_GATEWAY(112),
    INTERVAL_SERVER_ERROR(120),
    NOT_SUPPORTED_LOGIN_PROVIDER(121),
    NOT_ACCESSIBLE_LOGIN_PROVIDER(122),
    TIME_OUT(123),
    NOT_SUPPORTED_WFO_SERVER(125),
    OPEN_ID_STATE_MISMATCH(126),
    OPEN_ID_TOKEN_ENDPOINT_NOT_RECEIVED(127),
    OPEN_ID_LOGIN_CODE_NOT_RECEIVED(128),
    OPEN_ID_NONCE_MISMATCH(129),
    OPEN_ID_ACCESS_TOKEN_NOT_RECEIVED(130),
    OPEN_ID_REFRESH_TOKEN_NOT_RECEIVED(131),
    OPEN_ID_DISCOVERY_URL_NOT_RECEIVED(132),
    OPEN_ID_REDIRECT_URI_NOT_RECEIVED(133),
    OPEN_ID_CLIENT_ID_NOT_RECEIVED(134),
    OPEN_ID_LOGIN_METHOD_NOT_RECEIVED(135),
    OPEN_ID_LOGIN_PROVIDER_NOT_RECEIVED(136),
    OPEN_ID_CODE_CHALLENGE_GENERATION_FAILED(137),
    OPEN_ID_ID_TOKEN_NOT_RECEIVED(138),
    LOGIN_TOKEN_EXPIRED(191),
    SESSION_TOKEN_EXPIRED(192),
    UNKNOWN(199);

    /**
     * Numeric code, fixed per constant; fromValue searches on it.
     */
    private int mValue;
    /**
     * Null until a Mapper's map() assigns it, and shared by every user of the constant since enum
     * constants are single instances.
     */
    private String mMessage;

    InternalResponseCode(int value) {
        mValue = value;
    }

    /**
     * Creates Code object for the given code
     *
     * @param value The code as <tt>integer</tt>.
     */
    public static InternalResponseCode fromValue(int value) {
        // Linear scan over all constants; a value with no match, such as 124, falls through to
        // UNKNOWN.
        for (InternalResponseCode item : InternalResponseCode.values()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        return UNKNOWN;
    }

    private void setMessage(String message) {
        mMessage = message;
    }

    /**
     * @param includeCode whether the message
     *        should include the code or not
     */
    public String getMessage(boolean includeCode) {
        // With a message "Timed out" on TIME_OUT this returns "Timed out (123)"; when no message
        // was mapped the result is null whether or not the code is requested.
        if (includeCode && mMessage != null) {
            return String.format(Locale.getDefault(), "%s (%d)", mMessage, mValue);
        } else {
            return mMessage;
        }
    }

    /**
     * Get integer value of the code
     */
    public int getValue() {
        return mValue;
    }

    public static class Mapper {

        private final static String TAG = Mapper.class.getSimpleName();

        /**
         * Set by the first map() call; volatile so the double-checked lock in map() sees the
         * published instance.
         */
        private static volatile Mapper sInstance = null;

        /**
         * Weak so the Mapper does not keep the Context alive; resource lookups return null once it
         * has been collected.
         */
        private WeakReference<Context> mContext;
        /**
         * A key may map to null when its resource could not be resolved, and such a key still
         * counts as covered in checkAllErrorsCovered.
         */
        private Map<InternalResponseCode, String> mMessages;

        public Mapper(Context context) {
            // Only refuses construction after some Mapper has finished map(); instances created
            // before then are allowed.
            if (sInstance != null) {
                throw new IllegalStateException(Mapper.class.getSimpleName() + " "
                        + "already initialized");
            }

            mMessages = new EnumMap<>(InternalResponseCode.class);
            mContext = new WeakReference<>(context);
        }

        /**
         * Throws for the first constant with no setMessage entry, so map() fails before any enum
         * message is changed.
         */
        private void checkAllErrorsCovered() {
            for (InternalResponseCode code : InternalResponseCode.values()) {
                if (!mMessages.containsKey(code)) {
                    throw new IllegalStateException("Seems that code: " + code.getValue() + " " +
                            "was not mapped");
                }
            }
        }

        private void assignMessagesToErrors() {
            for (InternalResponseCode code : mMessages.keySet()) {
                code.setMessage(mMessages.get(code));
            }
        }

        /**
         * Returns null for a null id, a collected Context, or a missing resource, the last being
         * logged as a warning.
         */
        private String getStringFromResources(Integer stringResourceId) {
            try {
                if (stringResourceId != null && mContext.get() != null) {
                    return mContext.get().getResources().getString(stringResourceId);
                }
            } catch (Resources.NotFoundException e) {
                Logger.w(TAG, "Failed to get resource by id");
            }
            return null;
        }

        /**
         * Once all the code meanings are
         * assigned to the appropriate
         * messages the call to this method
         * performs the transformation
         * between enum and this messages in the way
         * that instead of requesting messages from the
         * mapper we call to
         * {@link InternalResponseCode#getMessage(boolean)}
         * directly from code
         * So when we call
         * {@link Mapper#map()}
         * we assign meaning message to the code
         */
        public Mapper map() {
            // Coverage is checked on every call, even when an instance already exists.
            checkAllErrorsCovered();
            // Double-checked lock: only the first Mapper to get here assigns its messages; later
            // ones receive the existing instance and their own messages are not applied.
            if (sInstance == null) {
                synchronized (Mapper.class) {
                    if (sInstance == null) {
                        sInstance = this;
                        assignMessagesToErrors();
                    }
                }
            }
            return sInstance;
        }

        public Mapper setMessage(InternalResponseCode code,
                                 Integer stringResourceId) {
            if (code == null) {
                throw new IllegalArgumentException("Code can not be null");
            }

            // Each code can be mapped once; a second call for the same code throws instead of
            // overwriting.
            if (!mMessages.containsKey(code)) {
                mMessages.put(code, getStringFromResources(stringResourceId));
            } else {
                throw new IllegalStateException("This code already was mapped");
            }
            return this;
        }
    }
}
