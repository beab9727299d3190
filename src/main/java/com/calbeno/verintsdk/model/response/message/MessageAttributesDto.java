/*
 * Gson target for the attributes object of a message in a server response, carrying every message
 * detail except its id and type, which MessageDto holds alongside it. Each field's JSON key comes
 * from its @SerializedName. The enum fields are matched against the @SerializedName values on
 * their constants, so a string that matches no constant leaves the field null.
 */
package com.calbeno.verintsdk.model.response.message;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MessageAttributesDto {

    public static final String TABLE_NAME = "message_attributes";

    /**
     * Gson parses these dates with the date format of the Gson instance doing the parsing, so the
     * server's date text must fit that format.
     */
    @SerializedName ("dateExpired")
    private Date   mDateExpired;

    @SerializedName ("dateSent")
    private Date   mDateSent;

    private String mDestinationApp;

    /**
     * The free text of the message; its key is the field name without the m prefix, as with most
     * keys here.
     */
    @SerializedName ("messageText")
    private String mMessageText;

    @SerializedName ("notificationType")
    private String mNotificationType;

    /**
     * HIGH, NORMAL and CONFIDENTIAL are read from the matching strings; UNKNOWN has no annotation,
     * so only the literal text UNKNOWN maps to it.
     */
    @SerializedName ("priority")
    private MessagePriority mPriority;

    /**
     * Display name of the sender, while the sender's kind is read from the source key below.
     */
    @SerializedName ("sourceName")
    private String mSourceName;

    /**
     * The JSON key here is source, not sourceType, and the value "ALERT RULE", written with a
     * space, maps to ALERT_RULE.
     */
    @SerializedName ("source")
    private MessageSourceType mSourceType;

    /**
     * Read like priority: SENT, FAILED and READ by their strings, and anything unmatched as null.
     */
    @SerializedName ("status")
    private MessageStatus     mStatus;

    @SerializedName ("subject")
    private String mSubject;

    // -------------------------------------------------------------------------

    public Date getDateExpired () {
        return mDateExpired;
    }

    // -------------------------------------------------------------------------

    public Date getDateSent () {
        return mDateSent;
    }

    // -------------------------------------------------------------------------

    public String getDestinationApp () {
        return mDestinationApp;
    }

    // -------------------------------------------------------------------------

    public String getMessageText () {
        return mMessageText;
    }

    // -------------------------------------------------------------------------

    public String getNotificationType () {
        return mNotificationType;
    }

    // -------------------------------------------------------------------------

    public MessagePriority getPriority () {
        return mPriority;
    }

    // -------------------------------------------------------------------------

    public String getSourceName () {
        return mSourceName;
    }

    // -------------------------------------------------------------------------

    public MessageSourceType getSourceType () {
        return mSourceType;
    }

    // -------------------------------------------------------------------------

    public MessageStatus getStatus () {
        return mStatus;
    }

    // -------------------------------------------------------------------------

    public String getSubject () {
        return mSubject;
    }

    // -------------------------------------------------------------------------

    public void setDateExpired (Date dateExpired) {
        mDateExpired = dateExpired;
    }

    // -------------------------------------------------------------------------

    public void setDateSent (Date dateSent) {
        mDateSent = dateSent;
    }

    // -------------------------------------------------------------------------

    public void setDestinationApp (String destinationApp) {
        mDestinationApp = destinationApp;
    }

    // -------------------------------------------------------------------------

    public void setMessageText (String messageText) {
        mMessageText = messageText;
    }

    // -------------------------------------------------------------------------

    public void setNotificationType (String notificationType) {
        mNotificationType = notificationType;
    }

    // -------------------------------------------------------------------------

    public void setPriority (MessagePriority priority) {
        mPriority = priority;
    }

    // -------------------------------------------------------------------------

    public void setSourceName (String sourceName) {
        mSourceName = sourceName;
    }

    // -------------------------------------------------------------------------

    public void setSourceType (MessageSourceType sourceType) {
        mSourceType = sourceType;
    }

    // -------------------------------------------------------------------------

    public void setStatus (MessageStatus status) {
        mStatus = status;
    }

    // -------------------------------------------------------------------------

    public void setSubject (String subject) {
        mSubject = subject;
    }

    // -------------------------------------------------------------------------

    @Override
    public String toString () {
        // Prints all ten fields, starting with the source name rather than the dates.
        return "MessageAttributesDto{" +
                "mSourceName='" + mSourceName + '\'' +
                ", mSourceType=" + mSourceType +
                ", mNotificationType='" + mNotificationType + '\'' +
                ", mSubject='" + mSubject + '\'' +
                ", mMessageText='" + mMessageText + '\'' +
                ", mPriority=" + mPriority +
                ", mDateExpired=" + mDateExpired +
                ", mDateSent=" + mDateSent +
                ", mStatus='" + mStatus + '\'' +
                ", mDestinationApp='" + mDestinationApp + '\'' +
                '}';
    }
}
