/*
 * Holds the views of the two-step add-credential layout. inflate builds the tree, bind finds
 * nineteen children by id in a fixed order, and the constructor stores them, so a missing child
 * stops construction with a NullPointerException naming its id. The constructor also assigns
 * second-name fields such as step1Hint and resendButton to views already stored, so both names
 * always reach one object. The steps are not symmetric: only step 1 has a check mark view and only
 * step 2 has a resend button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

/**
 * View references for the two-step add-credential form: per step a number badge, check mark, title, description, input, confirm button and progress bar, plus the resend button and the line joining the steps.
 */
public final class FragmentAddSecondaryCredentialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The same view as {@link #rootView}. */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A plain View found by id first; bind asks only that it exists, not what type it is.
   */
  @NonNull
  public final View connectorLine;

  /**
   * Only step 1 has a check view; step 2 has no matching field.
   */
  @NonNull
  public final ImageView step1Check;

  @NonNull
  public final PepperButton step1Confirmation;

  /** The same view as {@link #step1Confirmation}. */
  @NonNull
  public final PepperButton step1Button;

  @NonNull
  public final DefaultFontTextView step1Description;

  /** The same view as {@link #step1Description}. */
  @NonNull
  public final DefaultFontTextView step1Message;

  /**
   * Setting this Group's visibility applies to each view it references in the layout, so hiding it
   * hides all of step 1's details at once.
   */
  @NonNull
  public final Group step1DetailsGroup;

  @NonNull
  public final PepperEditText step1Input;

  /**
   * Text written through step1Hint replaces this step number, since both names hold one view.
   */
  @NonNull
  public final DefaultFontTextView step1Number;

  /** The same view as {@link #step1Number}. */
  @NonNull
  public final DefaultFontTextView step1Hint;

  @NonNull
  public final FrameLayout step1NumberContainer;

  /** The same view as {@link #step1NumberContainer}. */
  @NonNull
  public final FrameLayout step1Underline;

  @NonNull
  public final ProgressBar step1Progress;

  @NonNull
  public final DefaultFontTextView step1Title;

  @NonNull
  public final PepperButton step2Confirmation;

  /** The same view as {@link #step2Confirmation}. */
  @NonNull
  public final PepperButton step2Button;

  @NonNull
  public final DefaultFontTextView step2Description;

  /** The same view as {@link #step2Description}. */
  @NonNull
  public final DefaultFontTextView step2Message;

  /**
   * Step 2's details Group; like step 1's, changing its visibility changes every view it
   * references.
   */
  @NonNull
  public final Group step2DetailsGroup;

  @NonNull
  public final PepperEditText step2Input;

  /**
   * Text written through step2Hint replaces this number, since both names hold one view.
   */
  @NonNull
  public final DefaultFontTextView step2Number;

  /** The same view as {@link #step2Number}. */
  @NonNull
  public final DefaultFontTextView step2Hint;

  @NonNull
  public final FrameLayout step2NumberContainer;

  /** The same view as {@link #step2NumberContainer}. */
  @NonNull
  public final FrameLayout step2Underline;

  @NonNull
  public final ProgressBar step2Progress;

  /**
   * Only step 2 has a resend button; resendButton is this same view.
   */
  @NonNull
  public final PepperButton step2Resend;

  /** The same view as {@link #step2Resend}. */
  @NonNull
  public final PepperButton resendButton;

  @NonNull
  public final DefaultFontTextView step2Title;

