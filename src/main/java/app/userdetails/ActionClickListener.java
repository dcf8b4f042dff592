/*
 * Turns taps on the user details screen into view model actions, with one listener class serving
 * every button through the integer action id fixed at construction. onClick switches on that id
 * and reads the fragment's UserDetailsViewModel for the user, the stored-data helper, the tenant
 * config and the navigator. Some branches hand work back to the view model through runWhenAttached
 * or saveUserDetails. Others open a date picker or the secondary credential screen, or run the
 * account deletion request. Every subscription made here is added to the view model's disposables.
 */
package app.userdetails;

import android.os.Bundle;
import android.view.View;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.settings.UserDeletionSettings;
import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserCredential;

import actionitem.DialogActionHandler;
import api.ActionsApi;
import app.checkin.Analytics;
import app.checkin.LoadingManager;
import app.checkin.OrderUiUtils;
import app.checkin.TenantConfig;
import app.checkout.ErrorHandler;
import app.checkout.RetryingTransformer;
import app.credential.AddSecondaryCredentialFragment;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import settingssync.DateSelectionListener;
import navigation.AppNavigator;
import app.paymentmethod.ScreenLambda;
import app.binding.ProgressDialog;
import app.payment.cards.RxFunctionAdapter;
import app.signup.ActionCallback;
import app.signup.ChainedHandler;
import app.stamps.StampActionFunction;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import utils.ViewUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import checks.Checks;

/**
 * One instance is created per clickable view; the action id picks the branch of onClick, and any
 * id outside 0 to 5 opens the privacy screen.
 */
final class UserDetailsClickListener implements View.OnClickListener {
   /**
    * Selects the branch of onClick; fixed for the life of the listener.
    */
   public final int actionId;
   public final UserDetailsFragment fragment;

