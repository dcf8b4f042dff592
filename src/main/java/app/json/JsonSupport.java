package app.json;

import com.google.gson.Gson;

/**
 * The one Gson the app shares: the DI graph hands it out, and error handlers read API error
 * bodies with it.
 */
public final class JsonSupport {
    public static final Gson gson = new Gson();

    private JsonSupport() {
    }
}
