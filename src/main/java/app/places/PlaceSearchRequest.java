package app.places;

import android.location.Location;

import services.ItemType;

import java.util.List;

// Even though this is not a data class it still acts as a data object
// used to group and pass along search request data to Data Sources
public final class PlaceSearchRequest {
	/**
	 * PlaceSearchDataSource treats a null or empty types array, filter list or blank query as no
	 * constraint at all.
	 */
	public final ItemType[] types;
	public final String query;
	public final List filters;
	public final boolean onlyOpen;

	public final Location userLocation;
	public final Location searchLocation;

	public PlaceSearchRequest(ItemType[] types, String query, List filters, boolean onlyOpen, Location userLocation, Location searchLocation) {
		this.types = types;
		this.query = query;
		this.filters = filters;
		this.onlyOpen = onlyOpen;
		this.userLocation = userLocation;
		this.searchLocation = searchLocation;
	}
}
