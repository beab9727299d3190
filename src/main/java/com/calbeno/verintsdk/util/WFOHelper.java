/*
 * Decides whether the WFO version stored in Prefs is at least a given known version.
 * isWFOVersionAtLeast reads the stored string and the text of a WfoVersion constant and passes
 * both to a numeric comparison. That comparison splits each string on dots and compares the first
 * three parts in order, then a fourth only when both have one. A missing, empty or shorter than
 * three-part version on either side, including UNKNOWN whose text is null, yields false.
 */
package com.calbeno.verintsdk.util;

import com.calbeno.verintsdk.manager.Prefs;

public class WFOHelper {

    /**
     * Known versions with their dotted text; UNKNOWN holds null, so its getValue and toString
     * return null.
     */
    public enum WfoVersion {

        WFO_15_2_0("15.2.0"),
        WFO_15_2_3("15.2.3"),
        WFO_15_2_4("15.2.4"),
        WFO_15_2_5("15.2.5"),
        WFO_15_2_6("15.2.6"),
        WFO_15_2_7("15.2.7"),
        WFO_15_2_8("15.2.8"),
        WFO_15_2_8_1468("15.2.8.1468"),
        WFO_15_2_9("15.2.9"),
        WFO_15_2_9_50063("15.2.9.50063"),
        UNKNOWN(null);

        private String mValue;

        WfoVersion(String value)
        {
            this.mValue = value;
        }

        public String getValue()
        {
            return mValue;
        }

        @Override
        public String toString(){
            return mValue;
        }

    }

    private WFOHelper(){
    }

    /**
     * Example: stored "15.2.9.50063" against WFO_15_2_8 compares [15,2,9,50063] with [15,2,8];
     * major and minor tie, then 9 > 8 returns true.
     */
    public static boolean isWFOVersionAtLeast(WfoVersion desiredVersion) {
        String currentVersion = Prefs.getWfoVersion();
        String desiredVersionStr = (desiredVersion != null) ? desiredVersion.toString() : null;
        return isWfoVersionEqualsOrGreater(currentVersion, desiredVersionStr);
    }

    private static boolean isWfoVersionEqualsOrGreater(String currentVersion, String desiredVersion) {
        if (currentVersion == null || currentVersion.isEmpty() || desiredVersion == null || desiredVersion.isEmpty()) {
            return false;
        }

        // currentVersionAsNumbers holds the parts of desiredVersion, and wfoVersionAsNumbers those
        // of the stored currentVersion.
        int[] currentVersionAsNumbers = wfoVersionAsNumbersFromText(desiredVersion);
        if (currentVersionAsNumbers == null) {
            return false;
        }
        int[] wfoVersionAsNumbers = wfoVersionAsNumbersFromText(currentVersion);
        if (wfoVersionAsNumbers == null) {
            return false;
        }

        if (wfoVersionAsNumbers[0] > currentVersionAsNumbers[0]) {
            return true;
        } else if (wfoVersionAsNumbers[0] < currentVersionAsNumbers[0]) {
            return false;
        }
        if (wfoVersionAsNumbers[1] > currentVersionAsNumbers[1]) {
            return true;
        } else if (wfoVersionAsNumbers[1] < currentVersionAsNumbers[1]) {
            return false;
        }
        if (wfoVersionAsNumbers[2] > currentVersionAsNumbers[2]) {
            return true;
        } else if (wfoVersionAsNumbers[2] < currentVersionAsNumbers[2]) {
            return false;
        }
        // The fourth part decides only when both versions have one; otherwise equal first three
        // parts count as at least, so stored "15.2.8" passes WFO_15_2_8_1468. Parts after the
        // fourth are ignored.
        if (currentVersionAsNumbers.length > 3 && wfoVersionAsNumbers.length > 3) {
            return wfoVersionAsNumbers[3] >= currentVersionAsNumbers[3];
        } else {
            return true;
        }
    }

    private static int[] stringArrayToIntArray(String[] sa) {
        int[] result = new int[sa.length];
        for (int i = 0; i < sa.length; i++) {
            result[i] = Integer.parseInt(sa[i]);
        }
        return result;
    }

    /**
     * Returns null for null, empty or fewer than three dot-separated parts; a non-numeric part
     * makes Integer.parseInt throw NumberFormatException, which reaches the caller of
     * isWFOVersionAtLeast.
     */
    private static int[] wfoVersionAsNumbersFromText(String wfoVersion) {
        if (wfoVersion == null || wfoVersion.length() == 0) {
            return null;
        }

        String[] wfoVersionSplit = wfoVersion.split("\\.");
        if (wfoVersionSplit.length < 3) {
            return null;
        }

        return stringArrayToIntArray(wfoVersionSplit);
    }

}
