package versioning;

import com.squareup.otto.Bus;

import app.events.VersionUpdateRequiredEvent;
import app.versioning.UpdateRequired;
import app.versioning.VersioningRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a version check result of VersioningRepository; kind 1 is the check made when the app
 * comes back to the foreground: a required update is announced on the event bus, whose global
 * subscriber sends the user to the boot screen to update. Other results change nothing.
 */
public final class VersioningResultHandler implements Function1<Object, Object> {
    public final VersioningRepository repository;
    public final int kind;

    public VersioningResultHandler(VersioningRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 1:
                if (result == UpdateRequired.INSTANCE) {
                    ((Bus) repository.eventBus.get()).post(new VersionUpdateRequiredEvent());
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("VersioningResultHandler kind " + kind);
        }
    }
}
