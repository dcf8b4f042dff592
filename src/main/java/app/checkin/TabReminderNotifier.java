/*
 * Keeps a tab-reminder notification and a change event in step with the user's current tab, driven
 * by event-bus callbacks. A tab change runs updateReminder. When isPaid reports true for the tab,
 * notification 1004 is shown once per stretch, and a ServiceModule event is posted if the items
 * total moved. A null or unpaid tab resets the gate and cancels the notification. An invalidation
 * event refetches the pending check-in for logged-in users, and the constructor registers an
 * observer on the process lifecycle.
 */
package app.checkin;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.checkout.OrderCalculator;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.elnono.tenants.tenantname.managers.TabTrackingManager$appLifecycleListener$1;
import com.dorvono.peppersdk.model.order.OrderV4;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import com.squareup.otto.Subscribe;
import events.InvalidateCurrentTabEvent;
import events.UserTabChangedEvent;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.util.MiscUtils;
import modules.ServiceModule;
import utils.ViewUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import events.EventBus;

public final class TabReminderNotifier {
    public final Context context;
    /**
     * Starts at 0.0, so the first paid tab with a non-zero total posts an event, while a zero
     * total does not.
     */
    public double lastTotal;
    /**
     * Set when the notification is shown and cleared on the null or unpaid path, so the next paid
     * tab shows it again.
     */
    public final AtomicBoolean reminderShown;
    public final ResourceHelper resources;
    public final StorageHelper tabSettings;
    public final NotificationHelper notifier;
    public final OrderCalculator billCalculator;
    public final TenantConfig configManager;
    public final CompositeDisposable disposables;
    public final PepperRepository tabRepository;
    public final EventBus eventBus;

    public TabReminderNotifier(Context context, ResourceHelper resources, StorageHelper tabSettings, NotificationHelper notifier, EventBus eventBus, OrderCalculator billCalculator, TenantConfig configManager, PepperRepository pepperRepository) {
        this.context = context;
        this.resources = resources;
        this.tabSettings = tabSettings;
        this.notifier = notifier;
        this.eventBus = eventBus;
        this.billCalculator = billCalculator;
        this.configManager = configManager;
        this.tabRepository = pepperRepository;
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.reminderShown = atomicBoolean;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.disposables = compositeDisposable;
        TabTrackingManager$appLifecycleListener$1 tabTrackingManager$appLifecycleListener$1 = new TabTrackingManager$appLifecycleListener$1(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(tabTrackingManager$appLifecycleListener$1);
    }

    public final void updateReminder(OrderV4 tab) {
        if (tab != null && this.billCalculator.isPaid(tab)) {
            if (this.billCalculator.isPaid(tab)) {
                // compareAndSet shows the notification only once while tabs keep arriving paid,
                // even from repeated events.
                if (this.reminderShown.compareAndSet(false, true)) {
                    String string = this.resources.getString(R.string.notification_tab_reminder_title, MiscUtils.applicationNameField(this.configManager.getAppDisplayName()));
                    String orderId = tab.getId();
                    Context context = this.context;
                    Intent intent = new Intent(context, (Class<?>) BillMainActivity.class);
                    // Passes the tab's id to BillMainActivity as the order_id extra.
                    intent.putExtra("order_id", orderId);
                    // The request code and the notification id share 1004; the same id is
                    // cancelled below.
                    PendingIntent activity = PendingIntent.getActivity(context, 1004, intent, 201326592);
                    this.notifier.showNotification(1004, string, this.resources.getString(R.string.notification_tab_reminder_body), activity, false, NotificationChannelType.REMINDER);
                }
                // Announce a change only when the tab total differs from the last one seen.
                synchronized (this) {
                    // Example: with lastTotal 12.5, a new total of 12.5 posts nothing, while a
                    // total of 14.0 posts and stores 14.0. The lock keeps the compare and the
                    // store together for concurrent callers.
                    double total = OrderUiUtils.calculateItemsTotal(this.billCalculator.buildLineItems(tab, false));
                    boolean unchanged = total == this.lastTotal;
                    if (!unchanged) {
                        this.eventBus.post(new ServiceModule());
                    }
                    this.lastTotal = total;
                }
                return;
            }
            return;
        }
        this.reminderShown.set(false);
        // Cancels notification id 1004 with no tag; this does nothing when no such notification is
        // shown.
        this.notifier.notificationManagerCompat.cancel(null, 1004);
    }

    @Subscribe
    public final void onInvalidateCurrentTabEvent(InvalidateCurrentTabEvent event) {
        // Without a logged-in user, no fetch starts.
        if (!this.tabSettings.isLoggedIn()) {
            return;
        }
        // The fetch result is ignored; the subscription is kept in disposables.
        Disposable disposableSubscribe = ViewUtils.subscribeIgnoringResult(this.tabRepository.fetchPendingCheckIn());
        this.disposables.add(disposableSubscribe);
    }

    @Subscribe
    public final void onUserTabChangedEvent(UserTabChangedEvent event) {
        updateReminder(event.order);
    }
}
