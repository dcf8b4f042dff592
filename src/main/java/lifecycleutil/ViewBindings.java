package lifecycleutil;

/** The first commit's name for the static helpers of {@link androidx.lifecycle.LifecycleOwnerKt}; each member hands on to it. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static androidx.lifecycle.LifecycleCoroutineScopeImpl getLifecycleScope(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        return (androidx.lifecycle.LifecycleCoroutineScopeImpl) androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
    }
}
