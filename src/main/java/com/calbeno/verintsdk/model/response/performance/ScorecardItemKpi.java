/*
 * KPI node of the scorecard tree. It holds its child ScorecardItemEdt nodes and its
 * ScorecardItemOwnerKpi owner rows as eagerly loaded collections, and belongs to a
 * ScorecardItemObjective through a cascading foreign key. Gson fills both collections from the
 * JSON keys "children" and "owners". ORMLite fills them on query from rows whose foreign keys
 * point at this KPI. Equality extends the superclass with the owners collection only.
 */
package com.calbeno.verintsdk.model.response.performance;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.calbeno.verintsdk.util.Utils;

import java.util.Collection;

@DatabaseTable(tableName = ScorecardItemKpi.TABLE_NAME)
public class ScorecardItemKpi extends ScorecardItem {

    public static final String TABLE_NAME = "scorecard_kpi";

    public static final String COLUMN_NAME_FOREIGN_KEY_OBJECTIVE = "foreign_key_objective";
    public static final String COLUMN_NAME_CHILDREN = "children";
    public static final String COLUMN_NAME_OWNERS = "owners";

    /**
     * Filled from JSON "children"; each ScorecardItemEdt points back here through its setKpi link.
     */
    @SerializedName(COLUMN_NAME_CHILDREN)
    @ForeignCollectionField(eager = true, columnName = COLUMN_NAME_CHILDREN)
    private Collection<ScorecardItemEdt> mEdts;

    /**
     * Owner rows point back here through ScorecardItemOwnerKpi.setKpi.
     */
    @SerializedName(COLUMN_NAME_OWNERS)
    @ForeignCollectionField(eager = true, columnName = COLUMN_NAME_OWNERS)
    private Collection<ScorecardItemOwnerKpi> mKpiOwners;

    /**
     * The SQL definition cascades deletes from scorecard_objective, so removing an objective
     * removes its KPIs and, through their own cascades, their owners and EDT rows.
     */
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_OBJECTIVE, foreign = true, columnDefinition =
            "integer references scorecard_objective(primary_key_id) on delete cascade")
    private ScorecardItemObjective mObjective;

    public Collection<ScorecardItemEdt> getEdts() {
        return mEdts;
    }

    public Collection<ScorecardItemOwnerKpi> getKpiOwners() {
        return mKpiOwners;
    }

    public void setEdts(Collection<ScorecardItemEdt> edts) {
        mEdts = edts;
    }

    public void setKpiOwners(Collection<ScorecardItemOwnerKpi> kpiOwners) {
        mKpiOwners = kpiOwners;
    }

    public void setObjective(ScorecardItemObjective objective) {
        mObjective = objective;
    }

    @Override
    public String toString() {
        // The objective is printed through its own toString, which shows only counts and the
        // scorecard id, so this does not recurse back into the KPI list.
        return "ScorecardItemKpi{" +
                "mKpiOwners=" + mKpiOwners +
                ", mObjective=" + mObjective +
                '}';
    }
    // region equals & hashCode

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

        ScorecardItemKpi scorecardItemKpi = (ScorecardItemKpi) o;

        // Children (mEdts) and the parent objective take no part. Only owners are compared,
        // through Utils.equalsForCollections.
        return Utils.equalsForCollections(mKpiOwners, scorecardItemKpi.getKpiOwners());
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mixes in the owners collection's own hashCode; a null collection contributes 0.
        result = 31 * result + (mKpiOwners != null ? mKpiOwners.hashCode() : 0);
        return result;
    }

    // endregion
}
