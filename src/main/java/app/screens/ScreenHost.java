package app.screens;

/**
 * A screen as the view its presenter talks to, under the name the locations screen hands itself
 * out by (LocationSearchFragment.getScreenHost): the flows' screen host ({@link screens.ScreenHost}).
 */
public interface ScreenHost extends screens.ScreenHost {
}
