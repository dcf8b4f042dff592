package talvefen;

import android.app.Activity;

import com.elnono.tenants.itsu.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The verified-login requests' outcomes, chosen by kind: 0 the sign-in went through (its session is
 * stored), so the screen's activity closes with RESULT_OK; 1 the sign-in failed, shown on the
 * screen; any other kind, the screen's session could not start: shown, then the screen goes back.
 */
public final class CarouselCallback implements Function1<Object, Unit> {
    private final TalveFenViewModel viewModel;
    private final int kind;

    public CarouselCallback(TalveFenViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        viewModel.runWhenAttached(view -> {
            TalveFenFragment fragment = (TalveFenFragment) view;
            if (kind == 0) {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            } else {
                String message = ((Throwable) value).getMessage();
                fragment.showMessage(message != null ? message : fragment.getString(R.string.error_abstract), kind != 1);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
