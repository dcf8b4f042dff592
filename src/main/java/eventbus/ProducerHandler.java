/*
 * Binds a @Produce method to its object and calls it with no arguments to get the event.
 */
package eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** A @Produce method bound to its object. */
public final class ProducerHandler {
    public final Object target;
    public final Method method;

    public ProducerHandler(Object target, Method method) {
        this.target = target;
        this.method = method;
        // Lets invoke reach non-public methods, so an access failure below is treated as
        // impossible.
        method.setAccessible(true);
    }

    public Object produceEvent() throws InvocationTargetException {
        try {
            return method.invoke(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
