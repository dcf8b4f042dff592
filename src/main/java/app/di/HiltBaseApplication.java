/*
 * Application base class that gets the dependency container from a component manager and copies
 * eight of its dependencies into fields of TenantApplication. generatedComponent returns
 * componentManager.b(), whose manager is built around a SwitchingSupplier with index 25 that holds
 * this application. onCreate casts that object to PaymentParams and then to AppComponent2. It
 * reads bindings 0, 2, 9, 10, 12, 13, 14 and 15 straight from the numbered providers, and only
 * afterwards calls super.onCreate.
 */
package app.di;

import android.app.Application;

import com.elnono.tenants.tenantname.TenantApplication;

import app.checkin.CheckInTracker;
import app.checkin.OrderTrackingCoordinator;
import app.checkin.SessionIdProvider;
import app.checkin.TabReminderNotifier;
import app.checkin.TenantConfig;
import app.localization.LocalizedText;
import app.pepper.support.StorageHelper;
import app.supplier.SwitchingSupplier;
import app.versioning.VersioningRepository;
import app.component.GeneratedComponentInterface;


public abstract class HiltBaseApplication extends Application implements GeneratedComponentInterface {
    public final dagger.hilt.android.internal.managers.g_2 componentManager =
            new dagger.hilt.android.internal.managers.g_2(new SwitchingSupplier(25, this));

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        // Field injection runs only once, before the application starts.
        if (!injected) {
            // The flag is set before any provider is read. If one of the reads throws, a later
            // onCreate call skips injection rather than repeating it.
            injected = true;
            PaymentParams paymentParams = (PaymentParams) generatedComponent();
            // This cast and the one to AppComponent2 throw ClassCastException unless the running
            // application is a TenantApplication and the component is an AppComponent2.
            TenantApplication tenantApplication = ((TenantApplication) this);
            AppComponent2 appComponent = (AppComponent2) paymentParams;
            tenantApplication.localizableStringsManager = (LocalizedText) appComponent.switchProvider0.get();
            tenantApplication.storageHelper = (StorageHelper) appComponent.switchProvider2.get();
            tenantApplication.tabTrackingManager = (TabReminderNotifier) appComponent.switchProvider10.get();
            tenantApplication.configDataManager = (TenantConfig) appComponent.switchProvider9.get();
            tenantApplication.checkInTrackingManager = (CheckInTracker) appComponent.switchProvider12.get();
            tenantApplication.oc2OrderTrackingManager = (OrderTrackingCoordinator) appComponent.switchProvider13.get();
            tenantApplication.staticInstanceIdManager = (SessionIdProvider) appComponent.switchProvider14.get();
            tenantApplication.versioningProvider = (VersioningRepository) appComponent.switchProvider15.get();
        }
        super.onCreate();
    }
}
