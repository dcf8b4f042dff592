/*
 * PARSE_MODULE, a Kotlin one-argument function, turns JSON into a Module with one Gson instance.
 */
package app.parsing;

import com.dorvono.peppersdk.model.view.Module;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import kotlin.jvm.functions.Function1;

/** Reads a module the server sent as JSON. */
public final class ModuleParser implements Function1<Object, Module> {
    public static final ModuleParser PARSE_MODULE = new ModuleParser();

    private final Gson gson = new Gson();

    @Override
    public Module invoke(Object json) {
        // Any argument other than a JsonElement fails this cast with a ClassCastException.
        return gson.fromJson((JsonElement) json, Module.class);
    }
}
