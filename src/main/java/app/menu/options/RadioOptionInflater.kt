package app.menu.options

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.RadioOptionBinding

/** Inflates one modifier option row for the option view holders. */
object RadioOptionInflater : (LayoutInflater, ViewGroup?, Boolean) -> RadioOptionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RadioOptionBinding =
        RadioOptionBinding.inflate(inflater, parent, attach)
}
