/*
 * AppNavigator creates these for dialog buttons: showConfirmDialog passes 0 for the add-card
 * button, and showOptionsDialog passes 1 for the sign-in button.
 */
package navigation;

import android.view.View;

import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

/**
 * Action 0 opens the payment method screen, any other action returns to the welcome screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final AppNavigator navigator;

    public NavigationClickListener(AppNavigator navigator, int action) {
        this.action = action;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                 AppNavigator.showAddDialog(navigator);
                break;
            default:
                // Null extras start the welcome screen with none, in a new task that clears the
                // current one.
                navigator.startActivityClearTop(null, WelcomeActivity.class);
        }

    }
}
