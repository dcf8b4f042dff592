/*
 * Gives typed access to the onboarding screen, produced by inflate from fragment_onboarding or by
 * bind on an existing root. bind looks up the controls card and four buttons by id in nested
 * checks and passes them with the FrameLayout root to the constructor. If any lookup returns null,
 * control falls through to one throw that names the missing id. The constructor stores each view
 * once, with no aliases.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperGoogleSignInButton;

/**
 * View references for the onboarding screen (fragment_onboarding): the controls card and, inside
 * it, the Google sign-in, sign-up, log-in and skip buttons.
 */
public final class OnboardingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView controls;

  @NonNull
  public final PepperGoogleSignInButton googleSignInBtn;

  @NonNull
  public final PepperButton signIn;

  @NonNull
  public final PepperButton signUp;

  @NonNull
  public final PepperButton skip;

  /**
   * The three PepperButton arguments come as signIn, signUp, skip. They share a type, so a wrong
   * order compiles and just swaps the buttons.
   */
  public OnboardingBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView controls,
      @NonNull PepperGoogleSignInButton googleSignInBtn, @NonNull PepperButton signIn,
      @NonNull PepperButton signUp, @NonNull PepperButton skip) {
    this.rootView = rootView;
    this.controls = controls;
    this.googleSignInBtn = googleSignInBtn;
    this.signIn = signIn;
    this.signUp = signUp;
    this.skip = skip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the five views in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so whichever nested check fails, control drops to the
    // throw with id still naming that view. For example, if signUp is absent, id equals
    // R.id.signUp when the throw runs.
    int id = R.id.controls;
    MaterialCardView controls = ViewBindings.findChildViewById(rootView, id);
    if (controls != null) {
      id = R.id.googleSignInBtn;
      PepperGoogleSignInButton googleSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInBtn != null) {
        id = R.id.signIn;
        PepperButton signIn = ViewBindings.findChildViewById(rootView, id);
        if (signIn != null) {
          id = R.id.signUp;
          PepperButton signUp = ViewBindings.findChildViewById(rootView, id);
          if (signUp != null) {
            id = R.id.skip;
            PepperButton skip = ViewBindings.findChildViewById(rootView, id);
            if (skip != null) {
              // Reached only when all five lookups succeed; the root must be a FrameLayout or the
              // cast throws ClassCastException.
              return new OnboardingBinding((FrameLayout) rootView, controls, googleSignInBtn, signIn,
                  signUp, skip);
            }
          }
        }
      }
    }
    // The id left by the last reassignment becomes a resource name such as one ending in id/skip,
    // so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
