/*
 * Persists a scorecard item of type edm in its own table. On top of the inherited ScorecardItem
 * columns it adds a title, a link to its parent ScorecardItemEdt and an eagerly loaded collection
 * of owners. Owners come from the JSON key owners; the title has no SerializedName, so Gson reads
 * it from a key named title. Equality extends the parent check with the owner collection only.
 */
package com.calbeno.verintsdk.model.response.performance;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.calbeno.verintsdk.util.Utils;

import java.util.Collection;

/**
 * Data model for scorecard items of type edm.
 */
@DatabaseTable(tableName = ScorecardItemEdm.TABLE_NAME)
public class ScorecardItemEdm extends ScorecardItem {

    public static final String TABLE_NAME = "scorecard_edm";
    public static final String COLUMN_NAME_TITLE = "title";
    public static final String COLUMN_NAME_OWNERS = "owners";
    public static final String COLUMN_NAME_FOREIGN_KEY_KPI = "foreign_key_kpi";

    /**
     * Only the parent EDT's key is stored. On delete cascade removes these edm rows when their
     * scorecard_edt row is deleted.
     */
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_KPI,
            foreign = true,
            columnDefinition = "integer references scorecard_edt(primary_key_id) on delete cascade")
    private ScorecardItemEdt mScorecardItemEdt;

    /**
     * Eager, so the owners are read together with each edm item; Gson fills the collection from
     * the owners array.
     */
    @ForeignCollectionField(columnName = COLUMN_NAME_OWNERS, eager = true)
    @SerializedName(COLUMN_NAME_OWNERS)
    private Collection<ScorecardItemOwnerEdm> mEdmOwners;

    @DatabaseField(columnName = COLUMN_NAME_TITLE)
    private String title;

    public Collection<ScorecardItemOwnerEdm> getEdmOwners() {
        return mEdmOwners;
    }

    public String getTitle() {
        return title;
    }

    public void setEdmOwners(Collection<ScorecardItemOwnerEdm> edmOwners) {
        mEdmOwners = edmOwners;
    }

    public void setScorecardItemEdt(ScorecardItemEdt scorecardItemEdt) {
        mScorecardItemEdt = scorecardItemEdt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ScorecardItemEdm that = (ScorecardItemEdm) o;

        // Owners are compared through Utils.equalsForCollections; the title and the parent link
        // are left out.
        return Utils.equalsForCollections(mEdmOwners, that.getEdmOwners());

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mEdmOwners != null ? mEdmOwners.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only this class's fields; the inherited id, type and score do not appear.
        return "ScorecardItemEdm{" +
                "mEdmOwners=" + mEdmOwners +
                ", title='" + title + '\'' +
                '}';
    }
}
