package app.pepper.support;

import com.dorvono.peppersdk.model.users.Tip;
import com.dorvono.peppersdk.model.users.User;

import api.UserApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import transformers.ApiTransformers;

/** Repository steps that also need a value captured when the call was made (arg). */
public final class RepositoryArgFunction implements Function1<Object, Object> {
    public final PepperRepository repository;
    public final int kind;
    public final Object arg;

    public RepositoryArgFunction(PepperRepository repository, int kind, Object arg) {
        this.repository = repository;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object value) {
        PepperRepository repository = this.repository;
        switch (kind) {
            case 0:
                // fetchPendingCheckIn: value is the stored user id.
                return ((UserApi) repository.pepperSdk.getService(UserApi.class))
                        .getUser((String) value).compose(ApiTransformers.RESPONSE);
            case 2: {
                // updateDefaultTip: the stored user takes the tip that was sent.
                User user = repository.storageHelper.getUser();
                if (user != null) {
                    user.setTip((Tip) arg);
                    repository.setCurrentUser(user);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("RepositoryArgFunction kind " + kind);
        }
    }
}
