package lambdas;

import java.util.concurrent.Callable;

import tasks.ManagerCallable;

/**
 * A check run before a request, chosen by kind (as {@link ManagerCallable}): 15, a sign-in is not
 * sent while the user is locked out after too many failed attempts.
 */
public final class IndexedCallable implements Callable<Object> {
    private final ManagerCallable check;

    public IndexedCallable(int kind, Object owner) {
        this.check = new ManagerCallable(kind, owner);
    }

    @Override
    public Object call() {
        return check.call();
    }
}
