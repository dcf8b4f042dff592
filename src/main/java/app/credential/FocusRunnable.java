/*
 * Runnable that, when run, moves focus and the keyboard to one step's input by calling
 * AddSecondaryCredentialFragment.focusStep with its stored step. Both variants do the same thing;
 * FocusTransitionListener posts variant 1 after a delay.
 */
package app.credential;

import kotlin.jvm.internal.Intrinsics;

public final class FocusRunnable implements Runnable {
    public final int variant;
    public final int step;
    public final AddSecondaryCredentialFragment fragment;

    /**
     * The first int is the step and the last is the variant, so the order is easy to swap. For
     * example, (1, fragment, 1) focuses step2Input.
     */
    public FocusRunnable(int i, AddSecondaryCredentialFragment addSecondaryCredentialFragment, int i2) {
        this.variant = i2;
        this.step = i;
        this.fragment = addSecondaryCredentialFragment;
    }

    @Override
    public final void run() {
        int i = this.variant;
        int step = this.step;
        AddSecondaryCredentialFragment addSecondaryCredentialFragment = this.fragment;
        switch (i) {
            case 0:
                int unused = AddSecondaryCredentialFragment.ZERO;
                Intrinsics.checkNotNullParameter(addSecondaryCredentialFragment, "this$0");
                AddSecondaryCredentialFragment.focusStep(step, addSecondaryCredentialFragment);
                return;
            default:
                Intrinsics.checkNotNullParameter(addSecondaryCredentialFragment, "this$0");
                AddSecondaryCredentialFragment.focusStep(step, addSecondaryCredentialFragment);
                return;
        }
    }
}
