/*
 * Fills the home activity's fields from its Hilt activity component when a context becomes
 * available. The owner is typed Object and cast on use, so a wrong owner fails with
 * ClassCastException.
 */
package appbar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.checkin.GlobalEventSubscriber;
import app.checkin.LogoutHandler;
import app.di.ActivityComponentImpl;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import home.HomePresenter;
import navigation.AppNavigator;

/**
 * Runs once a context is available; the kind picks the job. Kind 3 injects the home activity
 * (MainActivity) from its activity component, once.
 */
public final class ItemNote implements OnContextAvailableListener {
    public final Object owner;
    public final int kind;

    public ItemNote(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Only kind 3 has a job; any other kind fails at the first context callback instead of
        // doing nothing.
        if (kind != 3) {
            throw new AssertionError(kind);
        }
        MainActivity activity = (MainActivity) owner;
        if (activity.injected) {
            return;
        }
        // Set before any provider runs, so a later callback returns at once even if one of the
        // providers below throws.
        activity.injected = true;
        ActivityComponentImpl component = (ActivityComponentImpl) activity.generatedComponent();
        activity.setLogoutManager((LogoutHandler) component.logoutHandlerProvider.get());
        activity.setGlobalEventHandler((GlobalEventSubscriber) component.globalEventSubscriberProvider.get());
        activity.setUiDecorator(component.applicationComponent.componentStylerProvider.get());
        activity.setNavigationCallback((AppNavigator) component.appNavigatorProvider.get());
        // The storage helper provider is asked twice, once for the toolbar holder and once for the
        // field; whether both get one instance depends on the provider's scoping.
        activity.setToolbarHolder(component.applicationComponent.storageHelperProvider.get());
        activity.storageHelper = component.applicationComponent.storageHelperProvider.get();
        activity.setEventBus(component.applicationComponent.eventBusProvider.get());
        activity.setPresenter((HomePresenter) component.homePresenterProvider.get());
    }
}
