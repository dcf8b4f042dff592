package kotlinx.coroutines;

/**
 * Stand-in for kotlinx.coroutines.n0_2, kotlinx.coroutines' {@link Dispatchers} under a minified
 * name: {@link #a} is {@link Dispatchers#getDefault()}.
 */
public final class n0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private n0_2() {
    }
}
