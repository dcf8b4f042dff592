package app.lifecycle;

/** Something a screen holds that must be let go of when its views are destroyed. */
public interface Releasable {
    void release();
}
