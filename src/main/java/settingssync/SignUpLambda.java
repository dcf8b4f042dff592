package settingssync;

import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sign-up screen's input callbacks into its view model: kind 0 takes the referral code text
 * (nameFlow, which registration hands to its completion), kind 1 the day chosen in the birthday
 * picker, in UTC milliseconds (dateFlow).
 */
public final class SignUpLambda implements Function1<Object, Unit> {
    public final SignUpFragment fragment;
    public final int kind;

    public SignUpLambda(SignUpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        SignUpViewModel viewModel = (SignUpViewModel) fragment.getPresenter();
        if (kind == 0) {
            viewModel.nameFlow.setValue(value != null ? value.toString() : null);
        } else {
            viewModel.dateFlow.setValue(new Date((Long) value));
        }
        return Unit.INSTANCE;
    }
}
