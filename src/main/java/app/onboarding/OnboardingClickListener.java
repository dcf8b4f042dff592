/*
 * Click handler for the four onboarding buttons, chosen by the action number. Action 0 starts
 * Google sign-in, 1 starts sign-up, 2 opens the login screen, and any other value skips
 * authentication and opens the main screen. Actions 1 and above log an analytics event first. The
 * sign-in path builds an RxJava Maybe chain on the view model and leaves its results to
 * SignInCallback handlers.
 */
package app.onboarding;

import android.view.View;

import androidx.transition.Slide;

import app.auth.AuthEventLambda;

import app.checkin.Analytics;
import app.checkin.GoogleSignInResultHandler;

import app.pat.RxLambdaAdapter;

import app.login.LoginFragment;

import app.preorder.productdetails.RxFunctionAdapter;

import navigation.AppNavigator;

import app.signup.ActionCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.Maybe;
import app.debugconfig.RuntimeChecks;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int action;
    public final OnboardingFragment fragment;

    public OnboardingClickListener(OnboardingFragment onboardingFragment, int i) {
        this.action = i;
        this.fragment = onboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        OnboardingFragment onboardingFragment = this.fragment;
        switch (i) {
            case 0: {
                // Google sign-in
                int stable = OnboardingFragment.$stable;
                RuntimeChecks.checkNotNullParameter(onboardingFragment, "this$0");
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) onboardingFragment.getPresenter();
                GoogleSignInResultHandler googleSignInResultHandler = onboardingViewModel.googleLoginManager;
                ActionCallback actionCallback = new ActionCallback(18, googleSignInResultHandler);
                // The Maybe is created from the view model's googleLoginManager, and its value
                // passes through two flatMap steps, each a SignInCallback wrapped in
                // RxFunctionAdapter, before it reaches the subscriber.
                Maybe source = Maybe.create(actionCallback);
                SignInCallback signInCallback = new SignInCallback(onboardingViewModel, 0);
                RxFunctionAdapter rxFunctionAdapter = new RxFunctionAdapter(signInCallback, 18);
                Maybe firstStep = source.flatMap(rxFunctionAdapter);
                SignInCallback signInCallback2 = new SignInCallback(onboardingViewModel, 1);
                RxFunctionAdapter rxFunctionAdapter2 = new RxFunctionAdapter(signInCallback2, 19);
                Maybe secondStep = firstStep.flatMap(rxFunctionAdapter2);
                SignInCallback signInCallback3 = new SignInCallback(onboardingViewModel, 2);
                RxLambdaAdapter rxLambdaAdapter = new RxLambdaAdapter(signInCallback3, 18);
                SignInCallback signInCallback4 = new SignInCallback(onboardingViewModel, 4);
                // SignInCallback 2 receives the success and SignInCallback 4 the error; if any
                // step completes empty, neither runs, because this Maybe.subscribe overload
                // ignores completion.
                Disposable subscribe = secondStep.subscribe(rxLambdaAdapter, new RxLambdaAdapter(signInCallback4, 19));
                RuntimeChecks.checkNotNullExpressionValue(subscribe, "subscribe(...)");
                // The subscription handle is kept in the view model's disposables instead of being
                // dropped.
                onboardingViewModel.disposables.add(subscribe);
                return;
            }
            case 1: {
                int stable = OnboardingFragment.$stable;
                RuntimeChecks.checkNotNullParameter(onboardingFragment, "this$0");
                Analytics.logEvent("Onboarding_User_Sign_Up_Tapped");
                ((OnboardingViewModel) onboardingFragment.getPresenter()).runWhenAttached(AuthEventLambda.SCREEN_EXTRAS_ALT);
                return;
            }
            case 2: {
                int stable = OnboardingFragment.$stable;
                RuntimeChecks.checkNotNullParameter(onboardingFragment, "this$0");
                Analytics.logEvent("Onboarding_User_Log_In_Tapped");
                AppNavigator navigationCallback = onboardingFragment.getNavigationCallback();
                LoginFragment loginFragment = new LoginFragment();
                // Slide takes a Gravity edge: 80 is Gravity.BOTTOM, so the login screen enters
                // from the bottom, and 8388611 is Gravity.START, the side it leaves toward.
                loginFragment.setEnterTransition(new Slide(80));
                loginFragment.setExitTransition(new Slide(8388611));
                navigationCallback.navigationManager.show(loginFragment, true);
                return;
            }
            default: {
                int stable = OnboardingFragment.$stable;
                RuntimeChecks.checkNotNullParameter(onboardingFragment, "this$0");
                Analytics.logEvent("Onboarding_User_Skipped_Auth");
                // Passes on the activity's launch extras, which are null when the starting intent
                // had none; requireActivity throws if the fragment is no longer attached.
                onboardingFragment.getNavigationCallback().openMain(onboardingFragment.requireActivity().getIntent().getExtras());
                return;
            }
        }
    }
}
