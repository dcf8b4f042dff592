/*
 * Abstract presenter for the menu screen. It keeps the parent presenter as basketHandler for
 * basket clicks and declares the category lookup and recent-order rendering that subclasses
 * supply.
 */
package preorder2;

import app.basket.PreorderPresenter;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import app.checkin.ResourceHelper;
import app.basket.ui.AbstractMenuCategory;
import app.order.RecentOrder;
import app.preorder2.ProductDetailsBase;
import kotlin.jvm.internal.Intrinsics;
public abstract class PreOrderMainPresenter extends PreorderPresenter {
   /** The journey's presenter, which the menu's basket button hands on to. */
   public final ProductDetailsBase basketHandler;
   
   public PreOrderMainPresenter(ProductDetailsBase parentPresenter, PreOrderUseCase preOrderUseCase, ResourceHelper resourceManager) {
      // The null checks run after super, so the parent constructor has already received the
      // arguments by the time a null is rejected.
      super(parentPresenter, preOrderUseCase, resourceManager);
      this.basketHandler = parentPresenter;
      Intrinsics.checkNotNullParameter(preOrderUseCase, "preOrderUseCase");
      Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
      Intrinsics.checkNotNullParameter(parentPresenter, "parentPresenter");
   }
   
   /**
    * Gives the list position of a category; LayoutChangeListener scrolls there with offset 0.
    */
   public abstract int findPosition(AbstractMenuCategory categoryId);
   
   public abstract void render(RecentOrder order, boolean flag, boolean includeRecents);

   /** render, under the name the recent-order picker hands its choice back by. */
   public final void setResultForQuickOrder(RecentOrder order, boolean flag, boolean includeRecents) {
      render(order, flag, includeRecents);
   }
}
