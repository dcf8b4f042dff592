/*
 * Gson TypeToken subclass keeping the full List of PersistableMenuFilter type, element type
 * included, available at runtime.
 */
package com.elnono.tenants.tenantname.data.source;

import com.google.gson.reflect.TypeToken;
import com.elnono.tenants.tenantname.data.model.PersistableMenuFilter;

import java.util.List;

public final class PepperStorageHelper$lastUsedOC2Filters$1 extends TypeToken<List<? extends PersistableMenuFilter>> {
}
