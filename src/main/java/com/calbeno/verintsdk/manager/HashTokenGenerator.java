/*
 * Produces two string tokens: a pass token returned as-is from NDKHelper.getPassTokenV1, and a
 * time-based token. The time-based token is the lowercase hex SHA-256 of two parts joined
 * together: the current UTC time in epoch milliseconds, cut to the whole minute and rounded up to
 * the next five-minute mark, followed by the lowercased NDKHelper.getV2S value. Both public
 * getters lock on the class object, which is the same monitor getInstance locks on. As a result,
 * every call inside the same five-minute window hashes the same input and returns the same token.
 */
package com.calbeno.verintsdk.manager;

import com.calbeno.verintsdk.util.Logger;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.TimeZone;

public class HashTokenGenerator {

    private static final String LOG_TAG = "a";

    private static HashTokenGenerator sInstance;

    private static final char[] LOWER_HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final char[] UPPER_HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private HashTokenGenerator() {

    }

    /**
     * Round the minutes of the calendar up to the next multiple of dividedMinute.
     *
     * @param calendar      calendar to be aligned.
     * @param dividedMinute the minute interval to align to.
     */
    private void alignMinutes(Calendar calendar, int dividedMinute) {
        // Calendar.add carries into the hour, so minute 37 gives remainder 2 and adds 3 to reach
        // 40, while minute 58 adds 2 and rolls over to minute 00 of the next hour.
        int targetMinutes = calendar.get(Calendar.MINUTE);
        int remainder = targetMinutes % dividedMinute;

        if (remainder != 0) {
            calendar.add(Calendar.MINUTE, dividedMinute - remainder);
        }
    }

    private String hashSha256(String value) {
        // If SHA-256 cannot be obtained, createMessageDigest returns null and this method returns
        // an empty string instead of throwing.
        String hashToken = "";
        MessageDigest digest = createMessageDigest("SHA-256");
        if (digest != null) {
            digest.reset();

            hashToken = bytesToHex(digest.digest(value.getBytes(StandardCharsets.UTF_8)), true);
        }
        return hashToken;
    }

    public static HashTokenGenerator getInstance() {
        // Double check locking pattern
        if (sInstance == null) { //Check for the first time
            synchronized (HashTokenGenerator.class) {   //Check for the second time.
                //if there is no instance available... create new one
                if (sInstance == null) {
                    sInstance = new HashTokenGenerator();
                }
            }
        }
        return sInstance;
    }

    private String getV2SLower() {
        return NDKHelper.getV2S().toLowerCase();
    }

    private Calendar getUtcCalendar() {
        return Calendar.getInstance(getUtcTimeZone());
    }

    private TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public String getPassToken() {
        // Both token getters take this same class-level lock, so token building never overlaps
        // with another token request or with the lock inside getInstance.
        synchronized (HashTokenGenerator.class) {
            return fetchPassTokenV1();
        }
    }

    public String getTimeBasedToken() {
        synchronized (HashTokenGenerator.class) {
            return buildTimeToken();
        }
    }

    private String bytesToHex(byte[] data, boolean isLowerCase) {
        char[] digits = isLowerCase ? LOWER_HEX_DIGITS : UPPER_HEX_DIGITS;

        int l = data.length;
        // Each byte becomes exactly two hex characters, so a 32-byte SHA-256 digest becomes 64
        // characters.
        char[] out = new char[l << 1];

        int i, j = 0;
        for (i = 0; i < l; i++) {
            // The byte is widened to an int before masking, and the unsigned shift then gives 0 to
            // 15 even for negative bytes; for example, byte -1 masks to 0xF0, shifts to 15, and
            // both nibbles give 'f'.
            out[j++] = digits[(0xF0 & data[i]) >>> 4];
            out[j++] = digits[0x0F & data[i]];
        }

        return new String(out);
    }

    /**
     * Strip seconds to contain 00 of the seconds on the calendar.
     * The seconds of the stripped calendar is 00 always.
     *
     * @param calendar calendar to be stripped.
     */
    private void clearSeconds(Calendar calendar) {
        calendar.set(Calendar.SECOND, 0);
    }

    private String buildTimeToken() {
        Calendar calendar = getUtcCalendar();
        clearSeconds(calendar);
        clearMillis(calendar);
        // Seconds and milliseconds are zeroed before rounding, so 10:00:30 becomes 10:00 and stays
        // there, while any time from 10:01:00 through 10:05:59 becomes 10:05.
        alignMinutes(calendar, 5);

        // The milliseconds are written as plain decimal digits with no separator before the
        // appended string.
        return hashSha256(millisToString(calendar.getTimeInMillis()) + getV2SLower());
    }

    private MessageDigest createMessageDigest(String algorithm) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            Logger.e(LOG_TAG, e.getMessage());
        }
        return digest;
    }

    private String fetchPassTokenV1() {
        return NDKHelper.getPassTokenV1();
    }

    private void clearMillis(Calendar calendar) {
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private String millisToString(long millis) {
        return String.valueOf(millis);
    }
}
