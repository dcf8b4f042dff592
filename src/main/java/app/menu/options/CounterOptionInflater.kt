package app.menu.options

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.CounterOptionBinding

/** Inflates one modifier option row for the option view holders. */
object CounterOptionInflater : (LayoutInflater, ViewGroup?, Boolean) -> CounterOptionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CounterOptionBinding =
        CounterOptionBinding.inflate(inflater, parent, attach)
}
