package coroutine;

/** The first commit's name for Kotlin's {@link kotlin.coroutines.Continuation}, as a compiled emit frame takes its completion. */
public interface Completion extends kotlin.coroutines.Continuation<Object> {
}
