/*
 * Wraps a Context so that getResources returns the LocalizedResources held in the resources field,
 * which is set up from a ScreenLambda over this wrapper. getSuperResources lets that setup reach
 * the wrapped context's own Resources. createConfigurationContext wraps its result again, so
 * contexts made from this one also return localized resources.
 */
package app.localization;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;


import app.paymentmethod.ScreenLambda;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.g3_2;
import vk.m_2;

public final class LocalizedContextWrapper extends ContextWrapper {
    public final m_2 resources;

    public LocalizedContextWrapper(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.resources = g3_2.G(new ScreenLambda(15, this));
    }

    // Gives the lazy initializer access to the unwrapped resources
    public static final Resources getSuperResources(LocalizedContextWrapper wrapper) {
        return wrapper.superGetResources();
    }

    @Override
    public final Context createConfigurationContext(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "overrideConfiguration");
        // The returned wrapper wraps a context created with the override configuration.
        return new LocalizedContextWrapper(super.createConfigurationContext(configuration));
    }

    @Override
    public final Resources getResources() {
        // The cast requires the held value to be a LocalizedResources; any other type would throw
        // ClassCastException here.
        return (LocalizedResources) this.resources.getValue();
    }

    private Resources superGetResources() {
        // Must call super rather than this.getResources, or the call would come back to the
        // override above.
        return super.getResources();
    }
}
