/*
 * Gathers everything read from the "details" reply: the activities and shift choices on offer, the
 * current ShiftAssignment, before and after extension types and activities, gaps with their types
 * and activities, the main shift's start and end, server messages and the linked request. Gson
 * fills each field from its annotated key, and DetailDataShiftResponse holds the result. Getters
 * return the stored objects themselves and setters replace them, with no checks or copies, so a
 * list changed by a caller is changed here too.
 */
package com.calbeno.verintsdk.model.response.customshift;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.RequestableActivity;

import java.util.Date;
import java.util.List;

public class DetailDataShiftWrapper {
    @SerializedName("id")
    private int mId;
    /**
     * Activities use RequestableActivity while shifts use DetailDataShift. Each list is null, not
     * empty, when its key is missing from the JSON.
     */
    @SerializedName("activities")
    private List<RequestableActivity> mActivities;
    @SerializedName("shifts")
    private List<DetailDataShift> mShifts;
    @SerializedName("shiftAssignment")
    private ShiftAssignment mShiftAssignment;
    /**
     * These three are Integer rather than int, so an absent or JSON null value stays null instead
     * of becoming 0. Unboxing them into an int without a null check throws NullPointerException.
     */
    @SerializedName("mostDeficientActivity1")
    private Integer mostDeficientActivity1;
    @SerializedName("mostDeficientActivity2")
    private Integer mostDeficientActivity2;
    @SerializedName("mostDeficientActivityForGap")
    private Integer mostDeficientActivityForGap;
    /**
     * Server messages, each carrying a key and a severity from ErrorSeverityType.
     */
    @SerializedName("messages")
    private List<MessageEntity> mMessages;
    /**
     * The before and after extension choices share the ExtensionType class with the gap types
     * below, so that class's id-only equality and name-only toString apply to all three lists.
     */
    @SerializedName("extensionBeforeTypes")
    private List<ExtensionType> mExtenstionBeforeTypes;
    @SerializedName("extensionAfterTypes")
    private List<ExtensionType> mExtenstionAfterTypes;
    /**
     * Activities offered for extending before and after the shift, kept apart from the main
     * activities list although they share the RequestableActivity type.
     */
    @SerializedName("extensionBeforeActivities")
    private List<RequestableActivity> mExtensionBeforeActivities;
    @SerializedName("extensionAfterActivities")
    private List<RequestableActivity> mExtensionAfterActivities;
    /**
     * Gap periods as GapTimePeriod entries. The gapTypes and gapActivities lists are read
     * independently, and nothing here links an entry in one list to an entry in another.
     */
    @SerializedName("gaps")
    private List<GapTimePeriod> mGaps;
    @SerializedName("gapTypes")
    private List<ExtensionType> mGapTypes;
    @SerializedName("gapActivities")
    private List<RequestableActivity> mGapActivities;
    /**
     * Gson builds these Date values from the JSON text, so parsing depends on the date handling of
     * the Gson instance that reads the reply. A value it cannot read makes the whole parse fail
     * rather than leaving null.
     */
    @SerializedName("mainShiftStartTime")
    private Date mMainShiftStartTime;
    @SerializedName("mainShiftEndTime")
    private Date mMainShiftEndTime;
    @SerializedName("request")
    private CustomShiftRequest mCustomShiftRequest;
    /**
     * These are plain ints, so a missing key reads as 0. The code stores whatever number arrives
     * and applies no unit or range.
     */
    @SerializedName("gapAfterDuration")
    private int mGapAfterDuration;
    @SerializedName("gapBeforeDuration")
    private int mGapBeforeDuration;
    /**
     * Read from the key "inSP" but exposed as isInSchedulingPeriod and setInSchedulingPeriod; it
     * is false when the key is absent.
     */
    @SerializedName("inSP")
    private boolean mInSP;

    public List<RequestableActivity> getActivities() {
        return mActivities;
    }

    public CustomShiftRequest getCustomShiftRequest() {
        return mCustomShiftRequest;
    }

    public List<RequestableActivity> getExtensionAfterActivities() {
        return mExtensionAfterActivities;
    }

    public List<RequestableActivity> getExtensionBeforeActivities() {
        return mExtensionBeforeActivities;
    }

    public List<ExtensionType> getExtenstionAfterTypes() {
        return mExtenstionAfterTypes;
    }

    public List<ExtensionType> getExtenstionBeforeTypes() {
        return mExtenstionBeforeTypes;
    }

    public List<RequestableActivity> getGapActivities() {
        return mGapActivities;
    }

    public int getGapAfterDuration() {
        return mGapAfterDuration;
    }

    public int getGapBeforeDuration() {
        return mGapBeforeDuration;
    }

    public List<ExtensionType> getGapTypes() {
        return mGapTypes;
    }

    public List<GapTimePeriod> getGaps() {
        return mGaps;
    }

    public int getId() {
        return mId;
    }

    public Date getMainShiftEndTime() {
        return mMainShiftEndTime;
    }

