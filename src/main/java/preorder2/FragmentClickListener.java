/*
 * Routes clicks on the menu screen to the fragment's presenter, navigator or tab subject, choosing
 * the reaction by the action code fixed at construction; the fragment uses 0 for the basket card
 * and 1 for the overlay.
 */
package preorder2;

import android.view.View;

import app.checkin.Analytics;
import io.reactivex.subjects.BehaviorSubject;
import app.preorder2.PreOrderNavigator;
import app.preorder2.SectionFooterItem;
import util.Checks;
public final class FragmentClickListener implements View.OnClickListener {

   public final int action;
   public final PreOrderMainFragment fragment;


   public FragmentClickListener(PreOrderMainFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      PreOrderMainFragment fragment = this.fragment;
      switch(action) {
      case 0: {
         int defaultCode = PreOrderMainFragment.DEFAULT_CODE;
         Checks.checkParameterNotNull(fragment, "this$0");
         ((PreOrderMainPresenter)fragment.getPresenter()).basketHandler.onBasketClick();
         return;
      }
      case 1: {
         int defaultCode = PreOrderMainFragment.DEFAULT_CODE;
         Checks.checkParameterNotNull(fragment, "this$0");
         BehaviorSubject filterSubject = fragment.filterSubject;
         // Emits MAIN only when another tab is showing, so a tap while MAIN is already showing
         // does not push a duplicate value to every tab subscriber.
         if(filterSubject.getValue() != MenuTab.MAIN) {
            filterSubject.onNext(MenuTab.MAIN);
            return;
         }

         return;
      }
      case 2: {
         int defaultCode = PreOrderMainFragment.DEFAULT_CODE;
         Checks.checkParameterNotNull(fragment, "this$0");
         Analytics.logEvent("Preorder_Filter_Button_Click");
         // Unlike action 1, this emits even when FILTERS is already showing.
         fragment.filterSubject.onNext(MenuTab.FILTERS);
         return;
      }
      case 3: {
         int defaultCode = PreOrderMainFragment.DEFAULT_CODE;
         Checks.checkParameterNotNull(fragment, "this$0");
         // The navigator is the presenter's parentPresenter, cast to PreOrderNavigator.
         PreOrderNavigator navigator = (PreOrderNavigator)((PreOrderPresenter)(PreOrderMainPresenter)fragment.getPresenter()).parentPresenter;
         PreOrderNavigator.pushScreenToNavigationStack2(navigator, SectionFooterItem.INSTANCE);
         return;
      }
      // Any other code switches to MAIN unconditionally, even when it is already selected.
      default: {
         int defaultCode = PreOrderMainFragment.DEFAULT_CODE;
         Checks.checkParameterNotNull(fragment, "this$0");
         fragment.filterSubject.onNext(MenuTab.MAIN);
      }
      }
   }
}
