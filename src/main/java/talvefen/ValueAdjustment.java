package talvefen;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;

/**
 * The verified-login session's start for a credential, given the session id: the credential goes
 * into the form's credential field (once the screen is shown), so the user only adds the password.
 */
public final class ValueAdjustment implements Function1<Object, Completable> {
    private final TalveFenViewModel viewModel;
    private final String credential;

    public ValueAdjustment(TalveFenViewModel viewModel, String credential) {
        this.viewModel = viewModel;
        this.credential = credential;
    }

    @Override
    public Completable invoke(Object sessionId) {
        viewModel.runWhenAttached(view -> {
            ((TalveFenFragment) view).requireBinding().inputEt.setText(credential);
            return kotlin.Unit.INSTANCE;
        });
        return Completable.complete();
    }
}
