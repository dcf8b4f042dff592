package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references for the plus/minus counter (layout plus_minus_counter): the root card, the count
 * ticker and the two buttons; the root card is also passed as the card.
 */
public final class BindingViews implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View counter;

  @NonNull
  public final View minusButton;

  @NonNull
  public final View plusButton;

  @NonNull
  public final View card;

  /**
   * The same slots as the progress dialog (layout dialog_progress) reads them: body text, progress
   * bar, the root card and the title.
   */
  @NonNull
  public final View bodyTv;

  @NonNull
  public final View progressBar;

  @NonNull
  public final View progressCard;

  @NonNull
  public final View titleTv;

  /**
   * The same slots as a label/value row (layout inc_action_detail_row) reads them: the label, the
   * value and the row itself.
   */
  @NonNull
  public final View labelText;

  @NonNull
  public final View valueText;

  @NonNull
  public final View container;

  public BindingViews(@NonNull View root, @NonNull View counter, @NonNull View minusButton,
      @NonNull View plusButton, @NonNull View card) {
    this.root = root;
    this.counter = counter;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.card = card;
    this.bodyTv = counter;
    this.progressBar = minusButton;
    this.progressCard = plusButton;
    this.titleTv = card;
    this.labelText = counter;
    this.valueText = minusButton;
    this.container = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
