/*
 * Owner row of a KPI. It holds the KPI's name, type, peer comparison, goal, actual and trend
 * values, and links to its ScorecardItemKpi through a cascading foreign key. Gson fills it from
 * camelCase JSON keys, and ORMLite stores it in scorecard_kpi_owner with snake_case columns.
 * getActual turns the stored actual string into a float, while the other getters return fields as
 * stored. Equality covers every value field, but not the parent KPI.
 */
package com.calbeno.verintsdk.model.response.performance;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ScorecardItemOwnerKpi.TABLE_NAME)
public class ScorecardItemOwnerKpi extends ScorecardItemOwner {

    public static final String TABLE_NAME = "scorecard_kpi_owner";

    public static final String COLUMN_NAME_FOREIGN_KEY_KPI = "foreign_key_kpi";
    public static final String COLUMN_NAME_KPI_NAME = "kpi_name";
    public static final String COLUMN_NAME_KPI_TYPE = "kpi_type";
    public static final String COLUMN_NAME_PEER_TYPE = "peer_type";
    public static final String COLUMN_NAME_PEER = "peer";
    public static final String COLUMN_NAME_PEER_GROUP_SIZE = "peer_group_size";
    public static final String COLUMN_NAME_GOAL = "goal";
    public static final String COLUMN_NAME_GOAL_DISPLAY = "goal_display";
    public static final String COLUMN_NAME_ACTUAL = "actual";
    public static final String COLUMN_NAME_ACTUAL_DISPLAY = "actual_display";
    public static final String COLUMN_NAME_TREND = "trend";

    @SerializedName("kpiName")
    @DatabaseField(columnName = COLUMN_NAME_KPI_NAME)
    private String mKpiName;

    /**
     * No dataType is given here, unlike mPeerType and mTrend, so ORMLite picks its default
     * persister for this enum.
     */
    @SerializedName("kpiType")
    @DatabaseField(columnName = COLUMN_NAME_KPI_TYPE)
    private ScorecardItemKpiType mKpiType;

    /**
     * ENUM_INTEGER stores the constant's ordinal, so reordering or inserting ScorecardPeerType
     * constants would change what stored rows mean.
     */
    @SerializedName("peerType")
    @DatabaseField(columnName = COLUMN_NAME_PEER_TYPE, dataType = DataType.ENUM_INTEGER)
    private ScorecardPeerType mPeerType;

    /**
     * Primitive fields, so a JSON record without "peer" or "peerGroupSize" leaves them 0.
     */
    @SerializedName("peer")
    @DatabaseField(columnName = COLUMN_NAME_PEER)
    private float mPeer;

    @SerializedName("peerGroupSize")
    @DatabaseField(columnName = COLUMN_NAME_PEER_GROUP_SIZE)
    private int mPeerGroupSize;

    @SerializedName("goal")
    @DatabaseField(columnName = COLUMN_NAME_GOAL)
    private String mGoal;

    @SerializedName("goalDisplay")
    @DatabaseField(columnName = COLUMN_NAME_GOAL_DISPLAY)
    private String mGoalDisplay;

    @SerializedName("actual")
    @DatabaseField(columnName = COLUMN_NAME_ACTUAL)
    private String mActual;

    @SerializedName("actualDisplay")
    @DatabaseField(columnName = COLUMN_NAME_ACTUAL_DISPLAY)
    private String mActualDisplay;

    /**
     * Stored by name. When the JSON lacks "trend", the UNKNOWN initializer remains.
     */
    @SerializedName("trend")
    @DatabaseField(columnName = COLUMN_NAME_TREND, dataType = DataType.ENUM_STRING)
    private ScorecardTrendType mTrend = ScorecardTrendType.UNKNOWN;

