/*
 * Lets the user pick a date of birth and hands it to DobValidationPresenter. setupViews styles the
 * screen, presets the DatePicker and wires the Next button. Each date change goes through
 * DobDateChangeListener to updateButtonState, which enables Next only while the presenter's
 * isAgeValid accepts the picked date. A Next tap passes the same three picker values to
 * onDateConfirmed.
 */
package dob;


import common.IndexedLambda;

import app.base.MvpView;
import app.checkin.Analytics;
import java.util.Calendar;

import databinding.FragmentEnterDobBinding;
import kotlin.jvm.functions.Function3;
import com.google.android.gms.internal.measurement.g3_2;
import lazy.LazyValue;

public final class EnterDobFragment extends HiltViewBindingFragment<MvpView, DobValidationPresenter, FragmentEnterDobBinding> implements MvpView {

    public static final int DEFAULT_FLAG = 0;

    public final String screenName = "EnterDOBFragment";
    /**
     * Title text is built on the first getTitle call, not at construction.
     */
    public final LazyValue titleLazy = g3_2.G(
            new IndexedLambda(17, this) // lazy initializer
    );
    public final EnterDobFragment mvpView = this;

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final String getTitle() {
        return (String) titleLazy.getValue();
    }

    @Override
    public final Function3 getBindingInflater() {
        return EnterDobBindingInflater.INSTANCE;
    }

    @Override
    public final MvpView getMvpView() {
        return mvpView;
    }

    @Override
    public final void setupViews() {
        FragmentEnterDobBinding binding = requireBinding();
        
        // Style UI elements
        binding.titleText.setTextColor(getUiDecorator().theme.textColor);
        binding.subtitleText.setTextColor(getUiDecorator().theme.textColor);
        getUiDecorator().stylePrimaryButton(binding.nextButton);
        
        // Setup button click listener
        binding.nextButton.setOnClickListener(v -> onNextClicked());
        
        // Configure date picker: preset 18 years back, no future dates
        Calendar calendar = Calendar.getInstance();
        // Only the year is shifted and month and day stay today's, so with current year Y the
        // picker opens on today's month and day in year Y - 18.
        int year = calendar.get(Calendar.YEAR) - 18; // Default to 18 years ago
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The listener is a field set during construction, so it already exists here. It keeps the
        // button in step with later picks, and the updateButtonState call that follows sets the
        // button for the preset date.
        binding.datePicker.init(year, month, day, dateChangeListener);
        // calendar itself was never changed, so the latest selectable date is the current moment.
        binding.datePicker.setMaxDate(calendar.getTimeInMillis());

        // Initial button state
        updateButtonState();
        
        Analytics.logEvent("PreLogin_DOB_Started");
    }

    // Date change listener that updates button state when date changes
    public final DobDateChangeListener dateChangeListener = new DobDateChangeListener(this);

    // Update button state based on date validation
    public final void updateButtonState() {
        FragmentEnterDobBinding binding = requireBinding();
        DobValidationPresenter presenter = getPresenter();
        
        int day = binding.datePicker.getDayOfMonth();
        int month = binding.datePicker.getMonth();
        int year = binding.datePicker.getYear();
        
        // getMonth is 0-based, the same form isAgeValid takes, so no adjustment is needed.
        boolean isValid = presenter.isAgeValid(day, month, year);
        binding.nextButton.setEnabled(isValid);
    }

    public final void onNextClicked() {
        FragmentEnterDobBinding binding = requireBinding();
        // onDateConfirmed reruns the age check itself, so a tap with a too-young date does
        // nothing.
        getPresenter().onDateConfirmed(binding.datePicker.getDayOfMonth(), binding.datePicker.getMonth(), binding.datePicker.getYear());
    }
}
