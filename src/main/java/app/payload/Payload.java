package app.payload;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** A report's named fields, sent as JSON text (JsonAdapter kind 4). */
public final class Payload {
    /** The charset of the payload's text and of the ids read with it. */
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    /** Field name to value (text, numbers, lists, maps), in insertion order. */
    public final Map<String, Object> fields = new LinkedHashMap<>();
}
