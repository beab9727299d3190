/*
 * Validation message that is both read by Gson and stored by ORMLite in the validation_results
 * table. Gson fills the error message, relative URL and tooltip, while the database generates the
 * primary key. Four foreign fields link a row to its owning request. Each foreign column
 * references its request table with on delete cascade, so deleting that request row also deletes
 * its validation rows. Only the key and the three text fields travel through a Parcel.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ValidationResult.TABLE_NAME_VALIDATION_RESULTS)
public class ValidationResult implements Parcelable
{
    /**
     * These names are used by the field annotations below, so changing one renames the stored
     * column.
     */
    public static final String COLUMN_NAME_PRIMARY_KEY                   = "primary_key";
    public static final String COLUMN_NAME_RELATIVE_URL                  = "relative_url";
    public static final String COLUMN_NAME_ERROR_MESSAGE                 = "error_message";
    public static final String COLUMN_NAME_TOOLTIP                       = "tooltip";
    public static final String COLUMN_NAME_FOREIGN_KEY_SHIFT_BID_REQUEST = "foreign_key_shift_bid_request";
    public static final String COLUMN_NAME_FOREIGN_KEY_TIME_OFF_REQUEST  = "foreign_key_time_off_request";
    public static final String COLUMN_NAME_FOREIGN_KEY_CUSTOM_SHIFT_REQUEST  = "foreign_key_custom_shift_request";
    public static final String COLUMN_NAME_FOREIGN_KEY_SWAP_REQUEST      = "foreign_key_swap_request";

    public static final String TABLE_NAME_VALIDATION_RESULTS = "validation_results";

    @SerializedName("errorMessage")
    @DatabaseField(columnName = COLUMN_NAME_ERROR_MESSAGE)
    private String mErrorMessage;
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_CUSTOM_SHIFT_REQUEST, foreign = true, columnDefinition = "integer references custom_shift_requests(id) on delete cascade")
    private CustomShiftRequest mCustomShiftRequest;
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_SHIFT_BID_REQUEST, foreign = true, columnDefinition = "integer references my_shift_bid_requests(id) on delete cascade")
    private MyShiftBidRequest  mMyShiftBidRequest;
    /**
     * generatedId makes the database assign this value on insert. Until then it is 0 unless a
     * setter or the Parcel constructor puts in another value.
     */
    @DatabaseField(generatedId = true, columnName = COLUMN_NAME_PRIMARY_KEY)
    private int                mPrimaryKey;
    @SerializedName("relativeUrl")
    @DatabaseField(columnName = COLUMN_NAME_RELATIVE_URL)
    private String             mRelativeUrl;
    @SerializedName("tooltip")
    @DatabaseField(columnName = COLUMN_NAME_TOOLTIP)
    private String             mToolTip;
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_SWAP_REQUEST, foreign = true, columnDefinition = "integer references swap_requests(id) on delete cascade")
    private SwapRequestEntity  mSwapRequestEntity;
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_TIME_OFF_REQUEST, foreign = true, columnDefinition = "integer references my_time_off_requests(id) on delete cascade")
    private MyTimeOffRequest   mTimeOffRequest;

    public ValidationResult()
    {
    }

    /**
     * Leaves the primary key at 0 and every foreign reference null, so a row built here belongs to
     * no request until a setter is called.
     */
    public ValidationResult(final String relativeUrl, final String errorMessage, final String toolTip)
    {
        mRelativeUrl = relativeUrl;
        mErrorMessage = errorMessage;
        mToolTip = toolTip;
    }

    public CustomShiftRequest getCustomShiftRequest()
    {
        return mCustomShiftRequest;
    }

    public String getErrorMessage()
    {
        return mErrorMessage;
    }

    public MyShiftBidRequest getMyShiftBidRequest()
    {
        return mMyShiftBidRequest;
    }

    public int getPrimaryKey()
    {
        return mPrimaryKey;
    }

    public String getRelativeUrl()
    {
        return mRelativeUrl;
    }

    public SwapRequestEntity getSwapRequestEntity()
    {
        return mSwapRequestEntity;
    }

    public MyTimeOffRequest getTimeOffRequest()
    {
        return mTimeOffRequest;
    }

    public String getToolTip()
    {
        return mToolTip;
    }

    public void setCustomShiftRequest(CustomShiftRequest customShiftRequest)
    {
        mCustomShiftRequest = customShiftRequest;
    }

    public void setErrorMessage(String errorMessage)
    {
        mErrorMessage = errorMessage;
    }

    public void setMyShiftBidRequest(MyShiftBidRequest myShiftBidRequest)
    {
        mMyShiftBidRequest = myShiftBidRequest;
    }

    public void setPrimaryKey(int primaryKey)
    {
        mPrimaryKey = primaryKey;
    }

    public void setRelativeUrl(String relativeUrl)
    {
        mRelativeUrl = relativeUrl;
    }

    public void setSwapRequestEntity(SwapRequestEntity swapRequestEntity)
    {
        mSwapRequestEntity = swapRequestEntity;
    }

    public void setTimeOffRequest(MyTimeOffRequest myTimeOffRequest)
    {
        mTimeOffRequest = myTimeOffRequest;
    }

    public void setToolTip(String toolTip)
    {
        mToolTip = toolTip;
    }

    @Override
    public String toString()
    {
        // Prints only the key and the three text fields, leaving out the linked requests.
        return "ValidationResult{" + "mPrimaryKey=" + mPrimaryKey + ", mRelativeUrl='" + mRelativeUrl + '\'' + ", mErrorMessage='" + mErrorMessage + '\'' + ", mTooltip='" + mToolTip + '\'' + '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes an int followed by relativeUrl, errorMessage and toolTip as strings. The Parcel
     * constructor must read them back in exactly this order and with the same types. Foreign
     * references are not written, so a copy rebuilt from the parcel has them null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.mPrimaryKey);
        dest.writeString(this.mRelativeUrl);
        dest.writeString(this.mErrorMessage);
        dest.writeString(this.mToolTip);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: the int first, then the three strings.
     */
    protected ValidationResult(Parcel in)
    {
        this.mPrimaryKey = in.readInt();
        this.mRelativeUrl = in.readString();
        this.mErrorMessage = in.readString();
        this.mToolTip = in.readString();
    }

    public static final Parcelable.Creator<ValidationResult> CREATOR = new Parcelable.Creator<ValidationResult>()
    {
        @Override
        public ValidationResult createFromParcel(Parcel source)
        {
            return new ValidationResult(source);
        }

        @Override
        public ValidationResult[] newArray(int size)
        {
            return new ValidationResult[size];
        }
    };
}
