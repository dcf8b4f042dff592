package app.pepper.support;

import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserLoginResponse;

import api.UserApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import transformers.ApiTransformers;

/** The repository's result steps; kind picks the step of the method that builds it. */
public final class RepositoryFunction implements Function1<Object, Object> {
    public final PepperRepository repository;
    public final int kind;

    public RepositoryFunction(PepperRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        PepperRepository repository = this.repository;
        switch (kind) {
            case 5: {
                // fetchPendingCheckIn: the reloaded user carries the pending check-in, if any.
                User user = (User) value;
                repository.setCurrentCheckIn(user.getCheckIn());
                return user;
            }
            case 10: {
                UserLoginResponse session = (UserLoginResponse) value;
                repository.saveSession(session.getUser(), session.getToken());
                return Unit.INSTANCE;
            }
            case 11:
            case 22: {
                User user = (User) value;
                User stored = repository.storageHelper.getUser();
                repository.setCurrentUser(user);
                // The reloaded user's balance, when it differs from the one held, goes to the
                // screens that show it.
                if (stored == null || stored.getBalance() != user.getBalance()) {
                    repository.eventBus.post(new app.events.UserBalanceEvent(user.getBalance()));
                }
                return Unit.INSTANCE;
            }
            case 21:
                // updateUserDetails answers with an operation result; the user is read again.
                return ((UserApi) repository.pepperSdk.getService(UserApi.class))
                        .getUser(repository.storageHelper.getUserId()).compose(ApiTransformers.RESPONSE);
            default:
                throw new IllegalArgumentException("RepositoryFunction kind " + kind);
        }
    }
}
