package tabs;

/** The home tabs (app.tabs.TabState) under the name the home activity reads them by. */
public final class TabState {
    public static final app.tabs.TabState AWARDS = app.tabs.TabState.AWARDS;

    private TabState() {
    }
}
