package variants

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.modules.ComponentStyler
import basket.BasketProduct
import com.elnono.tenants.itsu.R

/**
 * One row of the product variant picker: the variant's name. A tap hands the variant to
 * [onVariantClick]; the selected variant is shown in bold and marked selected.
 */
class ProductVariantView(context: Context) : AppCompatTextView(context) {

    var uiDecorator: ComponentStyler? = null
        set(value) {
            field = value
            value?.styleTextView(this)
        }

    var variant: BasketProduct? = null
        set(value) {
            field = value
            text = value?.name
        }

    var onVariantClick: ((Any?) -> Any?)? = null

    var variantSelected: Boolean = false
        set(value) {
            field = value
            isSelected = value
            setTypeface(Typeface.create(typeface, if (value) Typeface.BOLD else Typeface.NORMAL))
        }

    /** Whether the picker shows every variant; a collapsed picker shows only the selected one. */
    var expanded: Boolean = false

    init {
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.default_margin_small)
        setPadding(padding, padding, padding, padding)
        setOnClickListener {
            val current = variant
            if (current != null) {
                onVariantClick?.invoke(current)
            }
        }
    }
}
