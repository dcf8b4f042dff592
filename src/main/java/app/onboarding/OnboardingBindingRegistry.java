/*
 * A single shared instance serves as a Kotlin three-argument function, passing the inflater,
 * parent and attach flag unchanged to OnboardingBinding.inflate and returning the binding it
 * makes.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.OnboardingBinding;
import kotlin.jvm.functions.Function3;

/** Inflates the onboarding screen's binding for OnboardingFragment. */
public final class OnboardingBindingRegistry implements Function3<LayoutInflater, ViewGroup, Boolean, OnboardingBinding> {
    public static final OnboardingBindingRegistry INSTANCE = new OnboardingBindingRegistry();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private OnboardingBindingRegistry() {
    }

    @Override
    public OnboardingBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return OnboardingBinding.inflate(inflater, parent, attachToParent);
    }
}
