/*
 * Declares nothing beyond MvpView; ActivationFragment implements it for the activation screen.
 */
package activation;

import app.base.MvpView;

public interface ActivationView extends MvpView {


}
