/*
 * Runnable that performs one welcome-screen step chosen by its action code: slide the header down
 * from above, slide the content background up from below, hide the action bar, or hide the content
 * background. Any code other than zero, one or two takes the last path.
 */
package app.welcome;

import android.view.View;

import databinding.WelcomeBinding;

import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

/*
 * Runs one step of the welcome screen's header, content and action bar animations.
 */
public final class WelcomeAnimationTask implements java.lang.Runnable {
    /**
     * Fixed at construction, so one instance repeats the same step each time it runs.
     */
    public final int action;
    public final WelcomeActivity activity;

    public WelcomeAnimationTask(WelcomeActivity welcomeActivity, int i) {
        this.action = i;
        this.activity = welcomeActivity;
    }

    @Override 
    public final void run() {
        final int i = action;
        WelcomeActivity welcomeActivity = activity;
        switch (i) {
            case 0:
                int i2 = WelcomeActivity.NONE;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                // The header's height is read at run time, so the header must already be laid out;
                // at height zero it would not move. For example, a 120 pixel header starts at -120
                // and animates to 0.
                float fHeight = -(float) ((WelcomeBinding) welcomeActivity.getBinding()).header.getHeight();
                ((WelcomeBinding) welcomeActivity.getBinding()).header.setTranslationY(fHeight);
                ((WelcomeBinding) welcomeActivity.getBinding()).header.animate().translationY(0.0f).start();
                return;
            case 1:
                int i3 = WelcomeActivity.NONE;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                // An offset of its own height places the view just below its final position before
                // it slides up to 0.
                float height = ((float) ((WelcomeBinding) welcomeActivity.getBinding()).contentBackground.getHeight());
                ((WelcomeBinding) welcomeActivity.getBinding()).contentBackground.setTranslationY(height);
                ((WelcomeBinding) welcomeActivity.getBinding()).contentBackground.animate().setStartDelay(0L).translationY(0.0f).start();
                return;

            case 2:
                int i4 = WelcomeActivity.NONE;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                ActionBar actionBar = welcomeActivity.getSupportActionBar();
                // A screen with no support action bar gets null here, and this step then does
                // nothing.
                if (actionBar != null) {
                    actionBar.hide();
                }
                return;
            default:
                int i5 = WelcomeActivity.NONE;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                View contentBackground = ((WelcomeBinding) welcomeActivity.getBinding()).contentBackground;
                Intrinsics.checkNotNullExpressionValue(contentBackground, "contentBackground");
                ViewUtils.setVisible(contentBackground, false);
                return;
         }
    }
}
