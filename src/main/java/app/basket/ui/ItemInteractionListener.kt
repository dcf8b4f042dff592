package app.basket.ui

import androidx.annotation.StringRes
import android.widget.ImageButton
import androidx.annotation.DimenRes
import app.basket.PreorderPresenter
import app.modules.ComponentStyler
import localization.AppResources
import com.google.android.material.imageview.ShapeableImageView

/**
 * What the menu list hands row taps to: the presenter of the menu screen showing the list.
 */
interface ItemInteractionListener {
    fun getPresenter(): PreorderPresenter
}

/** The tags of a tag category, under the name the menu list reads. */
internal val CategoryTagsSelector = TagCategoryTagsMapper

/** A dimension of the screen's resources in pixels. */
internal fun AppResources.getDimensionPixelSize(@DimenRes id: Int): Int = requireNotNull(this).resources.getDimensionPixelSize(id)

/** A string of the screen's resources. */
internal fun AppResources.getString(@StringRes id: Int, vararg formatArgs: Any?): String =
    requireNotNull(this).getString(id, *formatArgs)

/** The product image of a menu row, styled as the styler's shapeable images. */
internal fun ComponentStyler.styleImage(imageView: ShapeableImageView?) = styleShapeableImage(imageView)

/** An icon button of a menu row, tinted as the styler's image views. */
internal fun ComponentStyler.styleButton(button: ImageButton?) = styleImageView(button)
