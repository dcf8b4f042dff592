package app.basket.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import binding2.RvItemMenuFilterGroupBinding

/**
 * Holds the binding's inflate(inflater, parent, attachToParent) function as a value.
 */
val FilterGroupInflater: (LayoutInflater, ViewGroup?, Boolean) -> RvItemMenuFilterGroupBinding =
    RvItemMenuFilterGroupBinding::inflate
