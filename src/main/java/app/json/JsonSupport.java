package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import json.JsonFieldName;

/**
 * The one Gson the app shares: the DI graph hands it out, the API client reads responses with it,
 * and error handlers read API error bodies with it. It names fields by their {@link JsonFieldName}.
 */
public final class JsonSupport {
    public static final Gson gson = new GsonBuilder().setFieldNamingStrategy(JsonFieldName.NAMING).create();

    private JsonSupport() {
    }
}
