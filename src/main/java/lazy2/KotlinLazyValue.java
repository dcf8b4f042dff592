package lazy2;

/**
 * A Kotlin {@link kotlin.Lazy} under each first-commit LazyValue name (and vk.m_2): lazy values built through
 * g3_2.G are these, so the lines that hold them by those names take them.
 */
public final class KotlinLazyValue<T> implements LazyValue<T>, lazy.LazyValue<T>, vk.LazyValue<T>, vk.m_2<T> {
    private final kotlin.Lazy<T> lazy;

    public KotlinLazyValue(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
