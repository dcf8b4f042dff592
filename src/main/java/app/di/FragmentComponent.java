package app.di;

/**
 * The first commit's name for the fragment-level component as the fragments' Hilt bases reach it
 * from their injector: {@code appComponent} is that component itself.
 */
public abstract class FragmentComponent {
    public final AppComponent appComponent = (AppComponent) this;
}
