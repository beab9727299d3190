/*
 * Base model for one node of a scorecard, mapped by Gson from JSON and by ORMLite to database
 * columns. It declares no table of its own, so its columns are stored in subclass tables such as
 * ScorecardItemEdm's. The node's type and score are enums that start as UNKNOWN. Equality compares
 * the server-side fields and leaves out the generated key and the leaf flag.
 */
package com.calbeno.verintsdk.model.response.performance;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

/**
 * Scorecard item data model.
 */
public class ScorecardItem {

    /**
     * Column names used by subclass tables, since ORMLite persists the inherited fields under
     * these names.
     */
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_MAIN_ID = "main_id";
    public static final String COLUMN_NAME_PRIMARY_KEY_ID = "primary_key_id";
    public static final String COLUMN_NAME_DIM_ID = "dim_id";
    public static final String COLUMN_NAME_TYPE = "type";
    public static final String COLUMN_NAME_LEAF = "leaf";
    public static final String COLUMN_NAME_SCORE = "score";
    public static final String COLUMN_NAME_KPI_ROLLUP_TYPE = "kpi_rollup_type";

    @DatabaseField(columnName = COLUMN_NAME_ID)
    @SerializedName(COLUMN_NAME_ID)
    private String mId;

    /**
     * Local generated primary key, compared by neither equals nor hashCode, so a saved item and a
     * freshly parsed copy of it can still be equal.
     */
    @DatabaseField(generatedId = true,
            allowGeneratedIdInsert = true,
            columnName = COLUMN_NAME_PRIMARY_KEY_ID)
    private int mPrimaryKeyId;

    @DatabaseField(columnName = COLUMN_NAME_MAIN_ID)
    @SerializedName("mainId")
    private String mMainId;

    @DatabaseField(columnName = COLUMN_NAME_LEAF)
    @SerializedName(COLUMN_NAME_LEAF)
    private boolean mIsLeaf;

    @DatabaseField(columnName = COLUMN_NAME_DIM_ID)
    @SerializedName("dimId")
    private String mDimId;

    /**
     * ENUM_STRING stores the constant's name. The initializer keeps UNKNOWN in place when the JSON
     * omits type, because Gson builds the object through the no-argument constructor, which runs
     * field initializers.
     */
    @DatabaseField(columnName = COLUMN_NAME_TYPE, dataType = DataType.ENUM_STRING)
    @SerializedName(COLUMN_NAME_TYPE)
    private ScorecardItemType mType = ScorecardItemType.UNKNOWN;

    /**
     * ENUM_INTEGER stores the constant's ordinal, so reordering the ScorecardItemScore constants
     * would change what saved rows read back as.
     */
    @DatabaseField(columnName = COLUMN_NAME_SCORE, dataType = DataType.ENUM_INTEGER)
    @SerializedName(COLUMN_NAME_SCORE)
    private ScorecardItemScore mScore = ScorecardItemScore.UNKNOWN;

    /**
     * Unlike the two enums above, this one has no starting value and may stay null; equals and
     * hashCode both allow for that.
     */
    @DatabaseField(columnName = COLUMN_NAME_KPI_ROLLUP_TYPE)
    @SerializedName("kpiRollupType")
    private ScorecardItemKpiRollupType mKpiRollupType;

    public String getDimId() {
        return mDimId;
    }

    public String getId() {
        return mId;
    }

    public ScorecardItemKpiRollupType getKpiRollupType() {
        return mKpiRollupType;
    }

    public String getMainId() {
        return mMainId;
    }

    public int getPrimaryKeyId() {
        return mPrimaryKeyId;
    }

    public ScorecardItemScore getScore() {
        return mScore;
    }

    public ScorecardItemType getType() {
        return mType;
    }

    public boolean isLeaf() {
        return mIsLeaf;
    }

    public void setDimId(String dimId) {
        mDimId = dimId;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setKpiRollupType(ScorecardItemKpiRollupType kpiRollupType) {
        mKpiRollupType = kpiRollupType;
    }

    public void setLeaf(boolean leaf) {
        mIsLeaf = leaf;
    }

    public void setMainId(String mainId) {
        mMainId = mainId;
    }

    public void setPrimaryKeyId(int primaryKeyId) {
        mPrimaryKeyId = primaryKeyId;
    }

    public void setScore(ScorecardItemScore score) {
        mScore = score;
    }

    public void setType(ScorecardItemType type) {
        mType = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScorecardItem item = (ScorecardItem) o;

        if (mId != null ? !mId.equals(item.mId) : item.mId != null) return false;
        if (mDimId != null ? !mDimId.equals(item.mDimId) : item.mDimId != null) return false;
        if (mMainId != null ? !mMainId.equals(item.mMainId) : item.mMainId != null) return false;
        // Enums are compared by identity; the leaf flag is not compared at all.
        if (mType != item.mType) return false;
        if (mKpiRollupType != null ? !mKpiRollupType.equals(
                item.mKpiRollupType) : item.mKpiRollupType != null) return false;
        return mScore == item.mScore;

    }

    @Override
    public int hashCode() {
        // Folds in each field that equals compares, using the factor 31 and counting null as 0, so
        // equal items hash alike.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mDimId != null ? mDimId.hashCode() : 0);
        result = 31 * result + (mMainId != null ? mMainId.hashCode() : 0);
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        result = 31 * result + (mScore != null ? mScore.hashCode() : 0);
        result = 31 * result + (mKpiRollupType != null ? mKpiRollupType.hashCode() : 0);
        return result;
    }
}
