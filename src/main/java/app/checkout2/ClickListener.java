package app.checkout2;

import android.app.Activity;
import android.view.View;

import com.dorvono.peppersdk.model.order.OrderV4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener; {@link #type} selects which screen's click handling runs.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The project builds type 22; the other types' branches are in
     * ClickListenerMissingScreens.java, which is left out of the build.
     */
    public final int type;
    /**
     * Its runtime class must match what the case for type casts it to. A mismatch surfaces as a
     * ClassCastException on the first click, not at construction.
     */
    public final Object target;
    public final Object argument;

    /**
     * Parameter order is target, type, argument, which differs from the field order. Swapping type
     * into another position does not compile, but swapping target and argument does.
     */
    public ClickListener(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Used when a branch has no string to pass on. Case 7 opens it when wrapping returns null,
        // and case 28 applies it as the code when the input has no text.
        String fallback = "";
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 22:
                {
                    app.preorder.OrderConfirmationFragment fragment = (app.preorder.OrderConfirmationFragment) target;
                    OrderV4 order = (OrderV4) argument;
                    int marker = app.preorder.OrderConfirmationFragment.initMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(order, "$order");
                    Activity activity = fragment.getActivity();
                    // getActivity is null once the fragment is detached. Finishing is then
                    // skipped, but openOrder still runs.
                    if (activity != null) {
                        activity.finish();
                    }
                    // The order screen is opened after the current activity is asked to finish, so
                    // back navigation does not return to this confirmation.
                    fragment.getNavigator().openOrder(order);
                    return;
                }
        }
    }
}
