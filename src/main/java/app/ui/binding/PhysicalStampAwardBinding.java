/*
 * Gives the physical stamp dialog's code one object with a typed, final field for each view of the
 * dialog_physical_stamp_award layout. inflate builds the view tree detached, optionally adds it to
 * a parent, and then hands the root to bind. bind looks up each required child by its id in a
 * fixed order and, once all are found, passes them to the constructor. The first lookup that finds
 * nothing ends the search and raises a NullPointerException naming that id, so a binding is never
 * built with a missing view. The constructor stores each view, stores several of them again under
 * a second name, and gives the particle container to StampAwardDialogBinding, from which
 * getParticlesContainer reads it back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.StampDetectorView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.robinhood.ticker.TickerView;

/**
 * View references for the physical stamp dialog (the particle container is held by
 * StampAwardDialogBinding, the name the burn animation casts it to): the card with its prompt, the stamps (earn), the stamp cards (burn) and the help panel, the mode switch and cards counter, the stamp detector, the overlays for mode changes, stamp messages and particles, and the burn success panel with its animation.
 */
public final class PhysicalStampAwardBinding extends StampAwardDialogBinding {
  /**
   * Each field below is filled from the lookup of the id with its own name, except the second-name
   * fields. This one is the view bind was called with: the root that the lookups search beneath,
   * which is never itself searched for.
   */
  @NonNull
  public final FrameLayout rootView;

  /** The same view as {@link #rootView}. */
  @NonNull
  public final FrameLayout dialogRoot;

  /**
   * Typed as plain View, so whatever view class the layout puts under this id binds without a cast
   * error.
   */
  @NonNull
  public final View backgroundView;

  /**
   * Also reachable as contentContainer; both names are final and set from one parameter, so they
   * cannot point to different cards.
   */
  @NonNull
  public final MaterialCardView dialogCard;

  /** The same view as {@link #dialogCard}: the card that the burn animation hides. */
  @NonNull
  public final MaterialCardView contentContainer;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView helpBtn;

  @NonNull
  public final DefaultFontTextView promptText;

  @NonNull
  public final LinearLayout stampsContentView;

  @NonNull
  public final LinearLayout stampsContainer;

  /**
   * Typed as TickerView, like cardsCounterTicker, so the layout must declare that class under this
   * id or bind fails with a ClassCastException.
   */
  @NonNull
  public final TickerView stampsTicker;

  @NonNull
  public final DefaultFontTextView stampsTickerLabel;

  @NonNull
  public final DefaultFontTextView stampsTickerCaption;

  @NonNull
  public final LinearLayout stampsLine1;

  @NonNull
  public final LinearLayout stampsLine2;

  @NonNull
  public final FlexboxLayout firstStampRow;

  /**
   * A plain View like backgroundView, so only the id decides what binds here.
   */
  @NonNull
  public final View stampSpacing;

  @NonNull
  public final FlexboxLayout secondStampRow;

  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final ImageView stampImageView;

  /** The same view as {@link #stampImageView}: the stamp the success burst starts from. */
  @NonNull
  public final ImageView stampView;

  @NonNull
  public final DefaultFontTextView availableCardsPrefixText;

  @NonNull
  public final DefaultFontTextView availableCardsCountText;

  @NonNull
  public final DefaultFontTextView availableCardsSuffixText;

  @NonNull
  public final View stampTargetView;

  @NonNull
  public final LinearLayout helpContainer;

  @NonNull
  public final DefaultFontTextView helpTitle;

  @NonNull
  public final DefaultFontTextView helpText1;

  @NonNull
  public final DefaultFontTextView helpText2;

  @NonNull
  public final DefaultFontTextView helpText3;

  @NonNull
  public final PepperButton helpOkBtn;

  @NonNull
  public final PepperButton secondaryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeableImageView switchModeButtonIv;

  @NonNull
  public final MaterialCardView cardsCounterContainer;

  @NonNull
  public final TickerView cardsCounterTicker;

  /** The same view as {@link #cardsCounterTicker}. */
  @NonNull
  public final TickerView cardsCounter;

  @NonNull
  public final DefaultFontTextView cardsCounterText;

  @NonNull
  public final StampDetectorView stampDetector;

  @NonNull
  public final FrameLayout screenChangeOverlay;

  @NonNull
  public final ImageView screenChangeModeIv;

  @NonNull
  public final ImageView overlayIcon;

