package filters;

/**
 * Venue list filters, built up by PepperRepository.listVenues. -5000 marks limit and the
 * coordinates as unset.
 */
public final class FilterParams {
    public String startKey;
    public int limit = -5000;
    public double latitude = -5000.0;
    public double longitude = -5000.0;
    public String services;
    public String search;
    public boolean favourites;
    public String tags;
}