  /**
   * Nineteen child views follow rootView in bind's lookup order. Step 1 and step 2 fields of the
   * same type sit in matching positions, so swapping a step 1 and a step 2 argument compiles but
   * binds the wrong step.
   */
  public FragmentAddSecondaryCredentialBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorLine, @NonNull ImageView step1Check, @NonNull PepperButton step1Confirmation, @NonNull DefaultFontTextView step1Description, @NonNull Group step1DetailsGroup, @NonNull PepperEditText step1Input, @NonNull DefaultFontTextView step1Number, @NonNull FrameLayout step1NumberContainer, @NonNull ProgressBar step1Progress, @NonNull DefaultFontTextView step1Title, @NonNull PepperButton step2Confirmation, @NonNull DefaultFontTextView step2Description, @NonNull Group step2DetailsGroup, @NonNull PepperEditText step2Input, @NonNull DefaultFontTextView step2Number, @NonNull FrameLayout step2NumberContainer, @NonNull ProgressBar step2Progress, @NonNull PepperButton step2Resend, @NonNull DefaultFontTextView step2Title) {
    this.rootView = rootView;
    // container and rootView are the same ConstraintLayout, so container and getRoot give one
    // object.
    this.container = rootView;
    this.connectorLine = connectorLine;
    this.step1Check = step1Check;
    this.step1Confirmation = step1Confirmation;
    // Each second name is assigned from the same parameter as the field before it; a click
    // listener set through step1Button is the one on step1Confirmation.
    this.step1Button = step1Confirmation;
    this.step1Description = step1Description;
    this.step1Message = step1Description;
    this.step1DetailsGroup = step1DetailsGroup;
    this.step1Input = step1Input;
    this.step1Number = step1Number;
    this.step1Hint = step1Number;
    this.step1NumberContainer = step1NumberContainer;
    this.step1Underline = step1NumberContainer;
    this.step1Progress = step1Progress;
    this.step1Title = step1Title;
    this.step2Confirmation = step2Confirmation;
    this.step2Button = step2Confirmation;
    this.step2Description = step2Description;
    this.step2Message = step2Description;
    this.step2DetailsGroup = step2DetailsGroup;
    this.step2Input = step2Input;
    this.step2Number = step2Number;
    this.step2Hint = step2Number;
    this.step2NumberContainer = step2NumberContainer;
    this.step2Underline = step2NumberContainer;
    this.step2Progress = step2Progress;
    this.step2Resend = step2Resend;
    // resendButton and step2Resend are one button; enabling it under either name affects both.
    this.resendButton = step2Resend;
    this.step2Title = step2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSecondaryCredentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root itself when asked, so bind always
    // receives the layout's own ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_add_secondary_credential, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static FragmentAddSecondaryCredentialBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each null lookup breaks out of this labelled block; only when all nineteen succeed does the
    // return inside run.
    missingId: {
      id = R.id.connectorLine;
      // findChildViewById is generic, so the variable's type acts as the cast; a view with the id
      // but another type throws a ClassCastException rather than breaking out.
      View connectorLine = ViewBindings.findChildViewById(rootView, id);
      if (connectorLine == null) {
        break missingId;
      }

      id = R.id.step1Check;
      ImageView step1Check = ViewBindings.findChildViewById(rootView, id);
      if (step1Check == null) {
        break missingId;
      }

      id = R.id.step1Confirmation;
      PepperButton step1Confirmation = ViewBindings.findChildViewById(rootView, id);
      if (step1Confirmation == null) {
        break missingId;
      }

      id = R.id.step1Description;
      DefaultFontTextView step1Description = ViewBindings.findChildViewById(rootView, id);
      if (step1Description == null) {
        break missingId;
      }

      // A ConstraintLayout Group is a view in the layout, so it is found by id like the others.
      id = R.id.step1DetailsGroup;
      Group step1DetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (step1DetailsGroup == null) {
        break missingId;
      }

      id = R.id.step1Input;
      PepperEditText step1Input = ViewBindings.findChildViewById(rootView, id);
      if (step1Input == null) {
        break missingId;
      }

      id = R.id.step1Number;
      DefaultFontTextView step1Number = ViewBindings.findChildViewById(rootView, id);
      if (step1Number == null) {
        break missingId;
      }

      id = R.id.step1NumberContainer;
      FrameLayout step1NumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (step1NumberContainer == null) {
        break missingId;
      }

      id = R.id.step1Progress;
      ProgressBar step1Progress = ViewBindings.findChildViewById(rootView, id);
      if (step1Progress == null) {
        break missingId;
      }

      id = R.id.step1Title;
      DefaultFontTextView step1Title = ViewBindings.findChildViewById(rootView, id);
      if (step1Title == null) {
        break missingId;
      }

      id = R.id.step2Confirmation;
      PepperButton step2Confirmation = ViewBindings.findChildViewById(rootView, id);
      if (step2Confirmation == null) {
        break missingId;
      }

      id = R.id.step2Description;
      DefaultFontTextView step2Description = ViewBindings.findChildViewById(rootView, id);
      if (step2Description == null) {
        break missingId;
      }

      id = R.id.step2DetailsGroup;
      Group step2DetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (step2DetailsGroup == null) {
        break missingId;
      }

      id = R.id.step2Input;
      PepperEditText step2Input = ViewBindings.findChildViewById(rootView, id);
      if (step2Input == null) {
        break missingId;
      }

      id = R.id.step2Number;
      DefaultFontTextView step2Number = ViewBindings.findChildViewById(rootView, id);
      if (step2Number == null) {
        break missingId;
      }

      id = R.id.step2NumberContainer;
      FrameLayout step2NumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (step2NumberContainer == null) {
        break missingId;
      }

      id = R.id.step2Progress;
      ProgressBar step2Progress = ViewBindings.findChildViewById(rootView, id);
      if (step2Progress == null) {
        break missingId;
      }

      id = R.id.step2Resend;
      PepperButton step2Resend = ViewBindings.findChildViewById(rootView, id);
      if (step2Resend == null) {
        break missingId;
      }

      id = R.id.step2Title;
      DefaultFontTextView step2Title = ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentAddSecondaryCredentialBinding((ConstraintLayout) rootView, connectorLine, step1Check, step1Confirmation, step1Description, step1DetailsGroup, step1Input, step1Number, step1NumberContainer, step1Progress, step1Title, step2Confirmation, step2Description, step2DetailsGroup, step2Input, step2Number, step2NumberContainer, step2Progress, step2Resend, step2Title);
    }
    // Example: if step2Resend is absent, seventeen lookups pass and the eighteenth breaks, so
    // step2Title is never looked up. The message names step2Resend even if step2Title is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