  @NonNull
  public final DefaultFontTextView stampOverlayText;

  /** The same view as {@link #particleContainer}. */
  @NonNull
  public final FrameLayout particlesContainer;

  @NonNull
  public final FrameLayout burnSuccessLayout;

  @NonNull
  public final View animationView;

  /**
   * Stores every argument exactly as given, with no null checks, so the fields are non-null only
   * as far as bind's checks or a direct caller's arguments make them.
   */
  public PhysicalStampAwardBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView, @NonNull MaterialCardView dialogCard, @NonNull LinearLayout contentPanel, @NonNull ImageView closeButton, @NonNull ImageView helpBtn, @NonNull DefaultFontTextView promptText, @NonNull LinearLayout stampsContentView, @NonNull LinearLayout stampsContainer, @NonNull TickerView stampsTicker, @NonNull DefaultFontTextView stampsTickerLabel, @NonNull DefaultFontTextView stampsTickerCaption, @NonNull LinearLayout stampsLine1, @NonNull LinearLayout stampsLine2, @NonNull FlexboxLayout firstStampRow, @NonNull View stampSpacing, @NonNull FlexboxLayout secondStampRow, @NonNull LinearLayout cardsContainer, @NonNull ImageView stampImageView, @NonNull DefaultFontTextView availableCardsPrefixText, @NonNull DefaultFontTextView availableCardsCountText, @NonNull DefaultFontTextView availableCardsSuffixText, @NonNull View stampTargetView, @NonNull LinearLayout helpContainer, @NonNull DefaultFontTextView helpTitle, @NonNull DefaultFontTextView helpText1, @NonNull DefaultFontTextView helpText2, @NonNull DefaultFontTextView helpText3, @NonNull PepperButton helpOkBtn, @NonNull PepperButton secondaryButton, @NonNull ProgressBar progressBar, @NonNull ShapeableImageView switchModeButtonIv, @NonNull MaterialCardView cardsCounterContainer, @NonNull TickerView cardsCounterTicker, @NonNull DefaultFontTextView cardsCounterText, @NonNull StampDetectorView stampDetector, @NonNull FrameLayout screenChangeOverlay, @NonNull ImageView screenChangeModeIv, @NonNull ImageView overlayIcon, @NonNull DefaultFontTextView stampOverlayText, @NonNull FrameLayout particleContainer, @NonNull FrameLayout burnSuccessLayout, @NonNull View animationView) {
    // Java requires the super call first. StampAwardDialogBinding keeps the particle container,
    // which is why this class sets only particlesContainer for it and getParticlesContainer reads
    // the inherited field.
    super(particleContainer);
    this.rootView = rootView;
    // Each second name is assigned from the same parameter as its partner (here rootView), so both
    // names always point to one object. An edit that changes only one of the pair would split
    // them.
    this.dialogRoot = rootView;
    this.backgroundView = backgroundView;
    this.dialogCard = dialogCard;
    this.contentContainer = dialogCard;
    this.contentPanel = contentPanel;
    this.closeButton = closeButton;
    this.helpBtn = helpBtn;
    this.promptText = promptText;
    this.stampsContentView = stampsContentView;
    this.stampsContainer = stampsContainer;
    this.stampsTicker = stampsTicker;
    this.stampsTickerLabel = stampsTickerLabel;
    this.stampsTickerCaption = stampsTickerCaption;
    this.stampsLine1 = stampsLine1;
    this.stampsLine2 = stampsLine2;
    this.firstStampRow = firstStampRow;
    this.stampSpacing = stampSpacing;
    this.secondStampRow = secondStampRow;
    this.cardsContainer = cardsContainer;
    this.stampImageView = stampImageView;
    this.stampView = stampImageView;
    this.availableCardsPrefixText = availableCardsPrefixText;
    this.availableCardsCountText = availableCardsCountText;
    this.availableCardsSuffixText = availableCardsSuffixText;
    this.stampTargetView = stampTargetView;
    this.helpContainer = helpContainer;
    this.helpTitle = helpTitle;
    this.helpText1 = helpText1;
    this.helpText2 = helpText2;
    this.helpText3 = helpText3;
    this.helpOkBtn = helpOkBtn;
    this.secondaryButton = secondaryButton;
    this.progressBar = progressBar;
    this.switchModeButtonIv = switchModeButtonIv;
    this.cardsCounterContainer = cardsCounterContainer;
    this.cardsCounterTicker = cardsCounterTicker;
    this.cardsCounter = cardsCounterTicker;
    this.cardsCounterText = cardsCounterText;
    this.stampDetector = stampDetector;
    this.screenChangeOverlay = screenChangeOverlay;
    this.screenChangeModeIv = screenChangeModeIv;
    this.overlayIcon = overlayIcon;
    this.stampOverlayText = stampOverlayText;
    // Filled from the same parameter passed to super, so particlesContainer and the inherited
    // particleContainer are one object.
    this.particlesContainer = particleContainer;
    this.burnSuccessLayout = burnSuccessLayout;
    this.animationView = animationView;
  }

  /** particleContainer, under the name the burst callback reads it by. */
  @NonNull
  public FrameLayout getParticlesContainer() {
    // Reads the field kept by StampAwardDialogBinding and returns the same object as the
    // particlesContainer field.
    return particleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind was called with; inflate makes this the layout's own root,
    // not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static PhysicalStampAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the layout's root instead of parent, and bind needs that root for its
    // FrameLayout cast. Parent is still passed so the root receives layout params made for that
    // parent.
    View root = inflater.inflate(R.layout.dialog_physical_stamp_award, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added before any lookup, so a failing bind still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns bind's result directly, so inflate throws the same NullPointerException when a view
    // is missing.
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static PhysicalStampAwardBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the code after the labelled block knows
    // which view was missing.
    int id;
    // A break from this block skips the constructor call and falls through to the throw. Getting
    // through every lookup returns from inside the block instead.
    missingId: {
      id = R.id.backgroundView;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no view has the id. Its generic result is cast to the local's type, so a view of another
      // class fails with ClassCastException rather than reaching the null check.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // Worked case: backgroundView is found but dialogCard is missing. id is R.id.dialogCard when
      // the break runs, the message names dialogCard, and none of the views after it are looked
      // up.
      id = R.id.dialogCard;
      MaterialCardView dialogCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogCard == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.helpBtn;
      ImageView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.promptText;
      DefaultFontTextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.stampsContentView;
      LinearLayout stampsContentView = ViewBindings.findChildViewById(rootView, id);
      if (stampsContentView == null) {
        break missingId;
      }

      id = R.id.stampsContainer;
      LinearLayout stampsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stampsContainer == null) {
        break missingId;
      }

      id = R.id.stampsTicker;
      TickerView stampsTicker = ViewBindings.findChildViewById(rootView, id);
      if (stampsTicker == null) {
        break missingId;
      }

      id = R.id.stampsTickerLabel;
      DefaultFontTextView stampsTickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (stampsTickerLabel == null) {
        break missingId;
      }

      id = R.id.stampsTickerCaption;
      DefaultFontTextView stampsTickerCaption = ViewBindings.findChildViewById(rootView, id);
      if (stampsTickerCaption == null) {
        break missingId;
      }

      id = R.id.stampsLine1;
      LinearLayout stampsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (stampsLine1 == null) {
        break missingId;
      }

      id = R.id.stampsLine2;
      LinearLayout stampsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (stampsLine2 == null) {
        break missingId;
      }

      id = R.id.firstStampRow;
      FlexboxLayout firstStampRow = ViewBindings.findChildViewById(rootView, id);
      if (firstStampRow == null) {
        break missingId;
      }

      id = R.id.stampSpacing;
      View stampSpacing = ViewBindings.findChildViewById(rootView, id);
      if (stampSpacing == null) {
        break missingId;
      }

      id = R.id.secondStampRow;
      FlexboxLayout secondStampRow = ViewBindings.findChildViewById(rootView, id);
      if (secondStampRow == null) {
        break missingId;
      }

      id = R.id.cardsContainer;
      LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.stampImageView;
      ImageView stampImageView = ViewBindings.findChildViewById(rootView, id);
      if (stampImageView == null) {
        break missingId;
      }

      id = R.id.availableCardsPrefixText;
      DefaultFontTextView availableCardsPrefixText = ViewBindings.findChildViewById(rootView, id);
      if (availableCardsPrefixText == null) {
        break missingId;
      }

      id = R.id.availableCardsCountText;
      DefaultFontTextView availableCardsCountText = ViewBindings.findChildViewById(rootView, id);
      if (availableCardsCountText == null) {
        break missingId;
      }

      id = R.id.availableCardsSuffixText;
      DefaultFontTextView availableCardsSuffixText = ViewBindings.findChildViewById(rootView, id);
      if (availableCardsSuffixText == null) {
        break missingId;
      }

      id = R.id.stampTargetView;
      View stampTargetView = ViewBindings.findChildViewById(rootView, id);
      if (stampTargetView == null) {
        break missingId;
      }

      id = R.id.helpContainer;
      LinearLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.helpTitle;
      DefaultFontTextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.helpText1;
      DefaultFontTextView helpText1 = ViewBindings.findChildViewById(rootView, id);
      if (helpText1 == null) {
        break missingId;
      }

      id = R.id.helpText2;
      DefaultFontTextView helpText2 = ViewBindings.findChildViewById(rootView, id);
      if (helpText2 == null) {
        break missingId;
      }

      id = R.id.helpText3;
      DefaultFontTextView helpText3 = ViewBindings.findChildViewById(rootView, id);
      if (helpText3 == null) {
        break missingId;
      }

      id = R.id.helpOkBtn;
      PepperButton helpOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpOkBtn == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      PepperButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switchModeButtonIv;
      ShapeableImageView switchModeButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (switchModeButtonIv == null) {
        break missingId;
      }

      id = R.id.cardsCounterContainer;
      MaterialCardView cardsCounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsCounterContainer == null) {
        break missingId;
      }

      id = R.id.cardsCounterTicker;
      TickerView cardsCounterTicker = ViewBindings.findChildViewById(rootView, id);
      if (cardsCounterTicker == null) {
        break missingId;
      }

      id = R.id.cardsCounterText;
      DefaultFontTextView cardsCounterText = ViewBindings.findChildViewById(rootView, id);
      if (cardsCounterText == null) {
        break missingId;
      }

      id = R.id.stampDetector;
      StampDetectorView stampDetector = ViewBindings.findChildViewById(rootView, id);
      if (stampDetector == null) {
        break missingId;
      }

      id = R.id.screenChangeOverlay;
      FrameLayout screenChangeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (screenChangeOverlay == null) {
        break missingId;
      }

      id = R.id.screenChangeModeIv;
      ImageView screenChangeModeIv = ViewBindings.findChildViewById(rootView, id);
      if (screenChangeModeIv == null) {
        break missingId;
      }

      id = R.id.overlayIcon;
      ImageView overlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayIcon == null) {
        break missingId;
      }

      id = R.id.stampOverlayText;
      DefaultFontTextView stampOverlayText = ViewBindings.findChildViewById(rootView, id);
      if (stampOverlayText == null) {
        break missingId;
      }

      // Found like the other views, but bind hands it to the constructor's particleContainer
      // parameter, which goes both to the superclass and to particlesContainer.
      id = R.id.particleContainer;
      FrameLayout particleContainer = ViewBindings.findChildViewById(rootView, id);
      if (particleContainer == null) {
        break missingId;
      }

      id = R.id.burnSuccessLayout;
      FrameLayout burnSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (burnSuccessLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      View animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Arguments are matched by position only, and many share a type such as DefaultFontTextView
      // or LinearLayout. Reordering the constructor's parameters without this call would still
      // compile but bind the wrong views. The FrameLayout cast is checked only here, after all
      // lookups have succeeded.
      return new PhysicalStampAwardBinding((FrameLayout) rootView, backgroundView, dialogCard, contentPanel, closeButton, helpBtn, promptText, stampsContentView, stampsContainer, stampsTicker, stampsTickerLabel, stampsTickerCaption, stampsLine1, stampsLine2, firstStampRow, stampSpacing, secondStampRow, cardsContainer, stampImageView, availableCardsPrefixText, availableCardsCountText, availableCardsSuffixText, stampTargetView, helpContainer, helpTitle, helpText1, helpText2, helpText3, helpOkBtn, secondaryButton, progressBar, switchModeButtonIv, cardsCounterContainer, cardsCounterTicker, cardsCounterText, stampDetector, screenChangeOverlay, screenChangeModeIv, overlayIcon, stampOverlayText, particleContainer, burnSuccessLayout, animationView);
    }
    // getResourceName returns the full package:type/entry form, so a missing dialogCard is
    // reported as id/dialogCard after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the fields' non-null contract: no binding is created when any
    // required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
