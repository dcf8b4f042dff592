package cache;

import java.util.HashMap;
import java.util.Map;

import creators.Creator;

/**
 * Values made once per key and kept for the life of the process.
 */
public final class ObjectCache {
    public final int kind;
    private final Map<String, Object> values = new HashMap<>();

    public ObjectCache(int kind) {
        this.kind = kind;
    }

    /**
     * The value stored under the key, made with the creator when there is none yet. A creator may
     * itself fill other keys of this cache.
     */
    public synchronized Object createIfNotExists(String key, Creator creator) {
        Object value = values.get(key);
        if (value == null) {
            value = creator.run();
            values.put(key, value);
        }
        return value;
    }
}
