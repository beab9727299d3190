/*
 * Stores one action offered on a request as a row of swap_request_actions, mapped by ORMLite and
 * filled from JSON by Gson through the "id" and "name" keys. Each row can point to a parent
 * SwapRequestEntity or CustomShiftRequest through foreign-key columns whose definitions cascade
 * deletes from that parent. Parcelling carries only the primary key, the action and its name, in
 * the order the Parcel constructor reads them back.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = SwapRequestAction.TABLE_NAME_ACTIONS)
public class SwapRequestAction implements Parcelable {

    public static final String TABLE_NAME_ACTIONS = "swap_request_actions";
    public static final String COLUMN_NAME_PRIMARY_KEY = "primary_key";
    public static final String COLUMN_NAME_ID = "ids";
    public static final String COLUMN_NAME_NAME = "names";
    public static final String COLUMN_NAME_FOREIGN_KEY_SWAP_REQUEST = "foreign_key_swap_request";
    public static final String COLUMN_NAME_FOREIGN_KEY_CUSTOM_SHIFT_REQUEST = "foreign_key_custom_shift_request";

    /**
     * generatedId has the database assign this key on insert, and ORMLite writes it back into the
     * field; no JSON key maps to it.
     */
    @DatabaseField(columnName = COLUMN_NAME_PRIMARY_KEY, generatedId = true)
    private int mPrimaryKey;

    /**
     * ENUM_INTEGER stores the BaseAction ordinal in the "ids" column, so reordering BaseAction
     * constants changes the meaning of rows already saved.
     */
    @DatabaseField(columnName = COLUMN_NAME_ID, dataType = DataType.ENUM_INTEGER)
    @SerializedName("id")
    private BaseAction mId;

    @DatabaseField(columnName = COLUMN_NAME_NAME)
    @SerializedName("name")
    private String mName;

    /**
     * foreign = true stores only the parent's id here; the columnDefinition overrides the
     * generated column type so that deleting a swap_requests row also deletes its actions when the
     * database enforces foreign keys.
     */
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_SWAP_REQUEST,
            columnDefinition = "integer references swap_requests(id) on delete cascade",
            foreign = true)
    private SwapRequestEntity mSwapRequestEntity;

    /**
     * Same cascade rule as above, but tied to a row in custom_shift_requests.
     */
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_CUSTOM_SHIFT_REQUEST,
            columnDefinition = "integer references custom_shift_requests(id) on delete cascade",
            foreign = true)
    private CustomShiftRequest mCustomShiftRequest;

    /**
     * ORMLite needs this no-argument constructor to create rows before it fills in their columns.
     */
    public SwapRequestAction() {
    }

    public CustomShiftRequest getCustomShiftRequest() {
        return mCustomShiftRequest;
    }

    public BaseAction getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getPrimaryKey() {
        return mPrimaryKey;
    }

    public SwapRequestEntity getSwapRequestEntity() {
        return mSwapRequestEntity;
    }

    public void setCustomShiftRequest(CustomShiftRequest customShiftRequest) {
        mCustomShiftRequest = customShiftRequest;
    }

    public void setId(BaseAction id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPrimaryKey(int primaryKey) {
        mPrimaryKey = primaryKey;
    }

    public void setSwapRequestEntity(SwapRequestEntity swapRequestEntity) {
        mSwapRequestEntity = swapRequestEntity;
    }

    @Override
    public String toString() {
        return "SwapRequestAction{" +
                "mPrimaryKey=" + mPrimaryKey +
                ", mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mSwapRequestEntity=" + mSwapRequestEntity +
                ", mCustomShiftRequest=" + mCustomShiftRequest +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two parent references are not written, so an action rebuilt from a parcel has both
        // of them null.
        dest.writeInt(this.mPrimaryKey);
        // -1 stands for a null action
        dest.writeInt(this.mId == null ? -1 : this.mId.ordinal());
        dest.writeString(this.mName);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them, turning a stored -1 back into a
     * null action.
     */
    protected SwapRequestAction(Parcel in) {
        this.mPrimaryKey = in.readInt();
        int tmpMId = in.readInt();
        this.mId = tmpMId == -1 ? null : BaseAction.values()[tmpMId];
        this.mName = in.readString();
    }

    public static final Creator<SwapRequestAction> CREATOR = new Creator<SwapRequestAction>() {
        @Override
        public SwapRequestAction createFromParcel(Parcel source) {
            return new SwapRequestAction(source);
        }

        @Override
        public SwapRequestAction[] newArray(int size) {
            return new SwapRequestAction[size];
        }
    };
}
