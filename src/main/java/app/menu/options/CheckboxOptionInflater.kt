package app.menu.options

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.CheckboxOptionBinding

/** Inflates one modifier option row for the option view holders. */
object CheckboxOptionInflater : (LayoutInflater, ViewGroup?, Boolean) -> CheckboxOptionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CheckboxOptionBinding =
        CheckboxOptionBinding.inflate(inflater, parent, attach)
}
