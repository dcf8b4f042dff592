package vk;

/** The first commit's name for Kotlin's {@link kotlin.Lazy} on the values its lines build lazily. */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
