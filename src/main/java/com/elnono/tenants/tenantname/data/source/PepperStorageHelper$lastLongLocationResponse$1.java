/*
 * Gson TypeToken subclass that keeps the full List of DebugLocation type, element type included,
 * available at runtime.
 */
package com.elnono.tenants.tenantname.data.source;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.DebugLocation;

public final class PepperStorageHelper$lastLongLocationResponse$1 extends TypeToken<List<? extends DebugLocation>> {
}
