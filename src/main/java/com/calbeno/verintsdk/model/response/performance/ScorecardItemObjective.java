/*
 * Objective node, the top level of the scorecard item tree beneath a Scorecard. It holds a title,
 * eagerly loaded KPI children and objective owners, and links to its Scorecard through a cascading
 * foreign key. Gson fills the collections and title from JSON, and ORMLite rebuilds them on query
 * from rows whose foreign keys point here. Parent links are attached with setScorecard, and
 * children point back through setObjective on the KPI and owner types. Equality compares title and
 * children on top of the superclass.
 */
package com.calbeno.verintsdk.model.response.performance;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.calbeno.verintsdk.util.Utils;

import java.util.Collection;

@DatabaseTable(tableName = ScorecardItemObjective.TABLE_NAME)
public class ScorecardItemObjective extends ScorecardItem {

    public static final String TABLE_NAME = "scorecard_objective";

    public static final String COLUMN_NAME_FOREIGN_KEY_SCORECARD = "foreign_key_scorecard";
    public static final String COLUMN_NAME_CHILDREN = "children";
    public static final String COLUMN_NAME_OWNERS = "owners";
    public static final String COLUMN_NAME_TITLE = "title";


    /**
     * Unlike the other item tables, this column references scorecard(periodicity_primary_key)
     * rather than a primary_key_id column. Deleting the scorecard row cascades to this objective
     * and on down the tree.
     */
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_SCORECARD, foreign = true, columnDefinition =
            "integer references scorecard(periodicity_primary_key) on delete cascade")
    private Scorecard mScorecard;

    /**
     * KPI children from the JSON "children" array; each child's mObjective foreign key points back
     * here.
     */
    @SerializedName(COLUMN_NAME_CHILDREN)
    @ForeignCollectionField(eager = true, columnName = COLUMN_NAME_CHILDREN)
    private Collection<ScorecardItemKpi> mChildren;

    /**
     * Owner rows from the JSON "owners" array. They take no part in equals or hashCode.
     */
    @SerializedName(COLUMN_NAME_OWNERS)
    @ForeignCollectionField(eager = true, columnName = COLUMN_NAME_OWNERS)
    private Collection<ScorecardItemOwnerObjective> mObjectiveOwners;

    @SerializedName(COLUMN_NAME_TITLE)
    @DatabaseField(columnName = COLUMN_NAME_TITLE)
    private String mTitle;

    public Collection<ScorecardItemKpi> getChildren() {
        return mChildren;
    }

    public Collection<ScorecardItemOwnerObjective> getObjectiveOwners() {
        return mObjectiveOwners;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setChildren(Collection<ScorecardItemKpi> children) {
        mChildren = children;
    }

    public void setObjectiveOwners(Collection<ScorecardItemOwnerObjective> objectiveOwners) {
        mObjectiveOwners = objectiveOwners;
    }

    public void setScorecard(Scorecard scorecard) {
        mScorecard = scorecard;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String toString() {
        // Collections are printed as sizes, and the scorecard as its id. Printing the children in
        // full would call ScorecardItemKpi.toString, which prints its objective again and would
        // loop back here.
        return "ScorecardItemObjective{" +
                "mTitle='" + mTitle + '\'' +
                ", mObjectiveOwners=" + (mObjectiveOwners != null ? mObjectiveOwners.size() + " items" : null) +
                ", mChildren=" + (mChildren != null ? mChildren.size() + " items" : null) +
                ", mScorecard=" + (mScorecard != null ? mScorecard.getScorecardId() : null) +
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

        ScorecardItemObjective that = (ScorecardItemObjective) o;

        // Null-safe title check: two null titles match, and a null against a non-null title does
        // not.
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) {
            return false;
        }
        // Owners and the parent scorecard are not compared.
        return Utils.equalsForCollections(mChildren, that.getChildren());
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        // A null children collection contributes 0, in the same order as the fields compared in
        // equals.
        result = 31 * result + (mChildren != null ? mChildren.hashCode() : 0);
        return result;
    }

    // endregion
}
