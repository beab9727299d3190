/*
 * Persists one performance scorecard through ORMLite and also receives it from JSON through Gson.
 * The scorecard's objectives live in a separate table and come back as an eager foreign
 * collection. A generated integer primary key identifies the row, while the server's string id is
 * stored as an ordinary column. Equality combines the key, the string id and the objectives.
 */
package com.calbeno.verintsdk.model.response.performance;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.calbeno.verintsdk.util.Utils;

import java.util.Collection;

/**
 * Scorecard object.
 */
@DatabaseTable(tableName = Scorecard.TABLE_NAME)
public class Scorecard {

    public static final String TABLE_NAME = "scorecard";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_PERIODICITY_PRIMARY_KEY = "periodicity_primary_key";
    public static final String COLUMN_NAME_TREE = "tree";

    /**
     * Eager, so ORMLite loads all objectives whenever a scorecard is queried; on parsing, the JSON
     * key tree fills it.
     */
    @SerializedName(COLUMN_NAME_TREE)
    @ForeignCollectionField(eager = true, columnName = COLUMN_NAME_TREE)
    private Collection<ScorecardItemObjective> mObjectives;

    /**
     * ORMLite generates this key on insert; with allowGeneratedIdInsert, a nonzero value set
     * beforehand is inserted as given instead.
     */
    @DatabaseField(generatedId = true,
                allowGeneratedIdInsert = true,
                columnName = COLUMN_NAME_PERIODICITY_PRIMARY_KEY)
    private int mPeriodicityId;

    @SerializedName(COLUMN_NAME_ID)
    @DatabaseField(columnName = COLUMN_NAME_ID)
    private String mScorecardId;

    public Collection<ScorecardItemObjective> getObjectives() {
        return mObjectives;
    }

    public int getPeriodicityId() {
        return mPeriodicityId;
    }

    public String getScorecardId() {
        return mScorecardId;
    }

    public void setObjectives(Collection<ScorecardItemObjective> objectives) {
        mObjectives = objectives;
    }

    public void setPeriodicityId(int periodicityId) {
        mPeriodicityId = periodicityId;
    }

    public void setScorecardId(String scorecardId) {
        mScorecardId = scorecardId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Scorecard scorecard = (Scorecard) o;

        // The primary key takes part, so two scorecards parsed from the same JSON but not yet
        // saved match only while both keys are still 0.
        if (mPeriodicityId != scorecard.mPeriodicityId) return false;
        if (mScorecardId != null ? !mScorecardId.equals(scorecard.mScorecardId) : scorecard.mScorecardId != null)
            return false;
        // Objective comparison is handed to Utils.equalsForCollections rather than
        // Collection.equals.
        return Utils.equalsForCollections(mObjectives, scorecard.getObjectives());
    }

    @Override
    public int hashCode() {
        int result = mPeriodicityId;
        result = 31 * result + (mScorecardId != null ? mScorecardId.hashCode() : 0);
        result = 31 * result + (mObjectives != null ? mObjectives.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Scorecard{" +
                "mPeriodicityId=" + mPeriodicityId +
                ", mScorecardId='" + mScorecardId + '\'' +
                ", mObjectives=" + mObjectives +
                '}';
    }
}
