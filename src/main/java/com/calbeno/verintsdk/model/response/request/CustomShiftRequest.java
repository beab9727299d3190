/*
 * Holds one custom-shift request as a model that Gson fills from JSON, that ORMLite stores as a
 * row with eager foreign collections and auto-created extension rows, and that Android passes
 * between components as a Parcelable. Beyond plain getters and setters, it works out the full time
 * span covered by the shift plus its before and after extensions. Its equality treats a missing
 * after-extension and an empty one as the same, and does the same for missing and empty gaps.
 * Parcel writing and the Parcel constructor share one fixed field order, and hashCode follows the
 * same lenient rules as equals so the two stay consistent.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Maps to the custom_shift_requests table; the name here is a literal, so it has to be kept in
 * step with TABLE_NAME_CUSTOM_SHIFT_REQUESTS below by hand. The superclass MyRequestGeneric writes
 * and reads its own part of the Parcel before the fields declared here.
 */
@DatabaseTable(tableName = "custom_shift_requests")
public class CustomShiftRequest extends MyRequestGeneric implements Parcelable, Cloneable {

    /**
     * Used by equals: gap collections count as equal when both are null, or when each side is null
     * or holds only gaps whose isEmpty() is true, so a null list and a list of two empty gaps
     * match. Otherwise it falls back to the collection's own equals.
     */
    private boolean compareGaps(CustomShiftRequest anotherCustomShiftRequest) {
        if (this.mGaps == null && anotherCustomShiftRequest.mGaps == null) {
            return true;
        }

        boolean isGapsNullOrEmpty = isGapsNullOrEmpty();
        boolean isAnotherGapsNullOrEmpty = anotherCustomShiftRequest.isGapsNullOrEmpty();

        if (isGapsNullOrEmpty && isAnotherGapsNullOrEmpty) {
            return true;
        }

        Collection<CustomShiftGapExtension> anotherGaps = anotherCustomShiftRequest.mGaps;

        boolean areGapsEquals = true;
        // Reached only when at least one side has a non-empty gap; with mGaps null here, a
        // non-null other list must hold such a gap, so the result is false.
        if (mGaps != null) {
            areGapsEquals = mGaps.equals(anotherGaps);
        } else if (anotherGaps != null) {
            areGapsEquals = false;
        }

        return areGapsEquals;
    }

    /**
     * Null and empty extensions are interchangeable: if each side is either null or reports
     * isEmpty(), they match, even when one is null and the other is an empty object. Otherwise the
     * tested extension must be non-null and equal to the other, so a null tested side against a
     * non-empty other side is unequal.
     */
    private boolean compareExtension(CustomShiftRequestExtension extensionTested, CustomShiftRequestExtension anotherExtension) {
        boolean areExtensionsNullOrEmpty = (extensionTested == null || extensionTested.isEmpty()) && (anotherExtension == null || anotherExtension.isEmpty());

        if (areExtensionsNullOrEmpty) {
            return true;
        }

        boolean areExtensionsEquals = extensionTested != null && extensionTested.equals(anotherExtension);

        return areExtensionsEquals;
    }

    /**
     * End of the after-extension: the shift end plus the extension's gap, then plus its duration,
     * all in minutes. With the shift ending at 17:00, gap 10 and duration 30, this gives 17:40.
     * Returns null when there is no after-extension or no shift end time.
     */
    private Date getExtensionAfterEndTime() {
        if (mExtensionAfter != null && getShiftEndTime() != null) {
            CustomShiftRequestExtension extention = mExtensionAfter;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(getShiftEndTime());
            calendar.add(Calendar.MINUTE, extention.getGap());
            calendar.add(Calendar.MINUTE, extention.getDuration());
            Date date = calendar.getTime();
            return date;
        }
        return null;
    }

    /**
     * Start of the after-extension: the shift end plus the gap only, so the gap minutes sit
     * between the shift and the extension. The 17:00, gap 10 example gives 17:10. Returns null
     * under the same conditions as getExtensionAfterEndTime.
     */
    private Date getExtensionAfterStartTime() {
        if (mExtensionAfter != null && getShiftEndTime() != null) {
            CustomShiftRequestExtension extention = mExtensionAfter;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(getShiftEndTime());
            calendar.add(Calendar.MINUTE, extention.getGap());
            Date date = calendar.getTime();
            return date;
        }
        return null;
    }

