/*
 * Lets a Kotlin Function1 be passed where RxJava expects a Consumer: accept hands each emitted
 * item to the function. The creator fixes the mode tag, and every branch of the switch makes the
 * same call, so the tag does not change what is invoked. Only mode 4 calls invoke without first
 * running Checks.checkNotNullParameter on the function.
 */
package app.debug.localization;

import app.actions.ActionDetailsFragment;
import app.anchor.AnchorFragment;
import io.reactivex.functions.Consumer;

import app.locations.filter.LocationsFiltersDialog;
import kotlin.jvm.functions.Function1;
import checks.Checks;

public final class FunctionConsumer implements Consumer {
    /**
     * Any int; values 0 to 28 have their own branches, and everything else, negatives included,
     * takes the default.
     */
    public final int mode;
    /**
     * The receiver of every item; the field is final, so it is never replaced.
     */
    public final Function1 function;

    /**
     * Stores the function and mode as given; neither is checked here, so a null function is only
     * noticed when accept runs.
     */
    public FunctionConsumer(Function1 function1, int i) {
        this.mode = i;
        this.function = function1;
    }

    // Every mode forwards the value to the wrapped function.
    @Override
    public final void accept(Object obj) {
        // The item passes through unchanged, null included; no branch filters or converts it.
        Function1 function1 = this.function;
        switch (mode) {
            case 0: {
                int flag = DebugLocalizationDialogFragment.FLAG_NONE;
                Checks.checkNotNullParameter(function1, "$tmp0");
                // Any exception thrown by the function propagates out of accept to the RxJava
                // caller.
                function1.invoke(obj);
                return;
            }
            case 1: {
                int flag = DebugLocalizationDialogFragment.FLAG_NONE;
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 2: {
                int flag = DebugLocalizationDialogFragment.FLAG_NONE;
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 3: {
                int flag = DebugLocalizationDialogFragment.FLAG_NONE;
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            // Mode 4 skips the parameter check, so a null function surfaces as a
            // NullPointerException from invoke itself.
            case 4:
                function1.invoke(obj);
                return;
            case 5:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 6:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 7: {
                int tab = ActionDetailsFragment.DEFAULT_TAB;
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 8: {
                int flag = AnchorFragment.DEFAULT_FLAG;
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 9: {
                int flag = AnchorFragment.DEFAULT_FLAG;
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            // Modes 10 to 27 differ from one another only in the number; each one checks the
            // function and forwards the item.
            case 10:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 11:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 12:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 16:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 18:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 19:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 20:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 21:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 22:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 23:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 24:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 25:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 26:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 27:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 28: {
                int requestId = LocationsFiltersDialog.REQUEST_ID;
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            // Any mode above 28 or below 0 lands here and behaves like case 28.
            default: {
                int requestId = LocationsFiltersDialog.REQUEST_ID;
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
        }
    }
}
