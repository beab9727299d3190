// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. JSON helpers shared by every area.
package com.calbeno.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.Map;

/**
 * Every date goes out as yyyy-MM-dd'T'HH:mm:ss'Z' in UTC without millis (the app's hand-written
 * deserializers reject anything else). Nulls are written, because some keys must be present even
 * when empty.
 */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter US_DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    private Json() {
    }

    static String date(Instant instant) {
        return instant == null ? null : DATE.format(instant.truncatedTo(ChronoUnit.SECONDS));
    }

    /**
     * Reads the date forms the app sends: yyyy-MM-dd'T'HH:mm:ss'Z' (also with millis or an
     * offset), yyyy-MM-dd'T'HH:mm:ss, yyyy-MM-dd, MM/dd/yyyy and epoch millis. Null for null or
     * empty input; a malformed date is a 400.
     */
    static Instant parseDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            if (text.matches("-?\\d{9,}")) {
                return Instant.ofEpochMilli(Long.parseLong(text));
            }
            if (text.matches("\\d{2}/\\d{2}/\\d{4}")) {
                return LocalDate.parse(text, US_DAY).atStartOfDay(ZoneOffset.UTC).toInstant();
            }
            if (text.length() == 10) {
                return LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant();
            }
            if (text.endsWith("Z") || text.matches(".*[+-]\\d{2}:?\\d{2}$")) {
                return java.time.OffsetDateTime.parse(text.replaceFirst("([+-]\\d{2})(\\d{2})$", "$1:$2")).toInstant();
            }
            return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC);
        } catch (RuntimeException e) {
            throw ApiException.badRequest("Unreadable date: " + text);
        }
    }

    static JsonObject parseObject(String body) {
        if (body == null || body.isBlank()) {
            return new JsonObject();
        }
        try {
            JsonElement element = JsonParser.parseString(body);
            if (!element.isJsonObject()) {
                throw ApiException.badRequest("A JSON object was expected");
            }
            return element.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw ApiException.badRequest("Malformed JSON: " + e.getMessage());
        }
    }

    /**
     * Turns a Java value into JSON: Instant as a date string, numbers, booleans, strings,
     * collections (element-wise), maps, JSON elements as they are, null as JSON null.
     */
    static JsonElement of(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof Instant) {
            return new JsonPrimitive(date((Instant) value));
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) value) {
                array.add(of(item));
            }
            return array;
        } else if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.add(String.valueOf(entry.getKey()), of(entry.getValue()));
            }
            return object;
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    /** obj("a", 1, "b", date) builds {"a":1,"b":"..."}. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], of(keysAndValues[i + 1]));
        }
        return object;
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) of(items);
    }

    // Body field readers: absent or JSON null gives the fallback.

    static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    static Integer integer(JsonObject o, String key, Integer fallback) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? fallback : Integer.valueOf(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            throw ApiException.badRequest("'" + key + "' must be a number");
        }
    }

    static Boolean bool(JsonObject o, String key, Boolean fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : Boolean.valueOf(e.getAsString().trim());
    }

    static Instant instant(JsonObject o, String key) {
        return parseDate(str(o, key, null));
    }
}