    /**
     * End of the before-extension, mirroring the after case: the shift start minus the gap. A
     * shift starting at 09:00 with gap 15 gives 08:45. Returns null when there is no
     * before-extension or no shift start.
     */
    private Date getExtensionBeforeEndTime() {
        if (mExtensionBefore != null && getShiftStartTime() != null) {
            CustomShiftRequestExtension extention = mExtensionBefore;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(getShiftStartTime());
            calendar.add(Calendar.MINUTE, -extention.getGap());
            Date date = calendar.getTime();
            return date;
        }
        return null;
    }

    /**
     * Start of the before-extension: the shift start minus the gap and then minus the duration.
     * With a 09:00 start, gap 15 and duration 60, this is 07:45, the earliest instant counted by
     * getTotalDurationTimeInMinutes.
     */
    private Date getExtensionBeforeStartTime() {
        if (mExtensionBefore != null && getShiftStartTime() != null) {
            CustomShiftRequestExtension extention = mExtensionBefore;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(getShiftStartTime());
            calendar.add(Calendar.MINUTE, -extention.getGap());
            calendar.add(Calendar.MINUTE, -extention.getDuration());
            Date date = calendar.getTime();
            return date;
        }
        return null;
    }

    public static final Integer EMPTY_EXTENSION_ID = Integer.MAX_VALUE;

    public static final String COLUMN_NAME_LAST_MODIFIED_DATE = "last_modified_date";
    public static final String COLUMN_NAME_EXPIRATION = "expiration";
    public static final String COLUMN_NAME_REQUEST_TYPE = "request_type";
    public static final String COLUMN_NAME_ACTIONS = "actions";
    public static final String COLUMN_NAME_EMPLOYEE_ID = "employee_id";
    public static final String COLUMN_NAME_SUBMITTED_ON = "submitted_on";
    public static final String COLUMN_NAME_STATUS_CODE = "status_code";
    public static final String COLUMN_NAME_VALIDATION_RESULTS = "validation_results";
    public static final String COLUMN_NAME_STATUS_HISTORY = "status_history";

    public static final String TABLE_NAME_CUSTOM_SHIFT_REQUESTS = "custom_shift_requests";
    public static final String COLUMN_NAME_ACTIVITY_ID = "activityID";
    public static final String COLUMN_NAME_DURATION_IN_MINUTES = "durationInMinutes";
    public static final String COLUMN_NAME_SHIFT_DURATION_IN_MINUTES = "shiftDurationInMinutes";
    public static final String COLUMN_NAME_SHIFT_END_TIME = "shiftEndTime";
    public static final String COLUMN_NAME_SHIFT_START_TIME = "shiftStartTime";
    public static final String COLUMN_NAME_END_TIME = "endTime";
    public static final String COLUMN_NAME_START_TIME = "startTime";
    public static final String COLUMN_NAME_SHIFT_ID = "shiftID";
    public static final String COLUMN_NAME_SUB_TYPE= "subType";
    public static final String COLUMN_NAME_OVERTIME = "overtime";
    public static final String COLUMN_NAME_EXTENSIONS_AFTER ="extensionsAfter" ;
    public static final String COLUMN_NAME_EXTENSIONS_BEFORE = "extensionsBefore";
    public static final String COLUMN_NAME_TYPE_NAME="typeName";
    public static final String COLUMN_NAME_ACTIVITY_NAME="activityName";
    public static final String COLUMN_NAME_GAPS = "gaps";

    /**
     * ENUM_INTEGER stores the enum's ordinal, and the Parcel code also uses ordinals, so
     * reordering MyRequestType constants changes the meaning of values already stored or
     * parcelled; the same holds for the status code and sub type.
     */
    @SerializedName("requestType")
    @DatabaseField(columnName = COLUMN_NAME_REQUEST_TYPE, dataType = DataType.ENUM_INTEGER)
    private MyRequestType mRequestType;

