package app.builder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the fields of one entry of a crash report read from JSON (JsonAdapter kinds 0 and 1).
 * The kind given at construction names the entry: 19 a loaded binary image (name, size, uuid,
 * base address), any other a thread (name, importance, frames).
 */
public final class EntryBuilder {
    public final int kind;
    public String name;
    public int importance;
    public List frames;
    public long size;
    public String uuid;
    public long baseAddress;

    public EntryBuilder(int kind) {
        this.kind = kind;
    }

    /** The entry's fields by name, read-only. */
    public Map<String, Object> build() {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("name", name);
        if (kind == 19) {
            entry.put("size", size);
            entry.put("uuid", uuid);
            entry.put("baseAddress", baseAddress);
        } else {
            entry.put("importance", importance);
            entry.put("frames", frames == null ? Collections.emptyList() : frames);
        }
        return Collections.unmodifiableMap(entry);
    }
}
