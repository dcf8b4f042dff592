/*
 * Binds a @Subscribe method to its object and calls it with each event; exceptions thrown by the
 * method arrive wrapped in InvocationTargetException.
 */
package eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** A @Subscribe method bound to its object. */
public final class SubscriberHandler {
    public final Object target;
    public final Method method;

    public SubscriberHandler(Object target, Method method) {
        this.target = target;
        this.method = method;
        // Lets invoke reach non-public methods.
        method.setAccessible(true);
    }

    public void handleEvent(Object event) throws InvocationTargetException {
        try {
            method.invoke(target, event);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
