package talvefen;

import com.elnono.tenants.itsu.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The verified-login screen's own steps, chosen by kind: 0 its subtitle (the sign-in title), 1 the
 * password field's editor action, which submits the form.
 */
public final class ActionMapping implements Function0<Object> {
    private final TalveFenFragment fragment;
    private final int kind;

    public ActionMapping(TalveFenFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return fragment.getResourceManager().getString(R.string.login_screen_title);
        }
        fragment.submitCredentials();
        return Unit.INSTANCE;
    }
}
