/*
 * Stand-in for the Smartlook SDK's event properties (com.smartlook.android), which no registry
 * serves to this build: a plain string map.
 */
package com.smartlook.android.core.api.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Properties {
    private final Map<String, String> values = new LinkedHashMap<>();

    public Properties putString(String name, String value) {
        values.put(name, value);
        return this;
    }
}
