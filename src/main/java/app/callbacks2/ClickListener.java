/*
 * Handles clicks for a search fragment, choosing the action by an id fixed at construction. Id 0
 * emits FALSE to filtersVisible only when its C() equals TRUE, 1 calls the activity's
 * onBackPressed, 2 resets the presenter's searchController, 3 logs an analytics event and emits
 * TRUE, and any other id emits FALSE.
 */
package app.callbacks2;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.checkin.Analytics;
import io.reactivex.subjects.b_2;
import app.checks.Checks;

public final class ClickListener implements View.OnClickListener {
  public final int id;

  public final PreOrderMenuSearchFragment fragment;

  public ClickListener(PreOrderMenuSearchFragment this$0, int id) {
    super();
    this.id = id;
    fragment = this$0;
  }

  @Override
  public final void onClick(View view) {
    int id = this.id;
    var fragment = this.fragment;
    switch (id) {
      case 0: {
        int z = PreOrderMenuSearchFragment.stable;
        b_2 subject = fragment.filtersVisible;
        if (Checks.areEqual(subject.C(), Boolean.TRUE)) {
          subject.onNext(Boolean.FALSE);
        }
        break;
      }
      case 1: {
        int z = PreOrderMenuSearchFragment.stable;
        ComponentActivity activity = fragment.getActivity();
        // getActivity() is null while the fragment is detached, and the click is then ignored.
        if (activity != null) {
          activity.onBackPressed();
        }
        break;
      }
      case 2: {
        int z = PreOrderMenuSearchFragment.stable;
        ((PreOrderMenuSearchPresenter) fragment.getPresenter()).searchController.reset();
        break;
      }
      case 3: {
        int z = PreOrderMenuSearchFragment.stable;
        Analytics.logEvent("Menu_Search_Filters_Tapped");
        fragment.filtersVisible.onNext(Boolean.TRUE);
        break;
      }
      // Any id other than 0 to 3 emits FALSE without the check that case 0 makes.
      default: {
        int z = PreOrderMenuSearchFragment.stable;
        fragment.filtersVisible.onNext(Boolean.FALSE);
        break;
      }
    }
  }
}
