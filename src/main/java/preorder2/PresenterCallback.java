package preorder2;

import app.basket.PreorderFragment;
import menu.MenuItemCallback;

public final class PresenterCallback implements MenuItemCallback {

   public final int kind;
   public final PreorderFragment presenter;


   /**
    * Pairs a fragment with an integer kind. PreOrderMainFragment creates one with kind 0 for its
    * header.
    */
   public PresenterCallback(PreorderFragment presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }
}
