/*
 * Action attached to a shift bid request: it is mapped from JSON, stored in the shift_bid_actions
 * table under a generated key with a foreign key to its MyShiftBidRequest, and parceled for
 * Android. The action code is a BaseAction enum that is stored in an integer column and parceled
 * by ordinal, with -1 for null.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ShiftBidAction.TABLE_NAME_SHIFT_BID_ACTIONS)
public class ShiftBidAction implements Parcelable
{
    public static final String TABLE_NAME_SHIFT_BID_ACTIONS = "shift_bid_actions";
    public static final String COLUMN_NAME_PRIMARY_KEY = "primary_key";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_NAME = "name";
    public static final String COLUMN_NAME_FOREIGN_KEY_SHIFT_BID_REQUEST = "foreign_key_shift_bid_request";

    /**
     * The JSON id key maps to this enum, and ENUM_INTEGER keeps it in an integer column rather
     * than as its name.
     */
    @SerializedName("id")
    @DatabaseField(dataType = DataType.ENUM_INTEGER, columnName = COLUMN_NAME_ID)
    private BaseAction mActionCode;

    @SerializedName("name")
    @DatabaseField(columnName = COLUMN_NAME_NAME)
    private String mName;

    /*
    Auto-generated row key, so many shift bid actions can share the same foreign key.
     */
    @DatabaseField(generatedId = true, columnName = COLUMN_NAME_PRIMARY_KEY)
    private int mPrimaryKey;

    /*
    References the parent MyShiftBidRequest; deleting the parent cascades to its shift_bid_actions rows.
     */
    @DatabaseField(foreign = true, columnDefinition = "integer references my_shift_bid_requests(id) on delete cascade", columnName = COLUMN_NAME_FOREIGN_KEY_SHIFT_BID_REQUEST)
    private MyShiftBidRequest mShiftBidRequest;

    /**
     * Sets only the action code; the name, key and request stay unset until they are assigned or
     * loaded.
     */
    public ShiftBidAction(BaseAction actionCode)
    {
        mActionCode = actionCode;
    }

    public ShiftBidAction()
    {
    }

    public BaseAction getActionCode()
    {
        return mActionCode;
    }

    public String getName()
    {
        return mName;
    }

    public int getPrimaryKey()
    {
        return mPrimaryKey;
    }

    public MyShiftBidRequest getShiftBidRequest()
    {
        return mShiftBidRequest;
    }

    public void setActionCode(BaseAction actionCode)
    {
        mActionCode = actionCode;
    }

    public void setName(String name)
    {
        mName = name;
    }

    public void setPrimaryKey(int primaryKey)
    {
        mPrimaryKey = primaryKey;
    }

    public void setShiftBidRequest(MyShiftBidRequest shiftBidRequest)
    {
        mShiftBidRequest = shiftBidRequest;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order (key, action ordinal, request, name) must match the read order in the
        // Parcel constructor.
        dest.writeInt(this.mPrimaryKey);
        // Writes the ordinal, or -1 for null; the reader indexes BaseAction.values() with it, so
        // both ends need the same constant order.
        dest.writeInt(this.mActionCode == null ? -1 : this.mActionCode.ordinal());
        // Nests the whole parent request through its own Parcelable code, or writes a null marker
        // when no request is set.
        dest.writeParcelable(this.mShiftBidRequest, flags);
        dest.writeString(this.mName);
    }

    protected ShiftBidAction(Parcel in)
    {
        this.mPrimaryKey = in.readInt();
        int tmpMActionCode = in.readInt();
        this.mActionCode = tmpMActionCode == -1 ? null : BaseAction.values()[tmpMActionCode];
        // The MyShiftBidRequest class loader is needed to find that class's creator when the
        // nested request is unparceled.
        this.mShiftBidRequest = in.readParcelable(MyShiftBidRequest.class.getClassLoader());
        this.mName = in.readString();
    }

    public static final Creator<ShiftBidAction> CREATOR = new Creator<ShiftBidAction>()
    {
        @Override
        public ShiftBidAction createFromParcel(Parcel source)
        {
            return new ShiftBidAction(source);
        }

        @Override
        public ShiftBidAction[] newArray(int size)
        {
            return new ShiftBidAction[size];
        }
    };
}
