package vk;

/** The first commit's name for Kotlin's {@link kotlin.Unit}: {@code a} is its one instance. */
public final class w_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private w_2() {
    }
}
