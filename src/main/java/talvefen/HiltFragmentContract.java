package talvefen;

import app.base.MvpView;

/**
 * Marker view type for TalveFenFragment; it adds no members.
 */
public interface HiltFragmentContract extends MvpView {
}
