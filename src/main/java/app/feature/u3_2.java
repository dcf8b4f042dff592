package app.feature;

/**
 * The first commit's name for a paged source's load parameters ({@link ActionSummaryParams}), as
 * the action summary loader reads them: {@code a()} is the page key, {@code a} the page size.
 */
public abstract class u3_2 {
    public final int a;

    protected u3_2(int a) {
        this.a = a;
    }

    public abstract Object a();
}
