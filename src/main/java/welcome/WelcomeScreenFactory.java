/*
 * Builds the welcome screen's view binding from a LayoutInflater; the one stateless INSTANCE is
 * handed wherever a function from inflater to binding is wanted.
 */
package welcome;

import android.view.LayoutInflater;

import databinding.WelcomeBinding;
import kotlin.jvm.functions.Function1;

/**
 * Inflates the welcome screen's binding.
 */
public final class WelcomeScreenFactory implements Function1<LayoutInflater, WelcomeBinding> {
    public static final WelcomeScreenFactory INSTANCE = new WelcomeScreenFactory();

    private WelcomeScreenFactory() {
    }

    @Override
    public WelcomeBinding invoke(LayoutInflater inflater) {
        return WelcomeBinding.inflate(inflater);
    }
}
