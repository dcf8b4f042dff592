package app.signup2

import android.widget.CompoundButton

/** The consent switches of the sign-up form, by kind: 0 using the data (terms), 1 marketing. */
class CheckedChangeListener(private val fragment: SignUpFragment, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val presenter = fragment.presenter as SignUpPresenter
        when (kind) {
            0 -> presenter.termsAcceptedSubject.onNext(isChecked)
            else -> presenter.marketingAcceptedSubject.onNext(isChecked)
        }
    }
}
