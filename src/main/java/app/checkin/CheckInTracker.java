package app.checkin;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.elnono.tenants.tenantname.managers.CheckInTrackingManager$appLifecycleObserver$1;

import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the signed-in user's current check-in up to date: each time the app comes to the
 * foreground, its observer fetches the check-in again (one request at a time).
 */
public final class CheckInTracker {
    public final PepperRepository repository;
    public final StorageHelper session;
    public Disposable checkInDisposable;
    // Added to the process lifecycle at application start.
    public final DefaultLifecycleObserver lifecycleObserver;

    public CheckInTracker(PepperRepository repository, StorageHelper session) {
        this.repository = repository;
        this.session = session;
        this.lifecycleObserver = new CheckInTrackingManager$appLifecycleObserver$1(this);
    }
}
