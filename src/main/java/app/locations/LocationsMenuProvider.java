/*
 * Inflates the locations screen menu and connects its filter action view to the fragment. The
 * badge button is looked up inside the filter item's action view and registered with the
 * fragment's filter badge. It is then wired to ClickAction code 5, which runs the filter-tap
 * branch. The filter item starts hidden and is published to the fragment's selectedItem.
 */
package app.locations;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuProvider;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton;
import checks.Checks;

public final class LocationsMenuProvider implements MenuProvider {
    public final LocationSearchFragment fragment;

    public LocationsMenuProvider(LocationSearchFragment locationSearchFragment) {
        this.fragment = locationSearchFragment;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Checks.checkNotNullParameter(menuItem, "menuItem");
        // Returning false reports that no selection is handled here; filter taps reach the badge
        // button's own click listener instead.
        return false;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Checks.checkNotNullParameter(menu, "menu");
        Checks.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.menu_locations_screen, menu);
        MenuItem findItem = menu.findItem(R.id.menu_filter);
        BadgeIconButton badgeIconButton = null;
        View actionView = findItem != null ? findItem.getActionView() : null;
        if (actionView != null) {
            badgeIconButton = (BadgeIconButton) actionView.findViewById(R.id.filterIv);
        }
        LocationSearchFragment locationSearchFragment = this.fragment;
        // setButton also receives null when the menu lacks the filter item or that item has no
        // action view.
        locationSearchFragment.getFilterBadge().setButton(badgeIconButton);
        if (findItem != null) {
            // The item is hidden as soon as it is created; it becomes visible only if other code
            // changes that, starting from the published selectedItem.
            findItem.setVisible(false);
        }
        if (badgeIconButton != null) {
            badgeIconButton.setOnClickListener(new ClickAction(locationSearchFragment, 5));
        }
        locationSearchFragment.selectedItem.setValue(findItem);
    }
}
