/*
 * Reads two colour strings from a preferences object and stores each, forced to begin with "#", on
 * a new UserPreferences. The time-off colour comes from "selectedSurfplusColor", falling back to
 * "selectedSurplusColor" when that value is null or empty. The overtime colour comes from
 * "selectedShortageColor".
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.user.UserPreferences;

import java.lang.reflect.Type;

public class UserPreferencesDeserializer implements JsonDeserializer<UserPreferences> {

    /**
     * Prefixes "#" only when it is absent: "FF8800" becomes "#FF8800", "#FF8800" is returned
     * unchanged, null stays null and an empty string becomes "#".
     */
    private String checkStartsWithPound(String color){
        if(color != null && !color.startsWith("#")){
            return "#" + color;
        } else {
            return color;
        }
    }

    @Override
    public UserPreferences deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = (JsonObject) jsonElement;
        String selectedSurfplusColor =  context.deserialize(jsonObject.get("selectedSurfplusColor"), String.class);
        // The second key is read only when the first gives null or "", and if both are missing the
        // colour stays null.
        if(selectedSurfplusColor == null || selectedSurfplusColor.length() == 0){
            selectedSurfplusColor = context.deserialize(jsonObject.get("selectedSurplusColor"), String.class);
        }
        String selectedShortageColor =  context.deserialize(jsonObject.get("selectedShortageColor"), String.class);

        final UserPreferences userPreferences = new UserPreferences();
        userPreferences.setOvertimeColor(checkStartsWithPound(selectedShortageColor));
        userPreferences.setTimeOffColor(checkStartsWithPound(selectedSurfplusColor));

        return userPreferences;
    }
}
