/*
 * Gson TypeToken subclass keeping the full List of Award type, element type included, available at
 * runtime.
 */
package com.elnono.tenants.tenantname.data.source;

import com.google.gson.reflect.TypeToken;
import com.dorvono.peppersdk.model.awards.Award;

import java.util.List;

public final class PepperStorageHelper$rewards$1 extends TypeToken<List<? extends Award>> {
}
