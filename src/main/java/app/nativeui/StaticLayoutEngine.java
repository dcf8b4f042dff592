package app.nativeui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.anchor.MainV4BindingInflater;
import app.checkin.ViewFactory;
import app.factories.ModuleViewFactory;
import app.modules2.ScreenSource;

/**
 * Builds the anchor screen's own native layout (fragment_main_v4: the loading indicator and the
 * retry button).
 */
public final class StaticLayoutEngine implements ViewFactory {
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container, ScreenSource screenSource, ModuleViewFactory viewFactory) {
        return MainV4BindingInflater.INSTANCE.invoke(inflater, container, false).getRoot();
    }

    /** Called as the anchor screen resumes; the native layout keeps no state of the activity. */
    public static void onActivityResumed(Activity activity) {
    }
}
