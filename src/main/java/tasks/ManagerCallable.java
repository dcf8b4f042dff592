package tasks;

import java.util.concurrent.Callable;

import app.checkin.BanManager;
import kotlin.Unit;

/**
 * A check run before a request, chosen by kind. 15: a sign-in is not sent while the user is locked
 * out after too many failed attempts.
 */
public final class ManagerCallable implements Callable<Object> {
    public final int kind;
    public final Object owner;

    public ManagerCallable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        ((BanManager) owner).checkNotBanned();
        return Unit.INSTANCE;
    }
}
