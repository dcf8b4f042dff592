/*
 * Finds Otto's @Subscribe and @Produce methods declared directly on one class, groups them into
 * the caller's maps, and caches those maps per class. Subscribers go into a set per event type,
 * and producers are stored one per returned type. A bad signature or a second producer for a type
 * throws before anything is cached.
 */
package eventbus;

import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The @Produce and @Subscribe methods of a class, found once and cached per class: producers by
 * the type they return, subscribers by the type of their single parameter.
 */
public final class AnnotatedHandlers {
    /**
     * Keyed by class; the values are the very maps passed to loadAnnotatedMethods, not copies.
     */
    public static final ConcurrentHashMap producersCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap subscribersCache = new ConcurrentHashMap();

    private AnnotatedHandlers() {
    }

    public static void loadAnnotatedMethods(Class<?> type, Map producers, Map subscribers) {
        for (Method method : type.getDeclaredMethods()) {
            // Bridge methods are skipped so that a generic override is not registered twice.
            if (method.isBridge()) {
                continue;
            }
            if (method.isAnnotationPresent(Subscribe.class)) {
                Class<?>[] parameters = method.getParameterTypes();
                if (parameters.length != 1) {
                    throw new IllegalArgumentException("Method " + method + " has @Subscribe but needs exactly one parameter");
                }
                Set methods = (Set) subscribers.get(parameters[0]);
                if (methods == null) {
                    methods = new HashSet();
                    subscribers.put(parameters[0], methods);
                }
                methods.add(method);
            } else if (method.isAnnotationPresent(Produce.class)) {
                if (method.getParameterTypes().length != 0 || method.getReturnType() == Void.TYPE) {
                    throw new IllegalArgumentException("Method " + method + " has @Produce but takes arguments or returns nothing");
                }
                if (producers.containsKey(method.getReturnType())) {
                    throw new IllegalArgumentException("Producer for type " + method.getReturnType() + " has already been registered");
                }
                producers.put(method.getReturnType(), method);
            }
        }
        // Reached only when every method passed its checks.
        producersCache.put(type, producers);
        subscribersCache.put(type, subscribers);
    }
}