    /**
     * Eager foreign collections are loaded together with the row. After unparcelling, this and the
     * other collections are plain ArrayLists built by the Parcel constructor.
     */
    @SerializedName("actions")
    @ForeignCollectionField(columnName = COLUMN_NAME_ACTIONS, eager = true)
    private Collection<SwapRequestAction> mActionCollection;

    @SerializedName("employeeId")
    @DatabaseField(columnName = COLUMN_NAME_EMPLOYEE_ID)
    private int mEmployeeId;

    /**
     * DATE_LONG keeps the date as epoch milliseconds in a long column; the other date fields are
     * stored the same way.
     */
    @SerializedName("expiration")
    @DatabaseField(columnName = COLUMN_NAME_EXPIRATION, dataType = DataType.DATE_LONG)
    private Date mExpiration;

    @SerializedName("lastModifiedDate")
    @DatabaseField(columnName = COLUMN_NAME_LAST_MODIFIED_DATE, dataType = DataType.DATE_LONG)
    private Date mLastModifiedDate;

    @SerializedName("statusCode")
    @DatabaseField(columnName = COLUMN_NAME_STATUS_CODE, dataType = DataType.ENUM_INTEGER)
    private MyRequestStatusCode mRequestStatusCode;

    @SerializedName("submittedOn")
    @DatabaseField(columnName = COLUMN_NAME_SUBMITTED_ON, dataType = DataType.DATE_LONG)
    private Date mSubmittedOn;

    @SerializedName("validationResults")
    @ForeignCollectionField(columnName = COLUMN_NAME_VALIDATION_RESULTS, eager = true)
    private Collection<ValidationResult> mValidationResultCollection;

    @SerializedName("statusHistory")
    @ForeignCollectionField(columnName = COLUMN_NAME_STATUS_HISTORY, eager = true)
    private Collection<StatusHistory> mStatusHistoryCollection;

    @SerializedName("activityID")
    @DatabaseField(columnName = COLUMN_NAME_ACTIVITY_ID)
    private int mActivityID;

    @SerializedName("durationInMinutes")
    @DatabaseField(columnName = COLUMN_NAME_DURATION_IN_MINUTES)
    private int mDurationInMinutes;

    @SerializedName("shiftDurationInMinutes")
    @DatabaseField(columnName = COLUMN_NAME_SHIFT_DURATION_IN_MINUTES)
    private int mShiftDurationInMinutes;

    @SerializedName("shiftEndTime")
    @DatabaseField(columnName = COLUMN_NAME_SHIFT_END_TIME, dataType = DataType.DATE_LONG)
    private Date mShiftEndTime;

    @SerializedName("shiftStartTime")
    @DatabaseField(columnName = COLUMN_NAME_SHIFT_START_TIME, dataType = DataType.DATE_LONG)
    private Date mShiftStartTime;

    @SerializedName("endTime")
    @DatabaseField(columnName = COLUMN_NAME_END_TIME, dataType = DataType.DATE_LONG)
    private Date mEndTime;

    @SerializedName("startTime")
    @DatabaseField(columnName = COLUMN_NAME_START_TIME, dataType = DataType.DATE_LONG)
    private Date mStartTime;

    @SerializedName("shiftID")
    @DatabaseField(columnName = COLUMN_NAME_SHIFT_ID)
    private int mShiftID;

    @SerializedName("subType")
    @DatabaseField(columnName = COLUMN_NAME_SUB_TYPE, dataType = DataType.ENUM_INTEGER)
    private SubType mSubType;

    @SerializedName("overtime")
    @DatabaseField(columnName = COLUMN_NAME_OVERTIME, dataType = DataType.BOOLEAN)
    private boolean mOvertime;

