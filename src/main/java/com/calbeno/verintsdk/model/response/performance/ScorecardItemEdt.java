/*
 * Scorecard tree node that holds a title and an eagerly loaded collection of ScorecardItemEdm
 * children, and is linked to its parent ScorecardItemKpi row by a foreign key that cascades on
 * delete. Gson fills it from JSON, and ORMLite persists it in its own table. Equality adds only
 * the title to the superclass check.
 */
package com.calbeno.verintsdk.model.response.performance;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@DatabaseTable(tableName = ScorecardItemEdt.TABLE_NAME)
public class ScorecardItemEdt extends ScorecardItem {

    public static final String TABLE_NAME = "scorecard_edt";

    public static final String COLUMN_NAME_FOREIGN_KEY_KPI = "foreign_key_kpi";
    public static final String COLUMN_NAME_CHILDREN = "children";
    public static final String COLUMN_NAME_TITLE = "title";

    /**
     * Gson fills this from the JSON "children" array. When ORMLite reads this row, it eagerly
     * loads the ScorecardItemEdm rows that point back at it, so getEdms returns a loaded
     * collection rather than a lazy one.
     */
    @SerializedName(COLUMN_NAME_CHILDREN)
    @ForeignCollectionField(eager = true, columnName = COLUMN_NAME_CHILDREN)
    private Collection<ScorecardItemEdm> mEdms;

    @DatabaseField(columnName = COLUMN_NAME_TITLE)
    private String title;

    /**
     * The columnDefinition replaces ORMLite's generated column SQL. Deleting the parent
     * scorecard_kpi row then also deletes this row wherever SQLite foreign keys are enforced. The
     * link is set through setKpi.
     */
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_KPI, foreign = true, columnDefinition =
            "integer references scorecard_kpi(primary_key_id) on delete cascade")
    private ScorecardItemKpi mScorecardItemKpi;

    public Collection<ScorecardItemEdm> getEdms() {
        return mEdms;
    }

    public String getTitle() {
        return title;
    }

    public void setEdms(Collection<ScorecardItemEdm> edms) {
        mEdms = edms;
    }

    public void setKpi(ScorecardItemKpi kpi) {
        mScorecardItemKpi = kpi;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "ScorecardItemEdt{" +
                "title='" + title + '\'' +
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

        ScorecardItemEdt that = (ScorecardItemEdt) o;

        // Children and the parent KPI are ignored, so two nodes with equal base fields and titles
        // are equal even when their EDM lists differ.
        return title != null ? title.equals(that.title) : that.title == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hashes the same fields equals compares, keeping equal objects' hashes equal.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    // endregion
}
