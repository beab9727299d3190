/*
 * Turns one daily-schedule JSON object into a DailyScheduleShift, reading each member by name.
 * Start and end timestamps are parsed with a millisecond pattern that has no zone field, in the
 * view time zone stored in Prefs. That zone is set on the shared formatter at the start of each
 * call, so a changed preference takes effect on the next object. The dates are parsed only when
 * both strings are non-null, and the remaining flags and the duration are read either way.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.model.response.subordinate.DailyScheduleShift;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Json deserializer for {@link DailyScheduleShift} - parses incoming JSON and creates
 * DailyScheduleShift instance based on input.
 */

public class DailyScheduleShiftDeserializer implements JsonDeserializer<DailyScheduleShift> {

    private DateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());

    private String getNullAsEmptyString(JsonElement jsonElement) {
        // The member must be present; a JSON null becomes an empty string instead of null.
        return jsonElement.isJsonNull() ? "" : jsonElement.getAsString();
    }

    @Override
    public DailyScheduleShift deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Because the pattern carries no zone, this zone alone decides which instant each parsed
        // timestamp stands for.
        mFormat.setTimeZone(TimeZone.getTimeZone(Prefs.getViewTimeZone()));
        DailyScheduleShift dailyScheduleShift = new DailyScheduleShift();
        JsonObject jsonObject = json.getAsJsonObject();
        // Each member read with get here must exist, and getAsBoolean or getAsInt on a JSON null
        // throws UnsupportedOperationException.
        dailyScheduleShift.setHasShift(jsonObject.get("hasShift").getAsBoolean());
        dailyScheduleShift.setTimeZone(getNullAsEmptyString(jsonObject.get("timeZone")));
        String startDateStr = jsonObject.get("shiftStartTime").isJsonNull() ? null : jsonObject.get("shiftStartTime").getAsString();
        String endDateStr = jsonObject.get("shiftEndTime").isJsonNull() ? null : jsonObject.get("shiftEndTime").getAsString();
        if (startDateStr != null && endDateStr != null) {
            try {
                // Start is set before end is parsed, so if only the end string fails, start stays
                // set and end does not.
                dailyScheduleShift.setStart(mFormat.parse(startDateStr));
                dailyScheduleShift.setEnd(mFormat.parse(endDateStr));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Stored as sent, not derived from the parsed start and end.
        dailyScheduleShift.setDurationInMinutes(jsonObject.get("shiftDurationMinutes").getAsInt());
        dailyScheduleShift.setClosed(jsonObject.get("closed").getAsBoolean());
        dailyScheduleShift.setDayOff(jsonObject.get("dayOff").getAsBoolean());
        dailyScheduleShift.setPublish(jsonObject.get("publish").getAsBoolean());
        return dailyScheduleShift;
    }
}
