package navigation;

/**
 * Marks an activity that hosts the app's screen navigation (see {@link AppNavigator} and
 * {@link NavigationManager}). It declares nothing of its own.
 */
public interface NavigationHost {
}
