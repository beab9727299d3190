/*
 * Builds the flat Message model in two steps. First it asks the context for a MessageDto, which
 * targets a different type, so this adapter is not called again. Then it copies id and type, and
 * copies the attribute fields only when the DTO holds an attributes object.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.model.response.message.MessageAttributesDto;
import com.calbeno.verintsdk.model.response.message.MessageDto;

import java.lang.reflect.Type;

public class MessageDeserializer implements JsonDeserializer<Message> {
    @Override
    public Message deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        Message returnValue;

        MessageDto messageDto = context.deserialize(json, MessageDto.class);
        Message message = new Message();
        message.setId(messageDto.getId());
        message.setType(messageDto.getType());

        MessageAttributesDto messageAttributesDto = messageDto.getMessageAttributesDto();

        // If the attributes object is missing, the returned Message carries only id and type.
        // Every other field keeps the Message default.
        if (messageAttributesDto != null) {
            message.setSourceName(messageAttributesDto.getSourceName());
            message.setSourceType(messageAttributesDto.getSourceType());
            message.setSubject(messageAttributesDto.getSubject());
            message.setMessageText(messageAttributesDto.getMessageText());
            message.setPriority(messageAttributesDto.getPriority());
            message.setDateExpired(messageAttributesDto.getDateExpired());
            message.setDateSent(messageAttributesDto.getDateSent());
            message.setStatus(messageAttributesDto.getStatus());
            message.setDestinationApp(messageAttributesDto.getDestinationApp());
        }

        returnValue = message;

        return returnValue;
    }
}
