/*
 * Checks two functions of the location list, using locations built from JSON with an id only. The
 * nearby predicate includes exactly 80 metres and counts an unknown distance as not nearby. The
 * match function marks only the item whose location shares the chosen one's id.
 */
package app.locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.location2.LocationItem;
import app.location2.SummarisedLocation;
import com.dorvono.peppersdk.model.locations.Location;
import com.google.gson.Gson;

import org.junit.Test;

public class LocationListRulesTest {
    private static Location location(String id) {
        return new Gson().fromJson("{\"id\":\"" + id + "\"}", Location.class);
    }

    private static SummarisedLocation at(String id, Double metres) {
        return new SummarisedLocation(location(id), false, false, metres, false);
    }

    private static boolean nearby(LocationItem item) {
        return (Boolean) new DistanceWithinFunction(null).invoke(item, null);
    }

    @Test
    public void onlyLocationsWithin80MetresCountAsNearby() {
        assertTrue(nearby(at("a", 80.0)));
        assertFalse(nearby(at("a", 80.1)));
        assertFalse(nearby(at("a", null)));
        // An item that is not a SummarisedLocation counts as nearby.
        assertTrue(nearby(new LocationItem() { }));
    }

    @Test
    public void onlyTheItemOfTheChosenLocationIsMarkedSelected() {
        LocationMatchFunction match = new LocationMatchFunction(at("a", 10.0), null);
        // The match is by id alone: the chosen location is 10 metres away and this item 50, yet it
        // is marked.
        assertTrue(((SummarisedLocation) match.invoke(at("a", 50.0), null)).selected);
        SummarisedLocation other = at("b", 50.0);
        // An item that doesn't match comes back as the same instance, left unmarked.
        assertSame(other, match.invoke(other, null));
        assertEquals(false, other.selected);
    }
}