    /**
     * Set with setKpi. It matches the owners foreign collection in ScorecardItemKpi, and deleting
     * the KPI row deletes this owner where SQLite enforces foreign keys.
     */
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_KPI, foreign = true, columnDefinition =
            "integer references scorecard_kpi(primary_key_id) on delete cascade")
    private ScorecardItemKpi mKpi;

    /**
     * The actual value is kept as a string and parsed on each call. A null or "" gives 0, "87.5"
     * gives 87.5f, and text that Float.parseFloat rejects throws NumberFormatException. The setter
     * takes a String while this getter returns a float.
     */
    public float getActual() {
        return TextUtils.isEmpty(mActual) ? 0 : Float.parseFloat(mActual);
    }

    public String getActualDisplay() {
        return mActualDisplay;
    }

    public String getGoal() {
        return mGoal;
    }

    public String getGoalDisplay() {
        return mGoalDisplay;
    }

    public String getKpiName() {
        return mKpiName;
    }

    public ScorecardItemKpiType getKpiType() {
        return mKpiType;
    }

    public float getPeer() {
        return mPeer;
    }

    public int getPeerGroupSize() {
        return mPeerGroupSize;
    }

    public ScorecardPeerType getPeerType() {
        return mPeerType;
    }

    public ScorecardTrendType getTrend() {
        return mTrend;
    }

    public void setActual(String actual) {
        mActual = actual;
    }

    public void setActualDisplay(String actualDisplay) {
        mActualDisplay = actualDisplay;
    }

    public void setGoal(String goal) {
        mGoal = goal;
    }

    public void setGoalDisplay(String goalDisplay) {
        mGoalDisplay = goalDisplay;
    }

    public void setKpi(ScorecardItemKpi kpi) {
        mKpi = kpi;
    }

    public void setKpiName(String kpiName) {
        mKpiName = kpiName;
    }

    public void setKpiType(ScorecardItemKpiType kpiType) {
        mKpiType = kpiType;
    }

    public void setPeer(float peer) {
        mPeer = peer;
    }

    public void setPeerGroupSize(int peerGroupSize) {
        mPeerGroupSize = peerGroupSize;
    }

    public void setPeerType(ScorecardPeerType peerType) {
        mPeerType = peerType;
    }

    public void setTrend(ScorecardTrendType trend) {
        mTrend = trend;
    }

    /**
     * Prints the parent KPI through its own toString.
     */
    @Override
    public String toString() {
        return "ScorecardItemOwnerKpi{" +
                "mKpiName='" + mKpiName + '\'' +
                ", mKpiType='" + mKpiType + '\'' +
                ", mPeerType=" + mPeerType +
                ", mPeer=" + mPeer +
                ", mPeerGroupSize=" + mPeerGroupSize +
                ", mGoal=" + mGoal +
                ", mGoalDisplay='" + mGoalDisplay + '\'' +
                ", mActual='" + mActual + '\'' +
                ", mActualDisplay='" + mActualDisplay + '\'' +
                ", mTrend=" + mTrend +
                ", mKpi=" + mKpi +
                '}';
    }

    // region equals & hashCode

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ScorecardItemOwnerKpi that = (ScorecardItemOwnerKpi) o;

        // Float.compare, unlike ==, treats NaN as equal to NaN and tells -0.0f apart from +0.0f.
        if (Float.compare(that.mPeer, mPeer) != 0) {
            return false;
        }
        if (mPeerGroupSize != that.mPeerGroupSize) {
            return false;
        }
        if (mKpiName != null ? !mKpiName.equals(that.mKpiName) : that.mKpiName != null) {
            return false;
        }
        // Enum constants are singletons, so equals here gives the same result as the identity
        // checks used for mPeerType and mTrend.
        if (mKpiType != null ? !mKpiType.equals(that.mKpiType) : that.mKpiType != null) {
            return false;
        }
        if (mPeerType != that.mPeerType) {
            return false;
        }
        if (mGoal != null ? !mGoal.equals(that.mGoal) : that.mGoal != null) {
            return false;
        }
        if (mGoalDisplay != null ? !mGoalDisplay.equals(that.mGoalDisplay) :
                that.mGoalDisplay != null) {
            return false;
        }
        if (mActual != null ? !mActual.equals(that.mActual) : that.mActual != null) {
            return false;
        }
        if (mActualDisplay != null ? !mActualDisplay.equals(that.mActualDisplay) :
                that.mActualDisplay != null) {
            return false;
        }
        // The parent mKpi is not compared, so equal owners under different KPIs are still equal.
        return mTrend == that.mTrend;
    }

    @SuppressWarnings("all")
    @Override
    public int hashCode() {
        // Combines the fields in a fixed order with the factor 31; each null reference contributes
        // 0.
        int result = super.hashCode();
        result = 31 * result + (mKpiName != null ? mKpiName.hashCode() : 0);
        result = 31 * result + (mKpiType != null ? mKpiType.hashCode() : 0);
        result = 31 * result + (mPeerType != null ? mPeerType.hashCode() : 0);
        // -0.0f == +0.0f, so both zeros add 0. Any other value, such as 1.0f, adds its raw bit
        // pattern from Float.floatToIntBits.
        result = 31 * result + (mPeer != +0.0f ? Float.floatToIntBits(mPeer) : 0);
        result = 31 * result + mPeerGroupSize;
        result = 31 * result + (mGoal != null ? mGoal.hashCode() : 0);
        result = 31 * result + (mGoalDisplay != null ? mGoalDisplay.hashCode() : 0);
        result = 31 * result + (mActual != null ? mActual.hashCode() : 0);
        result = 31 * result + (mActualDisplay != null ? mActualDisplay.hashCode() : 0);
        result = 31 * result + (mTrend != null ? mTrend.hashCode() : 0);
        return result;
    }

    // endregion
}
