package app.feature;

/** What a paged source is asked to load: the page's key (null for the first page) and its size. */
public final class ActionSummaryParams extends u3_2 {
    public final Object pageToken;
    public final int limit;

    public ActionSummaryParams(Object pageToken, int limit) {
        super(limit);
        this.pageToken = pageToken;
        this.limit = limit;
    }

    public final Object getPageToken() {
        return pageToken;
    }

    @Override
    public final Object a() {
        return pageToken;
    }
}
