package callables;

import java.util.concurrent.Callable;

import app.checkin.TenantConfig;
import app.versioning.VersioningRepository;

/** Reads what the version check needs when it runs; kind 5 is the tenant's app id. */
public final class VersioningCallable implements Callable {
    public final int kind;
    public final VersioningRepository repository;

    public VersioningCallable(int kind, VersioningRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 5:
                return ((TenantConfig) repository.configDataManager.get()).getAppId();
            default:
                throw new IllegalArgumentException("VersioningCallable kind " + kind);
        }
    }
}
