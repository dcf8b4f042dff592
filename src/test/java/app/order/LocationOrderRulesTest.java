/*
 * Checks two order helpers bound to one location, which is built from JSON with only the id loc-1.
 * The filter keeps only the orders whose location id matches. The confirmation handler returns a
 * Single that gives that same location when confirmed, and fails with the UserCanceled singleton
 * when declined.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderType;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter$OrderStartException$UserCanceled;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LocationOrderRulesTest {
    private final Location here = new Gson().fromJson("{\"id\":\"loc-1\"}", Location.class);

    @Test
    public void onlyThisLocationsOrdersAreKept() {
        OrderV4 mine = OrderV4.create(OrderType.TAB, null, null, "loc-1");
        OrderV4 other = OrderV4.create(OrderType.TAB, null, null, "loc-2");
        // Of two tab orders, for loc-1 and loc-2, only the loc-1 order is kept.
        List<?> kept = (List<?>) new LocationOrderFilter(here).invoke(Arrays.asList(mine, other));
        assertEquals(Arrays.asList(mine), kept);
    }

    @Test
    public void aConfirmedStartGivesTheLocationAndADeclinedOneCancels() {
        LocationConfirmationHandler handler = new LocationConfirmationHandler(here);
        assertSame(here, ((Single<?>) handler.invoke(true)).blockingGet());
        // ignoreElement turns the failing Single into a Completable, whose blockingGet returns the
        // error instead of throwing it.
        Throwable declined = ((Single<?>) handler.invoke(false)).ignoreElement().blockingGet();
        assertSame(StartOrderInputDialogPresenter$OrderStartException$UserCanceled.INSTANCE, declined);
    }
}
