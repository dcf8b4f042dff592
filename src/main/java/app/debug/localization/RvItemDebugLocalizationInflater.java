/*
 * Adapts RvItemDebugLocalizationBinding.inflate to a Kotlin three-argument function, so a row's
 * binding is made from inflater, parent and attach flag; the one stateless INSTANCE is shared.
 */
package app.debug.localization;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.RvItemDebugLocalizationBinding;
import kotlin.jvm.functions.Function3;

/** Inflates one debug localization row's binding, in the form the view holder's binding inflater takes. */
public final class RvItemDebugLocalizationInflater implements Function3<LayoutInflater, ViewGroup, Boolean, RvItemDebugLocalizationBinding> {
    public static final RvItemDebugLocalizationInflater INSTANCE = new RvItemDebugLocalizationInflater();

    private RvItemDebugLocalizationInflater() {
    }

    @Override
    public RvItemDebugLocalizationBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return RvItemDebugLocalizationBinding.inflate(inflater, parent, attachToParent);
    }
}
