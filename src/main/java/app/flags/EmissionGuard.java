package app.flags;

import app.modules2.CheckInCallable;
import app.modules2.FunctionConsumer;
import app.modules2.ModuleEmitFilter;
import app.modules2.ModuleRepository;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

/**
 * When the layout request fails, the screens cached by an earlier load stand in for it, and the
 * shared flag is set so the load reports that it did not come fresh from the server. With nothing
 * cached, the error goes on.
 */
public final class EmissionGuard implements Function1<Object, Object> {
    public final java.util.concurrent.atomic.AtomicBoolean flag;
    public final int kind;
    public final ModuleRepository repository;

    public EmissionGuard(java.util.concurrent.atomic.AtomicBoolean flag, int kind, ModuleRepository repository) {
        this.flag = flag;
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object error) {
        if (!repository.moduleCache.getPrefs().contains("screens")) {
            return Single.error((Throwable) error);
        }
        return Single.fromCallable(new CheckInCallable(repository, 1))
                .doOnSubscribe(new FunctionConsumer(new ModuleEmitFilter(flag, 4), 0));
    }
}
