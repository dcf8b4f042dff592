package vk;

/** The first commit's name for Kotlin's {@link kotlin.Lazy} on the divider's lazy view type. */
public interface m_2<T> extends kotlin.Lazy<T> {
}