    public Date getMainShiftStartTime() {
        return mMainShiftStartTime;
    }

    public List<MessageEntity> getMessages() {
        return mMessages;
    }

    public Integer getMostDeficientActivity1() {
        return mostDeficientActivity1;
    }

    public Integer getMostDeficientActivity2() {
        return mostDeficientActivity2;
    }

    public Integer getMostDeficientActivityForGap() {
        return mostDeficientActivityForGap;
    }

    public ShiftAssignment getShiftAssignment() {
        return mShiftAssignment;
    }

    public List<DetailDataShift> getShifts() {
        return mShifts;
    }

    public boolean isInSchedulingPeriod() {
        return mInSP;
    }

    public void setActivities(List<RequestableActivity> activities) {
        this.mActivities = activities;
    }

    public void setCustomShiftRequest(CustomShiftRequest customShiftRequest) {
        this.mCustomShiftRequest = customShiftRequest;
    }

    public void setExtensionAfterActivities(List<RequestableActivity> extensionAfterActivities) {
        this.mExtensionAfterActivities = extensionAfterActivities;
    }

    public void setExtensionBeforeActivities(List<RequestableActivity> extensionBeforeActivities) {
        this.mExtensionBeforeActivities = extensionBeforeActivities;
    }

    public void setExtenstionAfterTypes(List<ExtensionType> extenstionAfterTypes) {
        this.mExtenstionAfterTypes = extenstionAfterTypes;
    }

    public void setExtenstionBeforeTypes(List<ExtensionType> extenstionBeforeTypes) {
        this.mExtenstionBeforeTypes = extenstionBeforeTypes;
    }

    public void setGapActivities(List<RequestableActivity> gapActivities) {
        this.mGapActivities = gapActivities;
    }

    public void setGapAfterDuration(int gapAfterDuration) {
        this.mGapAfterDuration = gapAfterDuration;
    }

    public void setGapBeforeDuration(int gapBeforeDuration) {
        this.mGapBeforeDuration = gapBeforeDuration;
    }

    public void setGapTypes(List<ExtensionType> gapTypes) {
        this.mGapTypes = gapTypes;
    }

    public void setGaps(List<GapTimePeriod> gaps) {
        this.mGaps = gaps;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setInSchedulingPeriod(boolean inSchedulingPeriod) {
        this.mInSP = inSchedulingPeriod;
    }

    public void setMainShiftEndTime(Date mainShiftEndTime) {
        this.mMainShiftEndTime = mainShiftEndTime;
    }

    public void setMainShiftStartTime(Date mainShiftStartTime) {
        this.mMainShiftStartTime = mainShiftStartTime;
    }

    public void setMessages(List<MessageEntity> messages) {
        this.mMessages = messages;
    }

    public void setMostDeficientActivity1(Integer mostDeficientActivity1) {
        this.mostDeficientActivity1 = mostDeficientActivity1;
    }

    public void setMostDeficientActivity2(Integer mostDeficientActivity2) {
        this.mostDeficientActivity2 = mostDeficientActivity2;
    }

    public void setMostDeficientActivityForGap(Integer mostDeficientActivityForGap) {
        this.mostDeficientActivityForGap = mostDeficientActivityForGap;
    }

    public void setShiftAssignment(ShiftAssignment shiftAssignment) {
        this.mShiftAssignment = shiftAssignment;
    }

    public void setShifts(List<DetailDataShift> shifts) {
        this.mShifts = shifts;
    }

    /**
     * Concatenates every field, including each list, so list elements print through their own
     * toString; ExtensionType lists therefore print only names. The inSP value is labelled
     * mInSchedulingPeriod here.
     */
    @Override
    public String toString() {
        return "DetailDataShiftWrapper{" +
                "mId=" + mId +
                ", mActivities=" + mActivities +
                ", mShifts=" + mShifts +
                ", mShiftAssignment=" + mShiftAssignment +
                ", mostDeficientActivity1=" + mostDeficientActivity1 +
                ", mostDeficientActivity2=" + mostDeficientActivity2 +
                ", mostDeficientActivityForGap=" + mostDeficientActivityForGap +
                ", mMessages=" + mMessages +
                ", mExtenstionBeforeTypes=" + mExtenstionBeforeTypes +
                ", mExtenstionAfterTypes=" + mExtenstionAfterTypes +
                ", mExtensionBeforeActivities=" + mExtensionBeforeActivities +
                ", mExtensionAfterActivities=" + mExtensionAfterActivities +
                ", mGaps=" + mGaps +
                ", mGapTypes=" + mGapTypes +
                ", mGapActivities=" + mGapActivities +
                ", mMainShiftStartTime=" + mMainShiftStartTime +
                ", mMainShiftEndTime=" + mMainShiftEndTime +
                ", mCustomShiftRequest=" + mCustomShiftRequest +
                ", mGapAfterDuration=" + mGapAfterDuration +
                ", mGapBeforeDuration=" + mGapBeforeDuration +
                ", mInSchedulingPeriod=" + mInSP +
                '}';
    }
}
