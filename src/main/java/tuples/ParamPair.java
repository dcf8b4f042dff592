package tuples;

/** One named parameter of an analytics event: its key and its value. */
public final class ParamPair {
    public final String key;
    public final Object value;

    public ParamPair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
