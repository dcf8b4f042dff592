package com.dorvono.peppersdk.model.common;

import com.dorvono.peppersdk.model.order.OrderV4;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * The backend's answer to an order operation (update, join, open, pay): the order it leaves (an
 * {@link OrderV4}, which its callers cast it to), or no data.
 */
@JsonAdapter(OperationResult.Reader.class)
public class OperationResult {

    /** Reads an answer that is an order (it names its scenario) as the order. */
    static final class Reader implements JsonDeserializer<OperationResult> {
        @Override
        public OperationResult deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            if (json.isJsonObject() && json.getAsJsonObject().has("scenario")) {
                return context.deserialize(json, OrderV4.class);
            }
            return new OperationResult();
        }
    }
}
