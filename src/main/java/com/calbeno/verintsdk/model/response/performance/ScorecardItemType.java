/*
 * Converts scorecard item type strings to constants, falling back to UNKNOWN, and builds
 * comma-separated lists of type values for a URL.
 */
package com.calbeno.verintsdk.model.response.performance;

import android.text.TextUtils;

public enum ScorecardItemType {

    OBJECTIVE("objective"),
    KPI("kpi"),
    EMPLOYEE("employee"),
    EDM("edm"),
    EDT("edt"),
    UNKNOWN("unknown");

    private final String mValue;

    /**
     * Null or any unmatched string, such as "goal", yields UNKNOWN.
     */
    public static ScorecardItemType fromString(final String value) {
        for (final ScorecardItemType ScorecardItemType : ScorecardItemType.values()) {
            if (TextUtils.equals(ScorecardItemType.getValue(), value)) return ScorecardItemType;
        }

        return UNKNOWN;
    }

    public static String getAllEntitiesExceptUnknownForUrl() {
        return getAllEntitiesExceptUnknownForUrl(true, true);
    }

    /**
     * The trailing comma is dropped after the loop, so with includeEdm false the result is
     * "objective,kpi,employee,edt". OBJECTIVE, KPI and EMPLOYEE are always appended, so the
     * builder is never empty when its last character is deleted.
     */
    public static String getAllEntitiesExceptUnknownForUrl(final boolean includeEdm, final boolean includeEdt) {
        final StringBuilder sb = new StringBuilder();

        for (final ScorecardItemType scorecardItemType : ScorecardItemType.values()) {
            if (UNKNOWN == scorecardItemType) continue;
            if (!includeEdm && EDM == scorecardItemType) continue;
            if (!includeEdt && EDT == scorecardItemType) continue;

            sb.append(scorecardItemType.getValue()).append(",");
        }

        sb.deleteCharAt(sb.length() - 1);

        return sb.toString();
    }

    ScorecardItemType(final String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
