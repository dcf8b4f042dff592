package settingssync;

import io.reactivex.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to saving the sign-up details: on success the registered name is published through
 * the view model's nameFlow; a failure is logged and turns registrationOk false (the screen's
 * error dialog).
 */
public final class RegistrationCallbacks implements Action, Function1<Object, Unit> {
    public final SignUpViewModel viewModel;
    public final String name;

    public RegistrationCallbacks(SignUpViewModel viewModel, String name) {
        this.viewModel = viewModel;
        this.name = name;
    }

    @Override
    public final void run() {
        viewModel.nameFlow.setValue(name);
    }

    @Override
    public final Unit invoke(Object error) {
        ((Throwable) error).printStackTrace();
        viewModel.registrationOk.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
