package utils

import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible

/** Whether any child of the group is visible. */
fun ViewGroup.hasVisibleChildren(): Boolean = children.any { it.isVisible }
