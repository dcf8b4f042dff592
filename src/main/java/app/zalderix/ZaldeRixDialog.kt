/*
 * Runs the birthday prompt as a dialog fragment that injects itself. The input field opens a date
 * picker, and each confirmed date goes into the presenter's state flow. The submit button launches
 * DobValidationTask on that presenter, while DobStateObserver and DobErrorObserver are launched on
 * the view's lifecycle scope.
 */
package app.zalderix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.BaseDialogFragment
import app.base.MvpView
import app.di.AppComponent
import app.ui.binding.DialogZaldeRixBinding
import com.elnono.tenants.itsu.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Date
import kotlinx.coroutines.launch

/**
 * The date-of-birth prompt: the user picks a birthday (no later than today) and submits it once
 * [ZaldeRixViewModel] finds it valid. Its fields are filled from the fragment component when it
 * is attached, before the presenter is attached to it.
 */
class ZaldeRixDialog : BaseDialogFragment<MvpView, ZaldeRixViewModel, DialogZaldeRixBinding>(), MvpView,
    GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        if (!injected) {
            injected = true
            // The cast succeeds only when the generated component is an AppComponent; any other
            // type throws ClassCastException here.
            val component = generatedComponent() as AppComponent
            val singletons = component.serviceContainer
            uiDecorator = singletons.stylerProvider.get()
            resourceManager = singletons.resourceManagerProvider.get()
            eventBus = singletons.eventBusProvider.get() as app.events.EventBus
            presenter = component.zaldeRixViewModelProvider.get() as ZaldeRixViewModel
        }
        // Injection comes before super.onAttach, so the fields are already set when the base
        // class's attach runs.
        super.onAttach(context)
    }

    /** The presenter, under the name the observers read it by. */
    fun viewModel(): ZaldeRixViewModel = presenter

    fun dialogTag(): String = "DobEnrollmentDialog"

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogZaldeRixBinding = ZaldeRixInflater

    override fun getScreenName(): String = dialogTag()

    override fun getPresenterConfig(): MvpView = this

    override fun initViews() {
        binding.datePickerInc.inputView.setOnClickListener { showDatePicker() }
        binding.submitBtn.setOnClickListener {
            // Launched on the fragment's scope rather than the view's, so a validation started by
            // a click is cancelled only with the fragment.
            lifecycleScope.launch { DobValidationTask(presenter)() }
        }
        // These run on the view lifecycle scope and are cancelled when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { DobStateObserver(this@ZaldeRixDialog)() }
        viewLifecycleOwner.lifecycleScope.launch { DobErrorObserver(this@ZaldeRixDialog)() }
    }

    private fun showDatePicker() {
        // One timestamp serves as both the validator's limit and the calendar's end, so later days
        // can be neither picked nor paged to.
        val now = System.currentTimeMillis()
        val constraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(now))
            .setEnd(now)
            .build()
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.birthday_hint)
            .setSelection(presenter.state.value?.time)
            .setCalendarConstraints(constraints)
            .setTheme(R.style.CalendarDialog)
            .build()
        // The selection is the picked day's UTC midnight in milliseconds, wrapped as a Date; the
        // presenter's dobHelper then recomputes validity from it.
        picker.addOnPositiveButtonClickListener { selection -> presenter.state.value = Date(selection) }
        picker.show(childFragmentManager, "DatePicker")
    }
}
