package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * A base class to represent a "my request" request, a "my request" auction or a shift bid (in a
 * "my request" response). It provides the ID and the sort order/priority, so all of them can hold
 * the same information (can live within the same DB table and use the same sorting criteria).
 */
public abstract class MyRequestGeneric implements Comparable<MyRequestGeneric>, Parcelable {
    public static final String COLUMN_NAME_ID = "id";

    public static final String COLUMN_NAME_PRIMARY_KEY_ID = "primary_key_id";

    public static final String COLUMN_NAME_ORDER_PRIORITY = "order_priority";

    /* Hidden on purpose. This field is only serving internal purposes. */
    @DatabaseField(columnName = COLUMN_NAME_PRIMARY_KEY_ID, generatedId = true,
            allowGeneratedIdInsert = true)
    private int mPrimaryKeyId;

    /**
     * Server IDs can repeat across requests, auctions and shifts in the same table, so rows are
     * keyed by the generated mPrimaryKeyId instead.
     */
    @SerializedName("id")
    @DatabaseField(columnName = COLUMN_NAME_ID)
    private int mId;

    @DatabaseField(columnName = COLUMN_NAME_ORDER_PRIORITY)
    private long mOrderPriority;

    public MyRequestGeneric() {
    }

    /**
     * Get the id of this request, auction or shift.
     * This value is not specific to this instance. A request and a auction that have the same ID
     * value have no relation to each other.
     *
     * @return Computer readable ID
     */
    public int getId() {
        return mId;
    }

    /**
     * Get the priority of which order the item should get sorted by.
     * Sorting should always be ASCENDING.
     *
     * @return A number value to order the three entities by
     */
    public long getOrderPriority() {
        return mOrderPriority;
    }

    /**
     * Get the locally generated ID for the DB table.
     *
     * @return The generated primary key.
     */
    public int getPrimaryKeyId() {
        return mPrimaryKeyId;
    }

    /**
     * MUST ONLY BE USED FOR DATABASE PURPOSES
     */
    public void setId(int id) {
        mId = id;
    }

    /**
     * MUST ONLY BE USED FOR DATABASE PURPOSES
     */
    public void setOrderPriority(long orderPriority) {
        mOrderPriority = orderPriority;
    }

    /**
     * MUST ONLY BE USED FOR DATABASE PURPOSES
     */
    public void setPrimaryKeyId(int primaryKeyId) {
        mPrimaryKeyId = primaryKeyId;
    }

    @Override
    public String toString() {
        return "MyRequestGeneric{" +
                "mPrimaryKeyId=" + mPrimaryKeyId +
                ", mId=" + mId +
                ", mOrderPriority=" + mOrderPriority +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (primary key, id, priority) must match the read order in the Parcel
        // constructor below.
        dest.writeInt(mPrimaryKeyId);
        dest.writeInt(mId);
        dest.writeLong(mOrderPriority);
    }

    protected MyRequestGeneric(Parcel in) {
        mPrimaryKeyId = in.readInt();
        mId = in.readInt();
        mOrderPriority = in.readLong();
    }

    /**
     * Compares explicitly rather than subtracting, so extreme long priorities cannot overflow into
     * the wrong sign. Distinct items with equal priority return 0, so a sorted set keeps only one
     * of them. A null argument throws NullPointerException.
     */
    @Override
    public int compareTo(MyRequestGeneric anotherRequest) {
        long anotherPriority = anotherRequest.mOrderPriority;
        if (mOrderPriority < anotherPriority) {
            return -1;
        } else if (mOrderPriority > anotherPriority) {
            return 1;
        }
        return 0;
    }
}
