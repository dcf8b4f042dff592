/*
 * Keeps one service object per interface class, built by the caller's factory on the first miss
 * and shared after that.
 */
package apicore;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/** Retrofit services by their interface, built once until entries is cleared. */
public final class ServiceCache {
    public final ConcurrentHashMap<Class, Object> entries = new ConcurrentHashMap<>();

    public Object getOrCreate(Class serviceClass, Function0 factory) {
        Object service = entries.get(serviceClass);
        if (service == null) {
            service = factory.invoke();
            // Two threads may both build one on a miss; the one that loses the putIfAbsent drops
            // its own object and returns the stored one.
            Object raced = entries.putIfAbsent(serviceClass, service);
            if (raced != null) {
                service = raced;
            }
        }
        return service;
    }
}
