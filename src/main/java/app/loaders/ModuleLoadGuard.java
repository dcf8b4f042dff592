package app.loaders;

import app.modules2.FunctionConsumer;
import app.modules2.ModuleEmitFilter;
import app.modules2.ModuleRepository;

import io.reactivex.Single;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

/**
 * When a module fails to load, the copy cached by an earlier load stands in for it, and the shared
 * flag is set so the module is reported as not fresh. With no cached copy, the error goes on.
 */
public final class ModuleLoadGuard implements Function1<Object, Object> {
    public final String moduleId;
    public final AtomicBoolean flag;
    public final ModuleRepository repository;

    public ModuleLoadGuard(String moduleId, AtomicBoolean flag, ModuleRepository repository) {
        this.moduleId = moduleId;
        this.flag = flag;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object error) {
        if (!repository.moduleCache.hasModule(moduleId)) {
            return Single.error((Throwable) error);
        }
        return Single.fromCallable(() -> repository.moduleCache.loadModule(moduleId))
                .doOnSubscribe(new FunctionConsumer(new ModuleEmitFilter(flag, 4), 0));
    }
}
