/*
 * Turns one JSON message-attributes object into a MessageAttributesDto. Plain text fields are read
 * as strings. The source, priority and status fields are handed to the Gson context. The
 * "messageText" string is parsed again as its own JSON document of Attributes, which supplies the
 * long text and the destination app. The expiry and sent dates go through one SimpleDateFormat
 * held by the instance, whose zone is set to UTC at the start of every deserialize call. A date
 * that will not parse, or a nested text that will not parse, leaves only that field unset.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.calbeno.verintsdk.model.response.message.MessageAttributesDto;
import com.calbeno.verintsdk.model.response.message.MessagePriority;
import com.calbeno.verintsdk.model.response.message.MessageSourceType;
import com.calbeno.verintsdk.model.response.message.MessageStatus;
import com.calbeno.verintsdk.model.response.message.notification.Attributes;
import com.calbeno.verintsdk.util.Logger;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class MessageAttributeDeserializer implements JsonDeserializer<MessageAttributesDto> {
    public static final String TAG = "MessageAttributeDeserializer";

    /**
     * The 'Z' is quoted, so it is matched as a literal letter, not read as a zone. The UTC reading
     * comes only from the setTimeZone call in deserialize. Without that call, times would be taken
     * in the device's default zone.
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

    /**
     * Returns null when either the attributes or their message notification is null, so the DTO's
     * message text stays null.
     */
    private String getLongText(final Attributes attributes) {
        String returnValue = null;

        if (attributes != null && attributes.getMessageNotification() != null) {
            returnValue = attributes.getMessageNotification().getLongMessage();
        }

        return returnValue;
    }

    private String getDestinationApp(final Attributes attributes) {
        String returnValue = null;

        if (attributes != null) {
            returnValue = attributes.getDestinationApp();
        }

        return returnValue;
    }

    /**
     * An explicit JSON null gives null. Any other element goes through getAsString, so a numeric
     * value comes back as its text form.
     */
    private String getStringOrNull(final JsonObject jsonObject, final String element) {
        String returnValue = null;

        JsonElement jsonElement = jsonObject.get(element);

        if (!jsonElement.isJsonNull()) {
            returnValue = jsonElement.getAsString();
        }

        return returnValue;
    }

    @Override
    public MessageAttributesDto deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // Runs before any parse below, so both dateExpired and dateSent are read as UTC even on
        // the first call to this instance.
        mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        MessageAttributesDto messageAttributesDto = new MessageAttributesDto();
        JsonObject messageAttributesDtoJson = json.getAsJsonObject();
        messageAttributesDto.setSourceName(getStringOrNull(messageAttributesDtoJson, "sourceName"));
        // Delegates to whatever adapter the calling Gson has for the enum. The same pattern is
        // used for priority and status.
        messageAttributesDto.setSourceType(context.deserialize(messageAttributesDtoJson.get("source"), MessageSourceType.class));
        messageAttributesDto.setNotificationType(getStringOrNull(messageAttributesDtoJson, "notificationType"));
        messageAttributesDto.setPriority(context.deserialize(messageAttributesDtoJson.get("priority"), MessagePriority.class));
        messageAttributesDto.setSubject(getStringOrNull(messageAttributesDtoJson, "subject"));
        // The value is a string that itself contains JSON. It is not an object nested in the outer
        // tree.
        final String messageText = getStringOrNull(messageAttributesDtoJson, "messageText");
        if (messageText != null) {
            final Attributes attributes = parseNotificationResponse(messageText);
            // When the nested parse fails, both messageText and destinationApp are left unset on
            // the DTO.
            if (attributes != null) {
                messageAttributesDto.setMessageText(getLongText(attributes));
                messageAttributesDto.setDestinationApp(getDestinationApp(attributes));
            }
        }

        String dateString = getStringOrNull(messageAttributesDtoJson, "dateExpired");

        try {
                if (dateString != null) {
                messageAttributesDto.setDateExpired(mDateFormat.parse(dateString));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dateString = getStringOrNull(messageAttributesDtoJson, "dateSent");

        try {
            if (dateString != null) {
                messageAttributesDto.setDateSent(mDateFormat.parse(dateString));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        messageAttributesDto.setStatus(context.deserialize(messageAttributesDtoJson.get("status"), MessageStatus.class));

        return messageAttributesDto;
    }

    /**
     * Uses a new default Gson rather than the context, so adapters registered on the outer Gson do
     * not apply to Attributes. It returns null for null input or for a JsonSyntaxException, which
     * is logged under TAG.
     */
    private Attributes parseNotificationResponse(final String data) {
        Attributes returnValue = null;

        if (data != null) {
            try {
                returnValue = new Gson().fromJson(data, Attributes.class);
            } catch (JsonSyntaxException e) {
                Logger.e(TAG, "Parsing NotificationResponse message", e);
            }
        }

        return returnValue;
    }
}
