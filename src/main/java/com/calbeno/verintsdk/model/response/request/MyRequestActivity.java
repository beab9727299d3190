/*
 * Holds one activity of a "my request" (an id, a name and a raw color string), which Gson fills
 * from the JSON keys, ORMLite stores in the my_request_activities table and Android passes between
 * components as a Parcelable. Only the raw color string is kept. getColor turns it into an Android
 * color int on every call, adding a leading "#" when it is missing and falling back to 0.
 * writeToParcel and the Parcel constructor must handle the three strings in the same order.
 */
package com.calbeno.verintsdk.model.response.request;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calbeno.verintsdk.util.Logger;

/**
 * The data class for an activity, part of a "my request".
 */
@DatabaseTable(tableName = MyRequestActivity.TABLE_NAME_MY_REQUEST_ACTIVITIES)
public class MyRequestActivity implements Parcelable {

    public static final String TABLE_NAME_MY_REQUEST_ACTIVITIES = "my_request_activities";

    public static final String COLUMN_NAME_COLOR = "color";

    public static final String COLUMN_NAME_ID = "id";

    public static final String COLUMN_NAME_NAME = "name";

    private static final String POUND_SIGN = "#";

    @SerializedName("color")
    @DatabaseField(columnName = COLUMN_NAME_COLOR)
    private String mRawColor;

    @SerializedName("id")
    @DatabaseField(columnName = COLUMN_NAME_ID)
    private String mId;

    @SerializedName("name")
    @DatabaseField(columnName = COLUMN_NAME_NAME)
    private String mName;

    public MyRequestActivity() {
    }

    /**
     * Check the parameter if it has the POUND SIGN in it's String, return result
     *
     * @param inputColor the input color String
     * @return the same String passed in with a POUND SIGN in front of it if necessary
     */
    private static String checkPoundSign(String inputColor) {
        // For example "FF0000" becomes "#FF0000", while "#FF0000" and null are returned unchanged.
        return inputColor != null && !inputColor.startsWith(POUND_SIGN) ?
                POUND_SIGN + inputColor : inputColor;
    }

    private static int getColorFromRawValue(String rawColor) {
        int color = 0;
        // Null or empty input skips parsing and keeps the result at 0.
        if (rawColor != null && rawColor.length() > 0) {
            String rawColorWithPound = checkPoundSign(rawColor);
            try {
                // Color.parseColor needs the "#" prefix; "#FF0000" gives opaque red (0xFFFF0000)
                // because a six-digit form gets full alpha.
                color = Color.parseColor(rawColorWithPound);
            } catch (IllegalArgumentException iae) {
                // A malformed string such as "#ZZ" only logs a warning, and 0 is returned instead
                // of an exception.
                Logger.w("Failed to parse rawColor into value");
            }
        }
        return color;
    }

    /**
     * returns the activity color for display
     *
     * @return the parsed color, or 0 if the raw color is missing or can't be parsed
     */
    public int getColor() {
        // Nothing is cached, so each call parses mRawColor again and may log a warning each time.
        return getColorFromRawValue(getRawColor());
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getRawColor() {
        return mRawColor;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRawColor(String rawColor) {
        mRawColor = rawColor;
    }

    @Override
    public String toString() {
        // Calls getColor, so printing an activity with a bad color also logs a warning.
        return "MyRequestActivity{" +
                "mId='" + mId + '\'' +
                ", mRawColor='" + mRawColor + '\'' +
                ", mColor='" + getColor() + '\'' +
                ", mName='" + mName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, raw color, name must match the reads in the Parcel constructor.
        dest.writeString(mId);
        dest.writeString(mRawColor);
        dest.writeString(mName);
    }

    public static final Parcelable.Creator<MyRequestActivity> CREATOR
            = new Parcelable.Creator<MyRequestActivity>() {
        public MyRequestActivity createFromParcel(Parcel in) {
            return new MyRequestActivity(in);
        }

        public MyRequestActivity[] newArray(int size) {
            return new MyRequestActivity[size];
        }
    };

    /**
     * Reads the strings back in the order writeToParcel wrote them.
     */
    protected MyRequestActivity(Parcel in) {
        mId = in.readString();
        mRawColor = in.readString();
        mName = in.readString();
    }
}
