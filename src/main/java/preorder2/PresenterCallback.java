/*
 * Exposes a menu fragment's presenter to menu item and interaction callbacks, reading it from the
 * fragment on each call rather than keeping its own copy.
 */
package preorder2;

import app.basket.PreorderFragment;
import app.basket.PreorderPresenter;
import app.basket.ui.ItemInteractionListener;
import menu.MenuItemCallback;

public final class PresenterCallback implements MenuItemCallback, ItemInteractionListener {

   public final int kind;
   public final PreorderFragment presenter;


   public PresenterCallback(PreorderFragment presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   /** The presenter of the menu screen this callback belongs to. */
   @Override
   public final PreorderPresenter getPresenter() {
      return (PreorderPresenter) presenter.getPresenter();
   }
}
