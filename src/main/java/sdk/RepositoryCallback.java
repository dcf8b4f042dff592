package sdk;

import app.pepper.support.PepperRepository;

import com.dorvono.peppersdk.model.users.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A repository step on a request's answer. Kind 20 (the avatar upload): the user the server
 * answers with is stored as the current user.
 */
public final class RepositoryCallback implements Function1<Object, Unit> {
    public final PepperRepository repository;
    public final int kind;

    public RepositoryCallback(PepperRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object answer) {
        if (kind == 20) {
            repository.setCurrentUser((User) answer);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No repository callback of kind " + kind);
    }
}
