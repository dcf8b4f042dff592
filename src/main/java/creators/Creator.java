package creators;

/**
 * Makes the value for a cache key the first time the key is asked for.
 */
public interface Creator {
    Object run();
}
