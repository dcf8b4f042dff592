package app.basket.ui

import android.content.Context
import android.widget.ImageButton
import androidx.annotation.DimenRes
import app.basket.PreorderPresenter
import app.modules.ComponentStyler
import com.google.android.material.imageview.ShapeableImageView

/**
 * What the menu list hands row taps to: the presenter of the menu screen showing the list.
 */
interface ItemInteractionListener {
    fun getPresenter(): PreorderPresenter
}

/** The tags of a tag category, under the name the menu list reads. */
internal val CategoryTagsSelector = TagCategoryTagsMapper

/** The value shown for a tag (its icon), under the name the menu list reads. */
internal val TagIconSelector = TagLabelSelector

/** A dimension of the app's resources in pixels. */
internal fun Context.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** The product image of a menu row, styled as the styler's shapeable images. */
internal fun ComponentStyler.styleImage(imageView: ShapeableImageView?) = styleShapeableImage(imageView)

/** An icon button of a menu row, tinted as the styler's image views. */
internal fun ComponentStyler.styleButton(button: ImageButton?) = styleImageView(button)
