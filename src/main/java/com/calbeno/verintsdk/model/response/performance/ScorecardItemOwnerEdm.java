/*
 * Owner row under a ScorecardItemEdm, holding goal, actual and trend values as Gson reads them
 * from JSON. ORMLite stores the row in scorecard_edm_owner with a cascading foreign key to its
 * EDM. No equals or hashCode is declared here, so equality comes from the superclass chain.
 */
package com.calbeno.verintsdk.model.response.performance;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ScorecardItemOwnerEdm.TABLE_NAME)
public class ScorecardItemOwnerEdm extends ScorecardItemOwner {
    public static final String TABLE_NAME = "scorecard_edm_owner";

    public static final String COLUMN_NAME_FOREIGN_KEY_EDM = "foreign_key_edm";
    public static final String COLUMN_NAME_GOAL_DISPLAY = "goal_display";
    public static final String COLUMN_NAME_ACTUAL = "actual";
    public static final String COLUMN_NAME_ACTUAL_DISPLAY = "actual_display";
    public static final String COLUMN_NAME_TREND = "trend";
    public static final String COLUMN_NAME_GOAL = "goal";

    /**
     * Set with setScoreCardItemEdm. Deleting the parent scorecard_edm row removes this owner where
     * SQLite enforces foreign keys.
     */
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_EDM, foreign = true, columnDefinition =
            "integer references scorecard_edm(primary_key_id) on delete cascade")
    private ScorecardItemEdm mScorecardItemEdm;

    /**
     * The JSON keys are camelCase while the table columns are snake_case. Each field maps one to
     * the other through its two annotations.
     */
    @SerializedName("goalDisplay")
    @DatabaseField(columnName = COLUMN_NAME_GOAL_DISPLAY)
    private String mGoalDisplay;

    /**
     * Kept as a String; unlike ScorecardItemOwnerKpi, this class offers no numeric getter for the
     * actual value.
     */
    @SerializedName("actual")
    @DatabaseField(columnName = COLUMN_NAME_ACTUAL)
    private String mActual;

    @SerializedName("actualDisplay")
    @DatabaseField(columnName = COLUMN_NAME_ACTUAL_DISPLAY)
    private String mActualDisplay;

    /**
     * ENUM_STRING stores the constant's name, so renaming a ScorecardTrendType constant would
     * leave existing rows unreadable. The UNKNOWN initializer stays when the JSON has no "trend"
     * key.
     */
    @SerializedName("trend")
    @DatabaseField(columnName = COLUMN_NAME_TREND, dataType = DataType.ENUM_STRING)
    private ScorecardTrendType mTrend = ScorecardTrendType.UNKNOWN;

    @SerializedName("goal")
    @DatabaseField(columnName = COLUMN_NAME_GOAL)
    private String mGoal;

    public String getActual() {
        return mActual;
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

    public void setScoreCardItemEdm(ScorecardItemEdm scoreCardItemEdm) {
        mScorecardItemEdm = scoreCardItemEdm;
    }

    public void setTrend(ScorecardTrendType scorecardTrendType) {
        mTrend = scorecardTrendType;
    }

    @Override
    public String toString() {
        // Leaves out mGoal and the parent EDM.
        return "ScorecardItemOwnerEdm{" +
                "mGoalDisplay='" + mGoalDisplay + '\'' +
                ", mActual='" + mActual + '\'' +
                ", mActualDisplay='" + mActualDisplay + '\'' +
                ", mTrend=" + mTrend +
                '}';
    }
}
