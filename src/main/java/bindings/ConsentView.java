/*
 * Declares nothing beyond MvpView; GdprFragment implements it for the consent screen.
 */
package bindings;

import app.base.MvpView;

public interface ConsentView extends MvpView {
}
