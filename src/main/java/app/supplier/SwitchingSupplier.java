package app.supplier;

import android.app.Application;

import app.context.ApplicationContext;
import app.di.AppComponent2;
import app.service.ServiceModule;
import app.util.MiscUtils;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Supplies a component to a Hilt component manager; the kind picks which one. Kind 25 builds the
 * application component for the application it is given.
 */
public final class SwitchingSupplier implements ComponentSupplier {
    public final int kind;
    public final Object owner;

    public SwitchingSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        if (kind == 25) {
            Application application = (Application) owner;
            return new AppComponent2(new ApplicationContext(application), new MiscUtils(), new ServiceModule());
        }
        throw new AssertionError(kind);
    }
}
