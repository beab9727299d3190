/*
 * Represents a message both as a row of the ORMLite table "messages" and as a Parcelable that can
 * be passed between Android components, and orders messages by send date. The database mapping
 * comes from the field annotations. The parcel form comes from writeToParcel and the Parcel
 * constructor, which must read fields in exactly the order they are written. Enums and dates go
 * into the parcel as ordinals and epoch milliseconds, with -1 standing for null, and compareTo
 * puts newer messages first and undated ones last.
 */
package com.calbeno.verintsdk.model.response.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable (tableName = Message.TABLE_NAME)
public class Message implements Comparable<Message>, Parcelable {

    private static final String COLUMN_NAME_DATE_EXPIRED = "date_expired";
    private static final String COLUMN_NAME_DATE_SENT = "date_sent";
    private static final String COLUMN_NAME_DESTINATION_APP = "destination_app";
    // Public, unlike the other column names, so queries outside this class can refer to the id
    // column by name.
    public static final String COLUMN_NAME_ID = "id";
    private static final String COLUMN_NAME_MESSAGE_TEXT = "message_text";
    private static final String COLUMN_NAME_NOTIFICATION_TYPE = "notification_type";
    private static final String COLUMN_NAME_PRIORITY = "priority";
    private static final String COLUMN_NAME_SOURCE_NAME = "source_name";
    private static final String COLUMN_NAME_SOURCE_TYPE = "source_type";
    private static final String COLUMN_NAME_STATUS = "status";
    private static final String COLUMN_NAME_SUBJECT = "subject";
    private static final String COLUMN_NAME_TYPE = "type";

    // Named by the @DatabaseTable annotation on the class, and public so other code can refer to
    // the table.
    public static final String TABLE_NAME = "messages";

    // id = true makes this the primary key, so two messages with the same id map to a single row.
    @DatabaseField (columnName = COLUMN_NAME_ID, id = true)
    private int                 mId;

    @DatabaseField (columnName = COLUMN_NAME_TYPE)
    private String              mType;

    @DatabaseField (columnName = COLUMN_NAME_SOURCE_NAME)
    private String              mSourceName;

    // ENUM_INTEGER stores the constant's ordinal, so reordering the MessageSourceType constants
    // would change how existing rows read back. Priority and status below use ORMLite's default
    // enum mapping, which stores the constant's name.
    @DatabaseField (columnName = COLUMN_NAME_SOURCE_TYPE, dataType = DataType.ENUM_INTEGER)
    private MessageSourceType mSourceType;

    @DatabaseField (columnName = COLUMN_NAME_NOTIFICATION_TYPE)
    private String              mNotificationType;

    @DatabaseField (columnName = COLUMN_NAME_SUBJECT)
    private String              mSubject;

    @DatabaseField (columnName = COLUMN_NAME_MESSAGE_TEXT)
    private String              mMessageText;

    @DatabaseField (columnName = COLUMN_NAME_PRIORITY)
    private MessagePriority   mPriority;

    // DATE_LONG stores the date as epoch milliseconds in a numeric column, as does the send date
    // below.
    @DatabaseField (columnName = COLUMN_NAME_DATE_EXPIRED, dataType = DataType.DATE_LONG)
    private Date                mDateExpired;

    @DatabaseField (columnName = COLUMN_NAME_DATE_SENT, dataType = DataType.DATE_LONG)
    private Date                mDateSent;

    @DatabaseField (columnName = COLUMN_NAME_STATUS)
    private MessageStatus     mStatus;

    @DatabaseField (columnName = COLUMN_NAME_DESTINATION_APP)
    private String              mDestinationApp;

    // ORMLite builds objects read from the table through this no-argument constructor and then
    // fills in the annotated fields.
    public Message () {
        // empty
    }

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

    public int getId () {
        return mId;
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

    public String getType () {
        return mType;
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

    public void setId (int id) {
        mId = id;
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

    public void setType (String type) {
        mType = type;
    }

    // -------------------------------------------------------------------------

    @Override
    public String toString () {
        // Lists every stored field, putting quotes around the strings and the status.
        return "Message{" +
                "mId=" + mId +
                ", mType='" + mType + '\'' +
                ", mSourceName='" + mSourceName + '\'' +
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

    // Android looks up this static CREATOR field to rebuild Message objects, and arrays of them,
    // from a Parcel.
    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {

        @Override
        public Message createFromParcel (Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray (int size) {
            return new Message[size];
        }
    };

    // Parcelling part
    protected Message (Parcel in) {
        // Reads values in the same order writeToParcel writes them; adding or moving a field on
        // one side without the other shifts every later read.
        mId = in.readInt();
        mType = in.readString();
        mSourceName = in.readString();
        int tmpMSourceType = in.readInt();
        // An int of -1 marks null, and any other value indexes values(), so the writer and reader
        // must share the same constant order. For example, 1 becomes ALERT_RULE.
        mSourceType = tmpMSourceType == -1 ? null : MessageSourceType.values()[tmpMSourceType];
        mNotificationType = in.readString();
        mSubject = in.readString();
        mMessageText = in.readString();
        int tmpMPriority = in.readInt();
        mPriority = tmpMPriority == -1 ? null : MessagePriority.values()[tmpMPriority];
        long tmpMDateExpired = in.readLong();
        // A long of -1 marks a null date; otherwise the millisecond count becomes a new Date.
        mDateExpired = tmpMDateExpired == -1 ? null : new Date(tmpMDateExpired);
        long tmpMDateSentL = in.readLong();
        mDateSent = tmpMDateSentL == -1 ? null : new Date(tmpMDateSentL);
        int tmpMStatus = in.readInt();
        // Follows the same -1 convention as the other enums, written with the condition reversed.
        mStatus = tmpMStatus != -1 ? MessageStatus.values()[tmpMStatus] : null;
        mDestinationApp = in.readString();
    }

    @Override
    public int describeContents () {
        // Zero, because the parcel holds only primitives and strings and no file descriptors.
        return 0;
    }

    // Writes fields in a fixed order that the Parcel constructor mirrors. Enums become their
    // ordinal and dates their epoch milliseconds, with -1 for null in both cases.
    @Override
    public void writeToParcel (Parcel parcel, int flags) {
        parcel.writeInt(mId);
        parcel.writeString(mType);
        parcel.writeString(mSourceName);
        parcel.writeInt(mSourceType == null ? -1 : mSourceType.ordinal());
        parcel.writeString(mNotificationType);
        parcel.writeString(mSubject);
        parcel.writeString(mMessageText);
        parcel.writeInt(mPriority == null ? -1 : mPriority.ordinal());
        parcel.writeLong(mDateExpired != null ? mDateExpired.getTime() : -1);
        parcel.writeLong(mDateSent != null ? mDateSent.getTime() : -1);
        parcel.writeInt(mStatus != null ? mStatus.ordinal() : -1);
        parcel.writeString(mDestinationApp);
    }

    // Orders newest first. When both dates exist, it compares the other message's date against
    // this one, so a message sent at 10:00 compared with one sent at 09:00 gives a negative result
    // and sorts ahead. A message without a send date sorts after any dated one, and two undated
    // messages compare as equal.
    @Override
    public int compareTo (Message message) {
        if (getDateSent() == null && message.getDateSent() == null) {
            return 0;
        } else if (getDateSent() != null && message.getDateSent() == null) {
            return -1;
        } else if (getDateSent() == null && message.getDateSent() != null) {
            return 1;
        } else {
            return message.getDateSent().compareTo(getDateSent());
        }
    }
}
