/*
 * One click listener for three controls of SignUpFragment, told apart by the type index. Type 0
 * opens a date-of-birth picker, 1 starts saving through the view model, and any other value
 * launches a coroutine in the fragment's lifecycle scope. SignUpFragment.setupViews wires 0 to the
 * date input, 1 to the submit button and 2 to the submit helper view.
 */
package settingssync;

import android.view.View;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.elnono.tenants.itsu.R;

import java.util.Calendar;


import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import checks.RuntimeChecks;

public final class SignUpClickListener implements View.OnClickListener {
    public final int type;
    public final SignUpFragment fragment;

    public SignUpClickListener(SignUpFragment signUpFragment, int type) {
        this.type = type;
        this.fragment = signUpFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SignUpFragment signUpFragment = this.fragment;
        switch (type) {
            case 0:
                int dateRequestCode = SignUpFragment.REQUEST_CODE;
                RuntimeChecks.checkNotNullParameter(signUpFragment, "this$0");
                MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
                builder.setTitleText(R.string.birthday_hint);
                builder.setSelection(null);
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                // The backward validator and the end bound together keep future days from being
                // picked. Each bound reads the clock separately, so the two instants may differ by
                // a few milliseconds.
                constraintsBuilder.setValidator(DateValidatorPointBackward.before(timeInMillis));
                constraintsBuilder.setEnd(Calendar.getInstance().getTimeInMillis());
                builder.setCalendarConstraints(constraintsBuilder.build());
                builder.setTheme(R.style.CalendarDialog);
                MaterialDatePicker datePicker = builder.build();
                // The selection goes through DateSelectionListener to SignUpLambda index 1 on the
                // fragment.
                datePicker.addOnPositiveButtonClickListener(new DateSelectionListener(new SignUpLambda(signUpFragment, 1), 0));
                // Shown on the parent fragment manager under the tag DatePicker.
                datePicker.show(signUpFragment.getParentFragmentManager(), "DatePicker");
                return;
            case 1:
                int submitRequestCode = SignUpFragment.REQUEST_CODE;
                RuntimeChecks.checkNotNullParameter(signUpFragment, "this$0");
                SignUpViewModel signUpViewModel = (SignUpViewModel) signUpFragment.getPresenter();
                // Launched in the view model's scope rather than the fragment's, so its lifetime
                // follows the view model, whose destroy cancels that scope.
                BuildersKt.launch(signUpViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsSaver(signUpViewModel, null));
                return;
            default:
                int helperRequestCode = SignUpFragment.REQUEST_CODE;
                RuntimeChecks.checkNotNullParameter(signUpFragment, "this$0");
                // Tied to the fragment's lifecycle scope, so it is cancelled when the fragment is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(signUpFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumedLifecycleLauncher(signUpFragment, null));
                return;
        }
    }
}
