package app.sdk;

import com.dorvono.peppersdk.model.users.UserActivateResponse;

import app.pepper.support.PepperRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Steps run on the repository's answers, chosen by kind. 0: an activation answer signs the user in,
 * so its user and token become the stored session.
 */
public final class SdkCallbacks implements Function1<Object, Unit> {
    public final PepperRepository repository;
    public final int kind;

    public SdkCallbacks(PepperRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object answer) {
        UserActivateResponse response = (UserActivateResponse) answer;
        repository.saveSession(response.getUser(), response.getToken());
        return Unit.INSTANCE;
    }
}
