/*
 * Bottom-sheet dialog base that ties an MVP presenter to the fragment lifecycle and republishes
 * activity and permission results on the event bus. onAttach gives getViewContract() to the
 * presenter, which then runs any actions queued while no view was attached. onDestroyView tears
 * the presenter down, and onDetach clears its view. The presenter must be assigned before
 * onAttach.
 */
package app.base;

import android.content.Context;
import android.content.Intent;

import app.checkin.TenantConfig;

import events.ActivityResultEvent;
import events.PermissionResultEvent;

import navigation.AppNavigator;
import androidx.viewbinding.ViewBinding;
import common.CommonUtils;
import events.EventBus;

public abstract class BaseMvpFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseBottomSheetDialog<VB> {
   public TenantConfig configDataManager;
   public AppNavigator navigator;
   public BasePresenter presenter;

   public final TenantConfig getConfigDataManager() {
      TenantConfig configDataManager = this.configDataManager;
      if (configDataManager != null) {
         return configDataManager;
      } else {
         // The helper reports the unset property by name, and the throw after it ends the branch
         // either way, so this getter never returns null.
         CommonUtils.throwUninitializedPropertyAccess("configDataManager");
         throw null;
      }
   }

   public final T getPresenter() {
      BasePresenter presenter = this.presenter;
      if (presenter != null) {
         // The cast is unchecked, so a presenter of the wrong type fails only where the caller
         // uses it as T.
         return (T) presenter;
      } else {
         CommonUtils.throwUninitializedPropertyAccess("presenter");
         throw null;
      }
   }

   public abstract MvpView getViewContract();

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      EventBus eventBus = this.eventBus;
      if (eventBus != null) {
         eventBus.post(new ActivityResultEvent(requestCode, resultCode, data));
      } else {
         CommonUtils.throwUninitializedPropertyAccess("eventBus");
         throw null;
      }
   }

   @Override
   public void onAttach(Context context) {
      CommonUtils.checkNotNullParameter(context, "context");
      super.onAttach(context);
      this.getPresenter().attachView(this.getViewContract());
   }

   @Override
   public final void onDestroyView() {
      this.getPresenter().destroy();
      super.onDestroyView();
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      // Passing null clears the view without running queued actions, so later runWhenAttached
      // calls queue until the next attach.
      this.getPresenter().attachView((MvpView)null);
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      CommonUtils.checkNotNullParameter(permissions, "permissions");
      CommonUtils.checkNotNullParameter(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      EventBus eventBus = this.eventBus;
      if (eventBus != null) {
         // Unlike the activity result, this event does not carry the request code.
         eventBus.post(new PermissionResultEvent(permissions, grantResults));
      } else {
         CommonUtils.throwUninitializedPropertyAccess("eventBus");
         throw null;
      }
   }
}
