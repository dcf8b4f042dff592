package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The basket screen: the header, the card with the items list, the card with the order notes and the submit button.
 */
public final class FragmentSimpleBasketBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView contentContainer;

  @NonNull
  public final IncPreOrderHeaderBinding incPreOrderHeaderContainer;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final MaterialCardView itemsRvContainer;

  @NonNull
  public final MaterialCardView orderNotesContainer;

  @NonNull
  public final DefaultFontTextView orderNotesContainerTitleTv;

  @NonNull
  public final RecyclerView orderNotesRv;

  @NonNull
  public final PepperButton submitBtn;

  /** The same view as {@link #contentContainer}. */
  @NonNull
  public final MaterialCardView basketContainer;

  /** The same view as {@link #itemsRvContainer}. */
  @NonNull
  public final MaterialCardView itemsContainer;

  /** The same view as {@link #orderNotesContainer}. */
  @NonNull
  public final MaterialCardView notesContainer;

  /** The same view as {@link #orderNotesContainerTitleTv}. */
  @NonNull
  public final DefaultFontTextView summaryText;

  /** The same view as {@link #submitBtn}. */
  @NonNull
  public final PepperButton submitButton;

  /** The same view as {@link #itemsRv}. */
  @NonNull
  public final RecyclerView itemsList;

  /** The same view as {@link #orderNotesRv}. */
  @NonNull
  public final RecyclerView notesList;

  public FragmentSimpleBasketBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCardView contentContainer, @NonNull IncPreOrderHeaderBinding incPreOrderHeaderContainer, @NonNull RecyclerView itemsRv, @NonNull MaterialCardView itemsRvContainer, @NonNull MaterialCardView orderNotesContainer, @NonNull DefaultFontTextView orderNotesContainerTitleTv, @NonNull RecyclerView orderNotesRv, @NonNull PepperButton submitBtn) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.incPreOrderHeaderContainer = incPreOrderHeaderContainer;
    this.itemsRv = itemsRv;
    this.itemsRvContainer = itemsRvContainer;
    this.orderNotesContainer = orderNotesContainer;
    this.orderNotesContainerTitleTv = orderNotesContainerTitleTv;
    this.orderNotesRv = orderNotesRv;
    this.submitBtn = submitBtn;
    this.basketContainer = contentContainer;
    this.itemsContainer = itemsRvContainer;
    this.notesContainer = orderNotesContainer;
    this.summaryText = orderNotesContainerTitleTv;
    this.submitButton = submitBtn;
    this.itemsList = itemsRv;
    this.notesList = orderNotesRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
