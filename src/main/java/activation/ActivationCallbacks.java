package activation;

import com.elnono.tenants.itsu.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * ActivationFragment's callbacks, chosen by kind: 0 gives the screen title (a lazy initializer),
 * 1 follows the code field: the submit button is enabled once a code is typed.
 */
public final class ActivationCallbacks implements Function0<Object>, Function1<Object, Object> {
    public final ActivationFragment fragment;
    public final int kind;

    public ActivationCallbacks(ActivationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return fragment.getString(R.string.activation_screen_title);
    }

    @Override
    public final Object invoke(Object text) {
        String code = text == null ? "" : text.toString();
        ((app.binding.ActivationBinding) fragment.getBinding()).submitButton.setEnabled(!StringsKt.isBlank(code));
        return Unit.INSTANCE;
    }
}
