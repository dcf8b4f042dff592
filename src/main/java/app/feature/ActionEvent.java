package app.feature;

/** The paged list's state when a paged source is asked where a refresh starts. */
public final class ActionEvent extends z3_2 {
    public final androidx.paging.PagingState state;

    public ActionEvent(androidx.paging.PagingState state) {
        this.state = state;
    }
}
