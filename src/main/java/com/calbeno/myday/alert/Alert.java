/*
 * Holds one alert as an integer id, a tooltip and a long message. Equality and hashing cover all
 * three fields, so two alerts built from the same values match in lists and hash-based
 * collections.
 */
package com.calbeno.myday.alert;

public class Alert {

    private int mId;
    private String mLongMessage;
    private String mTooltip;

    public Alert() {
    }

    /**
     * The tooltip comes before the long message in the parameter list, unlike the field order, so
     * callers must pass them in this order.
     */
    public Alert(int id, String tooltip, String longMessage) {
        this.mId = id;
        this.mLongMessage = longMessage;
        this.mTooltip = tooltip;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getLongMessage() {
        return mLongMessage;
    }

    public void setLongMessage(String longMessage) {
        this.mLongMessage = longMessage;
    }

    public String getTooltip() {
        return mTooltip;
    }

    public void setTooltip(String tooltip) {
        this.mTooltip = tooltip;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Alert alert = (Alert) o;

        if (mId != alert.mId)
            return false;
        // Null-safe comparison: two null messages count as equal, and a null never equals a
        // non-null message.
        if (mLongMessage != null ? !mLongMessage.equals(alert.mLongMessage) : alert.mLongMessage != null) {
            return false;
        }
        return mTooltip != null ? mTooltip.equals(alert.mTooltip) : alert.mTooltip == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, and null fields add 0, which keeps the hash
        // consistent with equals; for id 1 and both strings null the result is 31*(31*1+0)+0 =
        // 961.
        int result = mId;
        result = 31 * result + (mLongMessage != null ? mLongMessage.hashCode() : 0);
        result = 31 * result + (mTooltip != null ? mTooltip.hashCode() : 0);
        return result;
    }
}
