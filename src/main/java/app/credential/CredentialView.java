package app.credential;

import app.base.MvpView;

/**
 * View contract for the credential screen: MvpView and the screen's view binding.
 */
public interface CredentialView extends MvpView {
    androidx.viewbinding.ViewBinding getBinding();

    /** The screen's activity and child fragment manager (the fragment's own), for the dialogs it shows. */
    androidx.fragment.app.FragmentActivity getActivity();

    androidx.fragment.app.FragmentManager getChildFragmentManager();

    /** Set once the credential is verified; the screen's result completes on dismiss only then. */
    boolean getCompleted();

    void setCompleted(boolean completed);
}
