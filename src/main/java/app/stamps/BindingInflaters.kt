package app.stamps

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.PhysicalStampAwardBinding

/** The binding inflaters of the stamp dialogs. */
object BindingInflaters {
    @JvmField
    val PHYSICAL_STAMP_AWARD: (LayoutInflater, ViewGroup?, Boolean) -> PhysicalStampAwardBinding =
        PhysicalStampAwardBinding::inflate
}
