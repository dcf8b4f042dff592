/*
 * Adds no methods to MvpView; ActionDetailsFragment implements it as its view type.
 */
package app.actions;

import app.base.MvpView;

public interface ActionDetailsContract extends MvpView {
}