    /**
     * Foreign reference: with foreignAutoCreate, ORMLite inserts the extension row when this
     * request is created and the extension has no id yet, and foreignAutoRefresh loads its fields
     * whenever this row is read. equals and hashCode treat an empty after-extension like a missing
     * one.
     */
    @SerializedName("extensionAfter")
    @DatabaseField(columnName = COLUMN_NAME_EXTENSIONS_AFTER, foreign =true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private CustomShiftRequestExtension mExtensionAfter;

    /**
     * Stored the same way as the after-extension, but equals and hashCode compare it strictly, so
     * here null and an empty extension are not the same.
     */
    @SerializedName("extensionBefore")
    @DatabaseField(columnName = COLUMN_NAME_EXTENSIONS_BEFORE, foreign= true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private CustomShiftRequestExtension mExtensionBefore;

    @DatabaseField(columnName = COLUMN_NAME_TYPE_NAME)
    private String mTypeName;

    @DatabaseField(columnName = COLUMN_NAME_ACTIVITY_NAME)
    private String mActivityName;

    /**
     * A null collection and one holding only empty gaps are treated alike by isGapsNullOrEmpty,
     * compareGaps and hashCode.
     */
    @SerializedName("gaps")
    @ForeignCollectionField(columnName = COLUMN_NAME_GAPS, eager = true)
    private Collection<CustomShiftGapExtension> mGaps;

    /**
     * Every field starts at null, 0 or false and stays that way until ORMLite or a setter fills
     * it.
     */
    public CustomShiftRequest(){
        //handy for ormlite
    }

    public Collection<SwapRequestAction> getActionCollection() {
        return mActionCollection;
    }

    public int getActivityID() {
        return mActivityID;
    }

    public String getActivityName() {
        return mActivityName;
    }

    /**
     * Builds a new list on each call from the getId() value of every action, in the collection's
     * iteration order. A null collection gives an empty list, never null.
     */
    public List<BaseAction> getBaseActionList() {
        List<BaseAction> baseActionList = new ArrayList<>();
        if (mActionCollection != null) {
            for (SwapRequestAction ac : mActionCollection) {
                baseActionList.add(ac.getId());
            }
        }
        return baseActionList;
    }

    public int getDurationInMinutes() {
        return mDurationInMinutes;
    }

    public int getEmployeeId() {
        return mEmployeeId;
    }

    public Date getEndTime() {
        return mEndTime;
    }

    public Date getExpiration() {
        return mExpiration;
    }

    public CustomShiftRequestExtension getExtensionAfter() {
        return mExtensionAfter;
    }

    public CustomShiftRequestExtension getExtensionBefore() {
        return mExtensionBefore;
    }

    public Collection<CustomShiftGapExtension> getGaps() {
        return mGaps;
    }

    public Date getLastModifiedDate() {
        return mLastModifiedDate;
    }

    public MyRequestStatusCode getRequestStatusCode() {
        return mRequestStatusCode;
    }

    public MyRequestType getRequestType() {
        return mRequestType;
    }

    public int getShiftDurationInMinutes() {
        return mShiftDurationInMinutes;
    }

    public Date getShiftEndTime() {
        return mShiftEndTime;
    }

    public int getShiftID() {
        return mShiftID;
    }

    public Date getShiftStartTime() {
        return mShiftStartTime;
    }

    public Date getStartTime() {
        return mStartTime;
    }

    public Collection<StatusHistory> getStatusHistoryCollection() {
        return mStatusHistoryCollection;
    }

    public SubType getSubType() {
        return mSubType;
    }

    public Date getSubmittedOn() {
        return mSubmittedOn;
    }

    /**
     * Function is used to calculate the full duration in minutes of the CustomShiftRequest
     *
     * @return The full duration, including durations of the before and after extensions
     */
    public int getTotalDurationTimeInMinutes() {
        int totalTime = 0;
        // With a before-extension, the span begins at that extension's start rather than at the
        // shift start, so its gap minutes are counted too. A missing shift start or end time, with
        // or without extensions, leaves a null here and so a result of 0.
        Date startTime = mExtensionBefore != null ? getExtensionBeforeStartTime() : mShiftStartTime;
        Date endTime = mExtensionAfter != null ? getExtensionAfterEndTime() : mShiftEndTime;
        // Example: a shift from 09:00 to 17:00, a before-extension with gap 15 and duration 60,
        // and an after-extension with gap 10 and duration 30 give a span from 07:45 to 17:40, so
        // 595 minutes; without extensions it would be 480. toMinutes drops partial minutes, and an
        // end before the start gives a negative count.
        if (startTime != null && endTime != null) {
            //get difference between start and end time for the shift
            long diff = endTime.getTime() - startTime.getTime();
            //convert it to minutes
            totalTime = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
        }
        return totalTime;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public Collection<ValidationResult> getValidationResultCollection() {
        return mValidationResultCollection;
    }

    /**
     * True for a null collection, an empty one, or one in which every gap reports isEmpty(). The
     * loop stops at the first non-empty gap and returns false.
     */
    public boolean isGapsNullOrEmpty() {
        if (mGaps != null) {
            for (CustomShiftGapExtension gap : mGaps) {
                if (!gap.isEmpty()) {
                    return false;
                }
            }

            return true;
        }

        return true;
    }

    public boolean isOvertime() {
        return mOvertime;
    }

    public void setActionCollection(Collection<SwapRequestAction> actionCollection) {
        mActionCollection = actionCollection;
    }

    public void setActivityID(int activityID) {
        mActivityID = activityID;
    }

    public void setActivityName(String activityName) {
        mActivityName = activityName;
    }

    public void setDurationInMinutes(int durationInMinutes) {
        mDurationInMinutes = durationInMinutes;
    }

    public void setEmployeeId(int employeeId) {
        mEmployeeId = employeeId;
    }

    public void setEndTime(Date endTime) {
        mEndTime = endTime;
    }

    public void setExpiration(Date expiration) {
        mExpiration = expiration;
    }

    public void setExtensionAfter(CustomShiftRequestExtension extensionAfter) {
        mExtensionAfter = extensionAfter;
    }

    public void setExtensionBefore(CustomShiftRequestExtension extensionBefore) {
        mExtensionBefore = extensionBefore;
    }

    public void setGaps(Collection<CustomShiftGapExtension> gaps) {
        mGaps = gaps;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        mLastModifiedDate = lastModifiedDate;
    }

    public void setOvertime(boolean overtime) {
        mOvertime = overtime;
    }

    public void setRequestStatusCode(MyRequestStatusCode requestStatusCode) {
        mRequestStatusCode = requestStatusCode;
    }

    public void setRequestType(MyRequestType requestType) {
        mRequestType = requestType;
    }

    public void setShiftDurationInMinutes(int shiftDurationInMinutes) {
        mShiftDurationInMinutes = shiftDurationInMinutes;
    }

    public void setShiftEndTime(Date shiftEndTime) {
        mShiftEndTime = shiftEndTime;
    }

    public void setShiftID(int shiftID) {
        mShiftID = shiftID;
    }

    public void setShiftStartTime(Date shiftStartTime) {
        mShiftStartTime = shiftStartTime;
    }

    public void setStartTime(Date startTime) {
        mStartTime = startTime;
    }

    public void setStatusHistoryCollection(Collection<StatusHistory> statusHistoryCollection) {
        mStatusHistoryCollection = statusHistoryCollection;
    }

    public void setSubType(SubType subType) {
        mSubType = subType;
    }

    public void setSubmittedOn(Date submittedOn) {
        mSubmittedOn = submittedOn;
    }

    public void setTypeName(String typeName) {
        mTypeName = typeName;
    }

    public void setValidationResultCollection(Collection<ValidationResult> validationResultCollection) {
        mValidationResultCollection = validationResultCollection;
    }

    /**
     * The extensions get fresh copies so that editing the clone's extensions leaves this request's
     * untouched. Every other reference field keeps what super.clone() produced, so collections and
     * dates stay shared unless the superclass copies them.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        CustomShiftRequest clone = (CustomShiftRequest) super.clone();

        if (this.mExtensionAfter != null) {
            clone.setExtensionAfter((CustomShiftRequestExtension) mExtensionAfter.clone());
        }

        if (this.mExtensionBefore != null) {
            clone.setExtensionBefore((CustomShiftRequestExtension) mExtensionBefore.clone());
        }

        return clone;
    }

    /**
     * Compares only the fields declared here, primitives and enums first. Dates, strings and
     * collections use null-safe equals, the after-extension and gaps go through the lenient
     * helpers, and the before-extension must match exactly.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CustomShiftRequest)) {
            return false;
        }

        CustomShiftRequest that = (CustomShiftRequest) other;

        if (this.mEmployeeId != that.mEmployeeId) return false;
        if (this.mActivityID != that.mActivityID) return false;
        if (this.mDurationInMinutes != that.mDurationInMinutes) return false;
        if (this.mShiftDurationInMinutes != that.mShiftDurationInMinutes) return false;
        if (this.mShiftID != that.mShiftID) return false;
        if (this.mOvertime != that.mOvertime) return false;
        if (this.mRequestType != that.mRequestType) return false;
        if (this.mActionCollection != null ? !this.mActionCollection.equals(that.mActionCollection) : that.mActionCollection != null) return false;
        if (this.mExpiration != null ? !this.mExpiration.equals(that.mExpiration) : that.mExpiration != null) return false;
        if (this.mLastModifiedDate != null ? !this.mLastModifiedDate.equals(that.mLastModifiedDate) : that.mLastModifiedDate != null) return false;
        if (this.mRequestStatusCode != that.mRequestStatusCode) return false;
        if (this.mSubmittedOn != null ? !this.mSubmittedOn.equals(that.mSubmittedOn) : that.mSubmittedOn != null) return false;
        if (this.mValidationResultCollection != null ? !this.mValidationResultCollection.equals(that.mValidationResultCollection) : that.mValidationResultCollection != null) return false;
        if (this.mStatusHistoryCollection != null ? !this.mStatusHistoryCollection.equals(that.mStatusHistoryCollection) : that.mStatusHistoryCollection != null) return false;
        if (this.mActivityName != null ? !this.mActivityName.equals(that.mActivityName) : that.mActivityName != null) return false;
        if (this.mShiftEndTime != null ? !this.mShiftEndTime.equals(that.mShiftEndTime) : that.mShiftEndTime != null) return false;
        if (this.mShiftStartTime != null ? !this.mShiftStartTime.equals(that.mShiftStartTime) : that.mShiftStartTime != null) return false;
        if (this.mEndTime != null ? !this.mEndTime.equals(that.mEndTime) : that.mEndTime != null) return false;
        if (this.mStartTime != null ? !this.mStartTime.equals(that.mStartTime) : that.mStartTime != null) return false;
        if (this.mTypeName != null ? !this.mTypeName.equals(that.mTypeName) : that.mTypeName != null) return false;
        if (this.mSubType != that.mSubType) return false;
        if (!compareExtension(this.mExtensionAfter, that.mExtensionAfter)) return false;
        if (!compareGaps(that)) return false;
        if (this.mExtensionBefore != null ? !this.mExtensionBefore.equals(that.mExtensionBefore) : that.mExtensionBefore != null) return false;

        return true;
    }

    /**
     * Folds the same fields as equals with the usual multiply-by-31 step. The after-extension adds
     * 0 when null or empty, and the gaps add 0 when isGapsNullOrEmpty() is true, so objects that
     * equals treats as equal on those fields still hash alike.
     */
    @Override
    public int hashCode() {
        int result = mRequestType != null ? mRequestType.hashCode() : 0;
        result = 31 * result + (mActionCollection != null ? mActionCollection.hashCode() : 0);
        result = 31 * result + mEmployeeId;
        result = 31 * result + (mExpiration != null ? mExpiration.hashCode() : 0);
        result = 31 * result + (mLastModifiedDate != null ? mLastModifiedDate.hashCode() : 0);
        result = 31 * result + (mRequestStatusCode != null ? mRequestStatusCode.hashCode() : 0);
        result = 31 * result + (mSubmittedOn != null ? mSubmittedOn.hashCode() : 0);
        result = 31 * result + (mValidationResultCollection != null ? mValidationResultCollection.hashCode() : 0);
        result = 31 * result + (mStatusHistoryCollection != null ? mStatusHistoryCollection.hashCode() : 0);
        result = 31 * result + mActivityID;
        result = 31 * result + (mActivityName != null ? mActivityName.hashCode() : 0);
        result = 31 * result + mDurationInMinutes;
        result = 31 * result + mShiftDurationInMinutes;
        result = 31 * result + (mShiftEndTime != null ? mShiftEndTime.hashCode() : 0);
        result = 31 * result + (mShiftStartTime != null ? mShiftStartTime.hashCode() : 0);
        result = 31 * result + (mEndTime != null ? mEndTime.hashCode() : 0);
        result = 31 * result + (mStartTime != null ? mStartTime.hashCode() : 0);
        result = 31 * result + mShiftID;
        result = 31 * result + (mTypeName != null ? mTypeName.hashCode() : 0);
        result = 31 * result + (mSubType != null ? mSubType.hashCode() : 0);
        result = 31 * result + (mOvertime ? 1 : 0);
        result = 31 * result + (mExtensionAfter != null && !mExtensionAfter.isEmpty() ? mExtensionAfter.hashCode() : 0);
        result = 31 * result + (mExtensionBefore != null ? mExtensionBefore.hashCode() : 0);
        // mGaps cannot be null at this point, because isGapsNullOrEmpty() returns true for null.
        result = 31 * result + (!isGapsNullOrEmpty() ? mGaps.hashCode() : 0);
        return result;
    }

    /**
     * Lists every field declared here, with nested collections and extensions shown through their
     * own toString; superclass state is left out.
     */
    @Override
    public String toString() {
        return "CustomShiftRequest{" +
                "mRequestType=" + mRequestType +
                ", mActionCollection=" + mActionCollection +
                ", mEmployeeId=" + mEmployeeId +
                ", mExpiration=" + mExpiration +
                ", mLastModifiedDate=" + mLastModifiedDate +
                ", mRequestStatusCode=" + mRequestStatusCode +
                ", mSubmittedOn=" + mSubmittedOn +
                ", mValidationResultCollection=" + mValidationResultCollection +
                ", mStatusHistoryCollection=" + mStatusHistoryCollection +
                ", mActivityID=" + mActivityID +
                ", mDurationInMinutes=" + mDurationInMinutes +
                ", mShiftDurationInMinutes=" + mShiftDurationInMinutes +
                ", mShiftEndTime=" + mShiftEndTime +
                ", mShiftStartTime=" + mShiftStartTime +
                ", mEndTime=" + mEndTime +
                ", mStartTime=" + mStartTime +
                ", mShiftID=" + mShiftID +
                ", mSubType=" + mSubType +
                ", mOvertime=" + mOvertime +
                ", mExtensionAfter=" + mExtensionAfter +
                ", mExtensionBefore=" + mExtensionBefore +
                ", mGaps=" + mGaps +
                '}';
    }

    /**
     * The superclass writes its part first, and the fields after it must be written in exactly the
     * order the Parcel constructor reads them. Enums are written as their ordinal and dates as
     * epoch milliseconds, with -1 standing for null in both cases.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mRequestType == null ? -1 : this.mRequestType.ordinal());
        // writeTypedList takes a List, so each collection is copied into an ArrayList first; a
        // null collection is written as a null list.
        dest.writeTypedList(mActionCollection == null ? null : new ArrayList<>(mActionCollection));
        dest.writeInt(this.mEmployeeId);
        dest.writeLong(this.mExpiration != null ? this.mExpiration.getTime() : -1);
        dest.writeLong(this.mLastModifiedDate != null ? this.mLastModifiedDate.getTime() : -1);
        dest.writeInt(this.mRequestStatusCode == null ? -1 : this.mRequestStatusCode.ordinal());
        dest.writeLong(this.mSubmittedOn != null ? this.mSubmittedOn.getTime() : -1);
        dest.writeTypedList(mValidationResultCollection == null ? null : new ArrayList<>(mValidationResultCollection));
        dest.writeTypedList(mStatusHistoryCollection == null ? null : new ArrayList<>(mStatusHistoryCollection));
        dest.writeInt(this.mActivityID);
        dest.writeInt(this.mDurationInMinutes);
        dest.writeInt(this.mShiftDurationInMinutes);
        dest.writeLong(this.mShiftEndTime != null ? this.mShiftEndTime.getTime() : -1);
        dest.writeLong(this.mShiftStartTime != null ? this.mShiftStartTime.getTime() : -1);
        dest.writeLong(this.mEndTime != null ? this.mEndTime.getTime() : -1);
        dest.writeLong(this.mStartTime != null ? this.mStartTime.getTime() : -1);
        dest.writeInt(this.mShiftID);
        dest.writeInt(this.mSubType == null ? -1 : this.mSubType.ordinal());
        dest.writeByte(this.mOvertime ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mExtensionAfter, flags);
        dest.writeParcelable(this.mExtensionBefore, flags);
        dest.writeString(this.mTypeName);
        dest.writeString(this.mActivityName);
        dest.writeTypedList(mGaps == null ? null : new ArrayList<>(mGaps));
    }

    /**
     * Reads fields in the order writeToParcel wrote them and maps each -1 back to null. An ordinal
     * is looked up in values(), so it only decodes correctly while the enum has the same constants
     * in the same order as when it was written. Typed lists come back as ArrayLists, or as null
     * when a null list was written.
     */
    protected CustomShiftRequest(Parcel in) {
        super(in);
        int tmpMRequestType = in.readInt();
        this.mRequestType = tmpMRequestType == -1 ? null : MyRequestType.values()[tmpMRequestType];
        this.mActionCollection = in.createTypedArrayList(SwapRequestAction.CREATOR);
        this.mEmployeeId = in.readInt();
        long tmpMExpiration = in.readLong();
        this.mExpiration = tmpMExpiration == -1 ? null : new Date(tmpMExpiration);
        long tmpMLastModifiedDate = in.readLong();
        this.mLastModifiedDate = tmpMLastModifiedDate == -1 ? null : new Date(tmpMLastModifiedDate);
        int tmpMRequestStatusCode = in.readInt();
        this.mRequestStatusCode = tmpMRequestStatusCode == -1 ? null : MyRequestStatusCode.values()[tmpMRequestStatusCode];
        long tmpMSubmittedOn = in.readLong();
        this.mSubmittedOn = tmpMSubmittedOn == -1 ? null : new Date(tmpMSubmittedOn);
        this.mValidationResultCollection = in.createTypedArrayList(ValidationResult.CREATOR);
        this.mStatusHistoryCollection = in.createTypedArrayList(StatusHistory.CREATOR);
        this.mActivityID = in.readInt();
        this.mDurationInMinutes = in.readInt();
        this.mShiftDurationInMinutes = in.readInt();
        long tmpMShiftEndTime = in.readLong();
        this.mShiftEndTime = tmpMShiftEndTime == -1 ? null : new Date(tmpMShiftEndTime);
        long tmpMShiftStartTime = in.readLong();
        this.mShiftStartTime = tmpMShiftStartTime == -1 ? null : new Date(tmpMShiftStartTime);
        long tmpMEndTime = in.readLong();
        this.mEndTime = tmpMEndTime == -1 ? null : new Date(tmpMEndTime);
        long tmpMStartTime = in.readLong();
        this.mStartTime = tmpMStartTime == -1 ? null : new Date(tmpMStartTime);
        this.mShiftID = in.readInt();
        int tmpMSubType = in.readInt();
        this.mSubType = tmpMSubType == -1 ? null : SubType.values()[tmpMSubType];
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        this.mOvertime = in.readByte() != 0;
        // Extensions are read with the class loader of CustomShiftRequestExtension; a null written
        // by writeParcelable reads back as null.
        this.mExtensionAfter = in.readParcelable(CustomShiftRequestExtension.class.getClassLoader());
        this.mExtensionBefore = in.readParcelable(CustomShiftRequestExtension.class.getClassLoader());
        this.mTypeName = in.readString();
        this.mActivityName = in.readString();
        this.mGaps = in.createTypedArrayList(CustomShiftGapExtension.CREATOR);
    }

    /**
     * Returns 0 because the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable factory Android needs: createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<CustomShiftRequest> CREATOR = new Creator<CustomShiftRequest>() {
        @Override
        public CustomShiftRequest createFromParcel(Parcel source) {
            return new CustomShiftRequest(source);
        }

        @Override
        public CustomShiftRequest[] newArray(int size) {
            return new CustomShiftRequest[size];
        }
    };
}
