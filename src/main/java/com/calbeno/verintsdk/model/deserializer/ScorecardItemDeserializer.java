/*
 * Lets the Gson context fill a ScorecardItem, then sets its primary key id to the hash code of its
 * string id when that id is non-empty. When the id is empty or null, the key is left as it came
 * out of the context.
 */
package com.calbeno.verintsdk.model.deserializer;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.performance.ScorecardItem;

import java.lang.reflect.Type;

public class ScorecardItemDeserializer implements JsonDeserializer<ScorecardItem> {
    @Override
    public ScorecardItem deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {
        ScorecardItem scorecardItem = deserializationContext.deserialize(jsonElement, type);
        if (!TextUtils.isEmpty(scorecardItem.getId())) {
            // String.hashCode is defined by the Java specification, so the same id gives the same
            // key on every run; for example, "a" gives 97.
            final int primaryKey = scorecardItem.getId().hashCode();
            scorecardItem.setPrimaryKeyId(primaryKey);
        }
        return scorecardItem;
    }
}
