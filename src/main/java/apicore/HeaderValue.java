package apicore;

/** One header the API client sends with every request; null sends none. */
public final class HeaderValue {
    public volatile String value;
}
