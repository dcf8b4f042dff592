/*
 * Flow collector with three shared instances, chosen by id, that apply menu state or log search
 * analytics. VISIBILITY toggles a menu item, BADGE writes a count into the filter button's badge,
 * and ANALYTICS logs each emitted search query. Every branch returns Unit without suspending.
 */
package app.locations;

import android.view.MenuItem;
import android.view.View;

import app.checkin.Analytics;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MenuEventCollector implements FlowCollector {
    public static final MenuEventCollector VISIBILITY = new MenuEventCollector(0);
    public static final MenuEventCollector BADGE = new MenuEventCollector(1);
    public static final MenuEventCollector ANALYTICS = new MenuEventCollector(2);
    public final int id;

    public MenuEventCollector(int i) {
        this.id = i;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.id) {
            case 0:
                Pair pair = (Pair) obj;
                boolean booleanValue = (Boolean) pair.getFirst();
                MenuItem menuItem = (MenuItem) pair.getSecond();
                // A null item is skipped, and visibility is set only when it differs from the
                // emitted flag.
                if (menuItem != null && menuItem.isVisible() != booleanValue) {
                    menuItem.setVisible(booleanValue);
                }
                return Unit.INSTANCE;
            case 1:
                Triple triple = (Triple) obj;
                // Only the second and third parts of the triple are read; the first is ignored.
                int intValue = ((Number) triple.getSecond()).intValue();
                MenuItem menuItem2 = (MenuItem) triple.getThird();
                if (menuItem2 != null) {
                    View actionView = menuItem2.getActionView();
                    if (actionView == null) {
                        return Unit.INSTANCE;
                    }
                    // Nothing happens if the item has no action view or that view holds no
                    // filterIv button.
                    BadgeIconButton badgeIconButton = (BadgeIconButton) actionView.findViewById(R.id.filterIv);
                    if (badgeIconButton != null) {
                        badgeIconButton.setBadgeCount(intValue);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any id other than 0 and 1 takes this branch and logs the query under the searchQ
                // key.
                Pair[] pairArr = new Pair[1];
                String str = (String) obj;
                pairArr[0] = new Pair("searchQ", str);
                Analytics.logEvent("Location_Search", pairArr);
                return Unit.INSTANCE;
        }
    }
}
