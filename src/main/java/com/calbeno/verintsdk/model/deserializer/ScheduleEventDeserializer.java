/*
 * Turns one schedule JSON object into a ScheduleEvent by reading each field by hand and assembling
 * them through ScheduleEvent.Builder. Text fields fall back to an empty string through
 * getNullAsEmptyString, and the two time stamps are parsed as UTC text. The nested location, event
 * type and skills values are handed back to the Gson context. A database key is derived from the
 * parsed values before the builder runs, and every event built here is marked as a shift.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.schedule.EventType;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEventHelper;
import com.calbeno.verintsdk.model.response.schedule.ScheduleSkill;
import com.calbeno.verintsdk.model.response.schedule.WorkplaceType;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ScheduleEventDeserializer implements JsonDeserializer<ScheduleEvent> {

    @Override
    public ScheduleEvent deserialize(JsonElement jsonElement, Type type,
                                     JsonDeserializationContext context) throws JsonParseException {

        // A new formatter is created on each call, so SimpleDateFormat's mutable parse state is
        // not shared between deserializations. The Z in the pattern is quoted, so it is matched as
        // a literal character, and it is the UTC zone set on the next line that makes the parsed
        // value a UTC instant.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        JsonObject jsonObject = jsonElement.getAsJsonObject();

        String id = getNullAsEmptyString(jsonObject.get("id"));

        // These two are read without the null handling the text fields get, so the object must
        // carry both as numbers.
        final int employeeId = jsonObject.get("employeeId").getAsInt();
        final int activityId = jsonObject.get("activityId").getAsInt();

        final String activityName = getNullAsEmptyString(jsonObject.get("activityName"));

        final Date startTime, endTime;
        // A ParseException is wrapped in JsonParseException so Gson's callers see the usual
        // deserialization failure, and no event is built when either time is malformed.
        try {
            startTime = sdf.parse(jsonObject.get("startTime").getAsString());
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }

        try {
            endTime = sdf.parse(jsonObject.get("endTime").getAsString());
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }

        final String colorCode = getNullAsEmptyString(jsonObject.get("colorCode"));
        final String comment = getNullAsEmptyString(jsonObject.get("comments"));
        // The key is computed only after both dates parse, because it takes them as input
        // alongside employee, activity, name and colour. The id and the comments do not feed into
        // it.
        final long primaryKey = ScheduleEventHelper.generateIdForDatabase(employeeId, activityId, startTime, endTime, activityName, colorCode);

        // Delegated to the context so that whatever adapter Gson holds for WorkplaceType handles
        // the "location" value.
        WorkplaceType workplaceType = context.deserialize(jsonObject.get("location"), WorkplaceType.class);

        JsonElement officeUsageElement = jsonObject.get("officeUsage");

        // Stays null rather than 0 when "officeUsage" is missing or JSON null, so a real 0 can be
        // told apart from no value.
        Integer officeUsage = null;
        if (officeUsageElement != null && !officeUsageElement.isJsonNull()) {
            officeUsage = officeUsageElement.getAsInt();
        }

        EventType eventType = context.deserialize(jsonObject.get("eventType"), EventType.class);

        JsonElement skillsElement = jsonObject.get("skills");

        List<ScheduleSkill> skillList = null;

        // Only a missing "skills" key is skipped here. For JSON null the context returns null,
        // which also leaves skillList null rather than empty.
        if (skillsElement != null) {
            ScheduleSkill[] scheduleSkills = context.deserialize(skillsElement, ScheduleSkill[].class);
            if (scheduleSkills != null) {
                // Arrays.asList wraps the array in a fixed-size list, so adding to it or removing
                // from it later throws.
                skillList = Arrays.asList(scheduleSkills);
            }
        }

        ScheduleEvent scheduleEvent = new ScheduleEvent.Builder()
                .id(id)
                .employeeId(employeeId)
                .activityId(activityId)
                .activityName(activityName)
                .startTime(startTime)
                .endTime(endTime)
                .colorCode(colorCode)
                .comment(comment)
                .primaryKey(primaryKey)
                .shift(true)
                .eventType(eventType)
                .workplaceType(workplaceType)
                .officeUsage(officeUsage)
                .skills(skillList)
                .build();

        return scheduleEvent;
    }


    /**
     * getNullAsEmptyString
     * <p>
     * this function is to get the value of jsonElement String and check if it is null
     *
     * @param jsonElement type JsonElement
     * @return String value in the jsonElement or an empty string if the element is null, for example, if comments have no text
     */

    private String getNullAsEmptyString(JsonElement jsonElement) {
        // A numeric primitive comes back as its text, so 42 becomes "42".
        return (jsonElement == null || jsonElement.isJsonNull()) ? "" : jsonElement.getAsString();
    }
}
