package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View references for the included "card expired" notice (layout inc_expired_view): its root card,
 * passed both as root and as the card, and the kind the including binding gives.
 */
public final class IncExpiredViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  public final int kind;

  public IncExpiredViewBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      int kind) {
    this.rootView = rootView;
    this.card = card;
    this.kind = kind;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
