/*
 * One-shot layout listeners that scroll a list or a scroll view to a category once its view has
 * been laid out, chosen by the action code. Target and extra hold different types for each action.
 * Each run first unregisters itself, so it reacts only to the first layout after being added.
 */
package preorder2;

import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.ui.binding.PreOrderMenuBinding;
import com.elnono.tenants.tenantname.ui.customViews.menu_cat_picker.CategoriesPickerContainer;
import app.basket.ui.AbstractMenuCategory;
import categories.CategoryView;
import utils.ViewUtils;
import util.Checks;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
   
   public final int action;
   public final Object target;
   public final Object extra;
   
   
   public LayoutChangeListener(Object target, int action, Object extra) {
      this.action = action;
      this.target = target;
      this.extra = extra;
   }
   
   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      int action = this.action;
      Object extra = this.extra;
      Object target = this.target;
      switch(action) {
      case 0:
         view.removeOnLayoutChangeListener(this);
         BaseFragment fragment = (PreOrderMainFragment)target;
         int defaultCode = PreOrderMainFragment.DEFAULT_CODE;
         // Scrolling waits for layout so that adapter positions exist; nothing happens when the
         // recycler uses a layout manager other than LinearLayoutManager.
         RecyclerView.LayoutManager layoutManager = ((PreOrderMenuBinding)fragment.requireBinding()).recyclerView.getLayoutManager();
         LinearLayoutManager manager;
         if(layoutManager instanceof LinearLayoutManager) {
            manager = (LinearLayoutManager)layoutManager;
         } else {
            manager = null;
         }
         if(manager != null) {
            int position = ((PreOrderMainPresenter)fragment.getPresenter()).findPosition((AbstractMenuCategory)extra);
            // Offset 0 puts the category's row at the very top of the list.
            manager.scrollToPositionWithOffset(position, 0);
         }
         break;
      default:
         // Here target is the category view and extra is the picker container holding it.
         view.removeOnLayoutChangeListener(this);
         int categoryTop = ((CategoryView)target).getTop();
         CategoriesPickerContainer container = (CategoriesPickerContainer)extra;
         ScrollView scrollView = container.scrollView;
         Resources resources = container.getResources();
         Checks.checkValueNotNull(resources, "getResources(...)");
         // Leaves a 16 dp gap plus the layout's top padding above the category. For example, a top
         // of 400 px, with 16 dp converting to 32 px and a padding of 8 px, scrolls to 360.
         scrollView.scrollTo(0, categoryTop - (int)ViewUtils.dpToPx(16.0F, resources) - container.categoriesLayout.getPaddingTop());
      }
   }
}
