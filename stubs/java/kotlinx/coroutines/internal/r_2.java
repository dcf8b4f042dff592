package kotlinx.coroutines.internal;

/**
 * Stand-in for kotlinx.coroutines.internal.r_2, kotlinx.coroutines' main-dispatcher loader under a
 * minified name: {@link #a} is the main dispatcher, {@link kotlinx.coroutines.Dispatchers#getMain()}.
 */
public final class r_2 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();

    private r_2() {
    }
}
