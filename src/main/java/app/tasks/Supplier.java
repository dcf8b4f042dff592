package app.tasks;

/** Gives a value on each call (JsonAdapter: a fresh random id). */
public interface Supplier {
    Object get();
}