   public UserDetailsClickListener(UserDetailsFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.actionId;
      int i;
      Boolean deleteSettingsValue = null;
      // Starts null and serves two branches: case 0 uses it as the stored birthdate when no user
      // is loaded, and case 1 overwrites it with the chosen credential id.
      Object recordCredentialFirstOrDefault = null;
      UserDetailsFragment fragment= this.fragment;
      switch(action) {
      case 0:
         i = UserDetailsFragment.DEFAULT_VALUE;
         Checks.checkNotNullParameter(fragment, "this$0");
         UserDetailsViewModel my_presenter = (UserDetailsViewModel) fragment.getPresenter();
         User updatedUser = (User)my_presenter.userState.getValue();
         // Example: with no loaded user, date stays null, so any picked birthday counts as a
         // change in the check below.
         Object date = updatedUser != null ? updatedUser.getBirthdate() : recordCredentialFirstOrDefault;
         Date newDate = (Date)my_presenter.birthdayState.getValue();
         // A changed birthday goes through the action handler instead of saving at once; no picked
         // date, or the same date as stored, saves straight away.
         if (newDate != null && !Checks.areEqual(date, newDate)) {
            my_presenter.runWhenAttached(new DialogActionHandler(7, newDate));
         } else {
            my_presenter.saveUserDetails();
         }
        break;
	  case 1:
		 i = UserDetailsFragment.DEFAULT_VALUE;
         Checks.checkNotNullParameter(fragment, "this$0");
         UserDetailsViewModel viewModel = (UserDetailsViewModel)fragment.getPresenter();
         StorageHelper storageHelper = viewModel.storageHelper;
         // Inactive users get the default dialog and skip the credential lookup entirely.
         if (OrderUiUtils.isUserInactive(storageHelper.getCurrentTab(), storageHelper.getUserId())) {
            viewModel.runWhenAttached(AccountActionLambda.showDefaultDialog);
         } else {
            User savedUserSolo = storageHelper.getUser();
            if (savedUserSolo != null) {
               List credentials = savedUserSolo.getCredentials();
               if (credentials != null) {
                  Iterator iterator = ((Iterable)credentials).iterator();
                  UserCredential matchingCredential = null;

                  // Takes the first credential that is both primary and verified; an unverified
                  // primary or a verified secondary never matches.
                  while(iterator.hasNext()) {
                     Object next = iterator.next();
                     UserCredential credential = (UserCredential)next;
                     boolean matches;
                     if (credential.isPrimary() && credential.isVerified()) {
                        matches = true;
                     } else {
                        matches = false;
                     }

                     if (matches) {
                        matchingCredential = credential;
                        break;
                     }
                  }

                  if (matchingCredential != null) {
                     recordCredentialFirstOrDefault = matchingCredential.getId();
                  }
               }
            }
            // Gets a null id when there is no stored user, no credential list or no matching
            // credential.
            viewModel.runWhenAttached(new DialogActionHandler(6, recordCredentialFirstOrDefault));
         }
        break;
	  case 2:
		  i = UserDetailsFragment.DEFAULT_VALUE;
          Checks.checkNotNullParameter(fragment, "this$0");
          com.google.android.material.datepicker.MaterialDatePicker.Builder picker =
                  com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker();
          picker.setTitleText(R.string.birthday_hint);
          // A null selection opens the picker with no day preselected.
          picker.setSelection(null);
          com.google.android.material.datepicker.CalendarConstraints.Builder birthdayFlow = new com.google.android.material.datepicker.CalendarConstraints.Builder();
          long todayMillis = com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds();
          // Allows only days before today's UTC midnight, and the end bound below limits paging to
          // the current month.
          birthdayFlow.setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.before(todayMillis));
          birthdayFlow.setEnd(Calendar.getInstance().getTimeInMillis());
          picker.setCalendarConstraints(birthdayFlow.build());
          picker.setTheme(R.style.CalendarDialog);
          com.google.android.material.datepicker.MaterialDatePicker datePicker = picker.build();
          ViewModelBinderLambda onDateSelected = new ViewModelBinderLambda(fragment, 3);
          DateSelectionListener selectionListener = new DateSelectionListener(onDateSelected, 2);
          // Only the positive button feeds the picked date back, through the binder lambda for
          // this fragment; cancelling changes nothing.
          datePicker.addOnPositiveButtonClickListener(selectionListener);
          // Shown on the parent fragment manager under the tag "DatePicker".
          datePicker.show(fragment.getParentFragmentManager(), "DatePicker");
        break;
	  case 3:
		 i = UserDetailsFragment.DEFAULT_VALUE;
         Checks.checkNotNullParameter(fragment, "this$0");
         UserDetailsViewModel userDetailsViewModel = (UserDetailsViewModel)fragment.getPresenter();
         TenantConfig savedUser = userDetailsViewModel.configDataManager;
         // With secondary credentials disabled in the tenant config, this tap does nothing.
         if (savedUser.isSecondaryCredentialsEnabled()) {
            AppNavigator newBooleanSetting = userDetailsViewModel.navigationCallback;
            newBooleanSetting.getClass();
            int defaultMode = AddSecondaryCredentialFragment.defaultMode;
            Bundle dialogBinder = new Bundle(1);
            // The new screen always opens in mode 0, passed through its arguments Bundle.
            dialogBinder.putInt("mode", 0);
            AddSecondaryCredentialFragment secondaryFragment = new AddSecondaryCredentialFragment();
            secondaryFragment.setArguments(dialogBinder);
            newBooleanSetting.navigationManager.show(secondaryFragment);
            ActionCallback onResult = new ActionCallback(4, userDetailsViewModel);
            StampActionFunction errorLogger = StampActionFunction.logFifteenthError;
            RxFunctionAdapter errorAdapter = new RxFunctionAdapter(errorLogger, 8);
            // The result of the credential screen returns through its dismissResult stream; errors
            // only go to the logging adapter.
            Disposable credentialDisposable = secondaryFragment.dismissResult.subscribe(onResult, errorAdapter);
            Checks.checkNotNullExpressionValue(credentialDisposable, "subscribe(...)");
            userDetailsViewModel.disposables.add(credentialDisposable);
         }
        break;
	  case 4:
		  i = UserDetailsFragment.DEFAULT_VALUE;
          Checks.checkNotNullParameter(fragment, "this$0");
          ((UserDetailsViewModel)fragment.getPresenter()).saveUserDetails();
        break;
	  case 5:
		  i = UserDetailsFragment.DEFAULT_VALUE;
          Checks.checkNotNullParameter(fragment, "this$0");
          UserDetailsViewModel userDetailsVM= (UserDetailsViewModel)fragment.getPresenter();
          StorageHelper sHelper = userDetailsVM.storageHelper;
          String userId = sHelper.getUserId();
          // Falls back to an empty id so the analytics event is still logged without a stored
          // user.
          String userIdStr = userId != null ? userId : "";
          Analytics.logEvent("Account_Deletion_Confirmed", new Pair("user_id", userIdStr));

          // The deletion request is sent only for a logged-in user; otherwise only the analytics
          // event above is recorded.
          if (sHelper.isLoggedIn()) {
             TenantConfig cd = userDetailsVM.configDataManager;
             TenantSettings my_tenantSettings = cd.getSettings();
             Boolean tenantConfig;
             // Each deletion flag is null when the tenant settings or their deletion section are
             // missing, and that null is passed on to the request.
             if (my_tenantSettings != null) {
                 UserDeletionSettings userDeletionSettings = my_tenantSettings.getUserDeletionSettings();
                 if (userDeletionSettings != null) {
                	 tenantConfig = userDeletionSettings.getDeletePersonalData();
                 } else {
                	 tenantConfig = null;
                 }
             } else {
            	 tenantConfig = null;
             }
             my_tenantSettings = cd.getSettings();
             if (my_tenantSettings != null) {
                 UserDeletionSettings secondDeletionSettings = my_tenantSettings.getUserDeletionSettings();
                 if (secondDeletionSettings != null) {
                	 deleteSettingsValue= secondDeletionSettings.getDeleteAccountData();
                 }
             }
             // The progress dialog is created before the request, so the progress wrapper below
             // can dismiss it when the request ends.
             ProgressDialog progressDialog = LoadingManager.showProgress(userDetailsVM.loadingManager, R.string.progress_abstract, 14);
             PepperRepository repository = userDetailsVM.sdkHelper;
             String userprofileId = repository.storageHelper.getUserId();
             ActionsApi actionsApi = (ActionsApi)repository.pepperSdk.getService(ActionsApi.class);
             // Deletes by the user id that the repository's own storage holds, not the id logged
             // above.
             Completable deletionFlowable = actionsApi.deleteUser(userprofileId, tenantConfig, deleteSettingsValue);
             deletionFlowable.getClass();

             Completable deletionPipeline =
                     deletionFlowable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
             ChainedHandler completionHandler = new ChainedHandler(7);
             Completable delayedCompletion = Completable.wrap(
                     deletionPipeline.onErrorResumeNext(completionHandler));
             ErrorHandler errorHandler = repository.errorHandler;
             errorHandler.getClass();
             Completable withProgress = Completable.wrap(ErrorHandler.withProgress(progressDialog).apply(delayedCompletion));
             // Retry handling wraps the progress stage, so each retry also runs inside the
             // progress handling.
             Completable pipeline = Completable.wrap(new RetryingTransformer(errorHandler, false).apply(withProgress));
             AccountActionLambda failureLogger = AccountActionLambda.logDeleteAccountFailure;
             // Failures are logged before the error callback runs; success goes to the screen
             // lambda.
             Disposable deletionDisposable = ViewUtils.subscribeBy(pipeline.doOnError(new RxFunctionAdapter(failureLogger, 13)), new ScreenLambda(4, userDetailsVM), new UserDetailsCallback(userDetailsVM , 0));
             userDetailsVM.disposables.add(deletionDisposable);
          }
         break;

	default:
         i = UserDetailsFragment.DEFAULT_VALUE;
         Checks.checkNotNullParameter(fragment, "this$0");
         // The default branch serves every id not listed above.
         fragment.getNavigationCallback().openAssetPrivacy();
          }
   }
}
