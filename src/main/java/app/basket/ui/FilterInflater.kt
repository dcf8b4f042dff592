package app.basket.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import binding2.RvItemMenuFilterBinding

/**
 * Holds the binding's inflate(inflater, parent, attachToParent) function as a value.
 */
val FilterInflater: (LayoutInflater, ViewGroup?, Boolean) -> RvItemMenuFilterBinding =
    RvItemMenuFilterBinding::inflate
