/*
 * Applies one set of templated UI settings to Android and Material views: colours, tint lists,
 * corner shapes, text sizes and system bar appearance. Most stylers take a nullable view, return
 * at once on null, then read colours from config and write them into the view. The corner radius
 * comes from getCornerRadius: 0 when rounding is off, the config override converted from dp when
 * one is set, or else the lazily resolved default dimension. Some stylers call another styler
 * first and then overwrite part of its result, so the order of those calls matters. The second
 * half of the class gives other method names that delegate to the stylers above.
 */
package app.modules

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import app.checkin.ResourceHelper
import app.ui.binding.BasketViewBinding
import app.widgets.IconChip
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textfield.TextInputLayout
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PlusMinusCounter
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.shape.CornerFamily
import utils.ViewUtils
import j3.t0_2

/**
 * Holds the settings and a ResourceHelper for its whole life. Neither reference is reassigned, so
 * every screen styled by one instance gets the same colours and default radius.
 */
class ComponentStyler(
    @JvmField val config: TemplatedUiSettings,
    val context: ResourceHelper
) {
    /** The same settings, under the name the screens read their colours by. */
    @JvmField val theme: TemplatedUiSettings = config
    /** The same settings, as the join screen reads them. */
    @JvmField val themeColors: TemplatedUiSettings = config

    // Default corner radius, resolved on first use
    val lazyRadius: Lazy<Number> = lazy {
        // Resolved on the first read of value. getCornerRadius and styleShapeableImage truncate it
        // with toInt, so 12.75 becomes 12.
        context.getDimension(R.dimen.default_corner_radius)
    }

    /**
     * setRadius rounds all four corners equally, unlike the top-only shape that styleCard builds.
     * With rounding off the radius is 0.
     */
    fun applyCornerRadius(obj: CardView?) { obj?.setRadius(getCornerRadius().toFloat()) }

    fun styleShapeableImage(imageView: ShapeableImageView?) {
        imageView ?: return
        // With rounding on, this branch uses the default dimension directly and skips
        // getDimensionOverride. With rounding off, getCornerRadius returns 0, so the else branch
        // squares the corners.
        if (config.roundedCorners) {
            imageView.shapeAppearanceModel = imageView.shapeAppearanceModel.withCornerSize(lazyRadius.value.toInt().toFloat())
        } else {
            imageView.shapeAppearanceModel = imageView.shapeAppearanceModel.withCornerSize(getCornerRadius().toFloat())
        }
    }

    fun styleCard(cardView: MaterialCardView?) {
        cardView ?: return
        val radius = getCornerRadius()

        // Zero means rounding is off. Both the card radius and the shape model are cleared, so
        // neither one draws a curve.
        if (radius == 0) {
            cardView.radius = 0f
            val shapeModel = cardView.shapeAppearanceModel.withCornerSize(0f)
            cardView.shapeAppearanceModel = shapeModel
        } else {
            // Rounds only the top two corners and flattens the bottom ones. A radius of 24 gives
            // top-left 24, top-right 24, bottom-left 0 and bottom-right 0 in the shape model built
            // below.
            cardView.radius = radius.toFloat()
            val shapeAppearanceModel = cardView.shapeAppearanceModel
            val builder = shapeAppearanceModel.toBuilder()
            builder.setBottomLeftCornerSize(0f)
            builder.setBottomRightCornerSize(0f)
            builder.setTopLeftCornerSize(radius.toFloat())
            val cornerTreatment = CornerFamily.ROUNDED
            // setTopRightCorner sets both the corner family and its size. The next call sets the
            // same size again.
            builder.setTopRightCorner(cornerTreatment, radius.toFloat())
            builder.setTopRightCornerSize(radius.toFloat())
            cardView.shapeAppearanceModel = builder.build()
        }
    }

    fun styleCompoundButton(button: CompoundButton?) {
        button ?: return
        // A ColorStateList uses the first entry whose states match, so the empty array acts as the
        // fallback for disabled buttons. It gives text at alpha 100 of 255, about 39 percent;
        // opaque black 0xFF000000 becomes 0x64000000.
        val colorList = ViewUtils.colorStateListOf(
            Pair(
                intArrayOf(android.R.attr.state_enabled),
                config.textColor
            ),
            Pair(
                intArrayOf(),
                ColorUtils.setAlphaComponent(config.textColor, 100)
            )
        )
        button.setTextColor(colorList)

        // Enabled button graphics take the accent colour. Disabled ones fall back to the faded
        // text colour, not a faded accent.
        val tintList = ViewUtils.colorStateListOf(
            Pair(
                intArrayOf(android.R.attr.state_enabled),
                config.accentColor
            ),
            Pair(
                intArrayOf(),
                ColorUtils.setAlphaComponent(config.textColor, 100)
            )
        )
        button.buttonTintList = tintList
    }

    fun styleEditText(view: EditText?) {
        view ?: return
        // Looks two levels up: an EditText whose parent's parent is a TextInputLayout counts as
        // inside one. A detached view has a null parent, fails the ViewGroup test and counts as
        // outside.
        val isInTextInputLayout = view.parent.let { parent ->
            (parent is ViewGroup) && (parent.parent is TextInputLayout)
        }

        // Only standalone fields get this focused and unfocused list here. Fields inside a
        // TextInputLayout get their list from styleTextInput, which this call therefore does not
        // replace.
        if (!isInTextInputLayout) {
            t0_2.q(view, ViewUtils.colorStateListOf(
                Pair(intArrayOf(android.R.attr.state_focused), config.textColor),
                Pair(intArrayOf(), config.hintColor)
            ))
        }

        view.setHintTextColor(config.hintColor)
        view.setTextColor(config.textColor)
        // The selection highlight is the text colour at alpha 178 of 255, about 70 percent.
        view.highlightColor = ColorUtils.setAlphaComponent(config.textColor, 178)
    }

    fun styleProgressBar(progressBar: ProgressBar?) {
        progressBar ?: return
        // SRC_IN keeps the drawable's own shape and alpha and replaces its colour with the accent.
        // Only the indeterminate drawable is changed.
        progressBar.indeterminateDrawable.setColorFilter(config.accentColor, PorterDuff.Mode.SRC_IN)
    }

    fun styleTextView(textView: TextView?) {
        textView ?: return
        // Plain text takes the text colour and links take the accent colour.
        textView.setTextColor(config.textColor)
        textView.setLinkTextColor(config.accentColor)
    }

    fun styleSwitch(switchCompat: SwitchCompat?) {
        switchCompat ?: return

        // Runs first so the switch gets the compound-button text and button tints. The thumb and
        // track lists set next are separate properties.
        styleCompoundButton(switchCompat)

        // Keyed on checked, not on enabled. The thumb is the accent when the switch is on and the
        // text colour at alpha 100 when it is off.
        val thumbStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(config.accentColor, ColorUtils.setAlphaComponent(config.textColor, 100))
        )

        // The track is fainter than the thumb: accent at alpha 100 when checked, and text colour
        // at alpha 50 (about 20 percent) otherwise.
        val trackStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(ColorUtils.setAlphaComponent(config.accentColor, 100), ColorUtils.setAlphaComponent(config.textColor, 50))
        )

        switchCompat.thumbTintList = thumbStateList
        switchCompat.trackTintList = trackStateList
        // SRC_ATOP draws the tint over the drawable's existing pixels and keeps its shape.
        switchCompat.thumbTintMode = PorterDuff.Mode.SRC_ATOP
        switchCompat.trackTintMode = PorterDuff.Mode.SRC_ATOP
    }

    fun styleCardBorder(cardView: MaterialCardView?, isShopMode: Boolean) {
        cardView ?: return
        // Only shop mode changes the radius; otherwise the card keeps the radius it already has.
        // The background and stroke colours are set in both cases.
        if (isShopMode) {
            applyCornerRadius(cardView)
        }
        cardView.setCardBackgroundColor(config.cardBackgroundColor)
        cardView.setStrokeColor(getStrokeColor())
    }

    fun styleTextInput(textInputLayout: TextInputLayout?) {
        textInputLayout ?: return

        // The inner field gets a faint list: text colour at alpha 30 when focused and 20
        // otherwise. A layout with no EditText skips this step.
        textInputLayout.editText?.let { editText ->
            val colors = ViewUtils.colorStateListOf(
                Pair(intArrayOf(android.R.attr.state_focused), ColorUtils.setAlphaComponent(config.textColor, 30)),
                Pair(intArrayOf(), ColorUtils.setAlphaComponent(config.textColor, 20))
            )
            t0_2.q(editText, colors)
        }

        // Outline boxes round all four corners. Any other box mode rounds only the top two. The
        // arguments are top-start, top-end, bottom-start and bottom-end.
        if (textInputLayout.boxBackgroundMode == TextInputLayout.BOX_BACKGROUND_OUTLINE) {
            textInputLayout.setBoxCornerRadii(
                getCornerRadius().toFloat(), getCornerRadius().toFloat(), getCornerRadius().toFloat(), getCornerRadius().toFloat()
            )
            val strokeColorStatesList = ViewUtils.colorStateListOf(
                Pair(intArrayOf(android.R.attr.state_focused), ColorUtils.setAlphaComponent(config.textColor, 160)),
                Pair(intArrayOf(), ColorUtils.setAlphaComponent(config.textColor, 35))
            )
            textInputLayout.setBoxStrokeColorStateList(strokeColorStatesList)
        } else {
            textInputLayout.setBoxCornerRadii(
                getCornerRadius().toFloat(), getCornerRadius().toFloat(), 0f, 0f
            )
            // Same focused stroke as outline mode. The unfocused stroke is slightly stronger here,
            // at alpha 40 instead of 35.
            val strokeColorStatesList = ViewUtils.colorStateListOf(
                Pair(intArrayOf(android.R.attr.state_focused), ColorUtils.setAlphaComponent(config.textColor, 160)),
                Pair(intArrayOf(), ColorUtils.setAlphaComponent(config.textColor, 40))
            )
            textInputLayout.setBoxStrokeColorStateList(strokeColorStatesList)
        }

        // Three levels, most specific first: enabled and focused 160, enabled 90, anything else
        // 40. If the enabled-only entry came first, it would also match focused fields and hide
        // the 160 entry.
        val hintStateList = ViewUtils.colorStateListOf(
            Pair(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_focused), ColorUtils.setAlphaComponent(config.textColor, 160)),
            Pair(intArrayOf(android.R.attr.state_enabled), ColorUtils.setAlphaComponent(config.textColor, 90)),
            Pair(intArrayOf(), ColorUtils.setAlphaComponent(config.textColor, 40))
        )

        // One list feeds the resting hint, the helper text and the focused floating hint.
        textInputLayout.defaultHintTextColor = hintStateList
        textInputLayout.setHelperTextColor(hintStateList)
        textInputLayout.hintTextColor = hintStateList

        // Built like the hint list, except that focused icons get the full text colour.
        val iconStateList = ViewUtils.colorStateListOf(
            Pair(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_focused), config.textColor),
            Pair(intArrayOf(android.R.attr.state_enabled), ColorUtils.setAlphaComponent(config.textColor, 90)),
            Pair(intArrayOf(), ColorUtils.setAlphaComponent(config.textColor, 40))
        )

        textInputLayout.setStartIconTintList(iconStateList)
        textInputLayout.setEndIconTintList(iconStateList)
    }

    fun stylePlusMinusCounter(counter: PlusMinusCounter?) {
        counter ?: return
        // The counter's card takes the card background, and its main colour takes the text colour.
        counter.setCardBackgroundColor(config.cardBackgroundColor)
        counter.setMainColor(config.textColor)
    }

    fun styleAppBar(appBarLayout: AppBarLayout?) {
        appBarLayout ?: return
        appBarLayout.setBackgroundColor(config.backgroundColor) // Set the AppBarLayout background
        // Only the first child is checked, and it is styled only if it is a Toolbar. An empty app
        // bar still gets its colour and elevation.
        val toolbar = if (appBarLayout.childCount > 0) appBarLayout.getChildAt(0) else null
        if (toolbar is Toolbar) {
            styleToolbar(toolbar)
        }
        // The elevation comes from the view's own resources, not from the ResourceHelper.
        appBarLayout.elevation = appBarLayout.resources.getDimension(R.dimen.default_app_bar_elevation)
    }

    fun styleChip(chip: IconChip) {
        // Turning off the minimum touch target keeps the chip's bounds to its drawn size.
        chip.setEnsureMinTouchTargetSize(false)
        chip.setTextSize(16F)
        chip.chipStrokeWidth = ViewUtils.dpToPx(1f, chip.resources)
        // With rounding on, the radius is the config override in px, or else 8 dp. With rounding
        // off it is 2 dp. Chips therefore stay slightly rounded where getCornerRadius would give
        // 0, and the default dimension is never used here.
        chip.shapeAppearanceModel = chip.shapeAppearanceModel.withCornerSize(if (config.roundedCorners) getDimensionOverride()?.toFloat() ?: ViewUtils.dpToPx(8f, context) else ViewUtils.dpToPx(2f, context))
    }

    fun styleBackgroundView(backgroundView: View?) {
        backgroundView ?: return
        // Alpha is reset to 1 so that a view faded earlier shows the stroke colour at only that
        // colour's own alpha of 35.
        backgroundView.alpha = 1f
        backgroundView.setBackgroundColor(getStrokeColor())
    }

    fun styleFab(fab: FloatingActionButton?) {
        fab ?: return
        // A disabled FAB shows the primary button colour at alpha 100 instead of a separate
        // disabled colour.
        fab.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(config.primaryButtonColor, ColorUtils.setAlphaComponent(config.primaryButtonColor, 100))
        )
        // The colour filter tints the FAB's icon with the primary button text colour.
        fab.setColorFilter(config.primaryButtonTextColor)
    }

    fun stylePrimaryButton(button: PepperButton?) {
        button ?: return

        // Disabled buttons use their own configured colour, not a faded copy of the enabled one.
        button.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(config.primaryButtonColor, config.primaryButtonDisabledColor)
        )

        // A negative attribute means "not enabled", so the first entry matches disabled buttons
        // and the second matches enabled ones. Every state set matches one of the two.
        val textColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(
                config.disabledButtonTextColor,
                config.primaryButtonTextColor
            )
        )

        button.setTextColor(textColorStateList)
        // The same radius as cards, so buttons are square when rounding is off.
        button.setCornerRadius(getCornerRadius())
        button.setAllCaps(false)
        // getDimension returns pixels, so the unit is PX and the size is not scaled a second time.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, button.resources.getDimension(R.dimen.text))
    }

    fun styleSecondaryButton(button: PepperButton?) {
        button ?: return
        // Built like the primary background list, from the secondary colour and its disabled
        // colour.
        button.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                config.secondaryButtonColor,
                config.secondaryButtonDisabledColor
            )
        )
        button.setAllCaps(false)

        // Same order as the primary text list, but enabled text uses the plain text colour.
        val textColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(
                config.disabledButtonTextColor,
                config.textColor
            )
        )

        button.setTextColor(textColorStateList)
        button.setCornerRadius(getCornerRadius())
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, button.resources.getDimension(R.dimen.text))
    }

    fun styleImageView(imageView: ImageView?) {
        imageView ?: return
        // Enabled images are tinted with the accent colour. Disabled ones get the text colour at
        // alpha 100.
        imageView.imageTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(config.accentColor, ColorUtils.setAlphaComponent(config.textColor, 100))
        )
    }

    fun styleLinkText(textView: TextView?) {
        textView ?: return
        // styleTextView sets the accent link colour, and the next line overwrites the text colour
        // with the accent, so links and body text match. If the two calls were swapped, the text
        // would end up in the plain text colour.
        styleTextView(textView)
        textView.setTextColor(config.accentColor)
    }

    fun styleSecondaryText(textView: TextView?) {
        textView ?: return
        // Uses the secondary text and link colours instead of the main ones.
        textView.setTextColor(config.secondaryTextColor)
        textView.setLinkTextColor(config.secondaryLinkColor)
    }

    fun styleToolbar(toolbar: Toolbar?) {
        toolbar ?: return
        // If no drawable comes back, ?.apply yields null and the toolbar is left with no
        // navigation icon. The colour filter goes on the drawable instance returned here.
        toolbar.navigationIcon = context.getDrawable(R.drawable.ic_arrow_back_white)?.apply {
            setColorFilter(config.accentColor, PorterDuff.Mode.SRC_ATOP)
        }
        toolbar.setTitleTextColor(config.textColor)
        toolbar.setBackgroundColor(config.backgroundColor)
        // A child with id title gets the secondary colours, unlike the toolbar's own title, which
        // is set to the text colour above. If there is no such child, nothing changes.
        val tv: TextView? = toolbar.findViewById(R.id.title)
        tv?.let {
            styleSecondaryText(it)
        }
        t0_2.s(toolbar, context.getDimension(R.dimen.default_elevation))
    }

    fun styleCardContent(binding: BasketViewBinding) {
        // The basket card is filled with the primary button colour and its contents use the
        // primary button text colour, so it matches primary buttons. Its corners follow
        // applyCornerRadius.
        binding.rootView.setCardBackgroundColor(config.primaryButtonColor)
        applyCornerRadius(binding.rootView)
        binding.basketIconIv.setImageTintList(ColorStateList.valueOf(config.primaryButtonTextColor))
        binding.itemCount.setTextColor(config.primaryButtonTextColor)
        binding.viewBasketButton.setTextColor(config.primaryButtonTextColor)
        binding.totalValue.setTextColor(config.primaryButtonTextColor)
    }

    fun styleWindow(window: Window?, isShopMode: Boolean) {
        window ?: return
        val decorView = window.decorView
        // Translucent system bars are left alone unless recoloring is forced
        if (Color.alpha(window.statusBarColor) >= 255 || isShopMode) {
            // Only an opaque bar (alpha 255) is recoloured, unless shop mode forces it. The flag
            // lets the window paint the colour it sets.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = config.backgroundColor
        }
        // The navigation bar follows the same rule, without adding the flag again.
        if (Color.alpha(window.navigationBarColor) >= 255 || isShopMode) {
            window.navigationBarColor = config.backgroundColor
        }
        val insetsController = WindowInsetsControllerCompat(window, decorView)
        val backgroundColor = config.backgroundColor
        // Above 0.5 the bars are set to light appearance; a white background (1.0) gives true and
        // black (0.0) gives false. This uses config.backgroundColor even when the bars were not
        // recoloured.
        val isLightColor = ColorUtils.calculateLuminance(backgroundColor) > 0.5
        insetsController.isAppearanceLightStatusBars = isLightColor
        insetsController.isAppearanceLightNavigationBars = isLightColor
    }

    // --- Helper functions ---
    fun getCornerRadius(): Int = if (config.roundedCorners) (getDimensionOverride() ?: lazyRadius.value.toInt()) else 0

    /**
     * The setting is in dp. toInt drops the fraction before conversion, and rint rounds to the
     * nearest pixel, with ties to even. For 12.7 the input is 12 dp; if dpToPx gives 31.5, the
     * result is 32. A null setting returns null, so callers fall back to their defaults.
     */
    fun getDimensionOverride(): Int? {
        val number = config.cornerRadius
        return number?.let { Math.rint(ViewUtils.dpToPx(it.toInt().toFloat(), context).toDouble()).toFloat().toInt() }
    }

    /**
     * Text colour at alpha 35, about 14 percent. Card strokes and background views share this
     * value.
     */
    fun getStrokeColor() = ColorUtils.setAlphaComponent(config.textColor, 35)

    companion object {
        @JvmStatic
        fun createRoundedDrawable(cornerRadius: Float, color: Int): GradientDrawable {
            return GradientDrawable().apply {
                // GradientDrawable corner radii are eight values, an x and a y radius for each
                // corner, so one value in every slot rounds all corners equally.
                setColor(color); cornerRadii = FloatArray(8) { cornerRadius }
            }
        }
    }

    /**
     * A flat background colour with no rounding, whatever the setting.
     */
    fun styleSurface(view: View?) { view?.setBackgroundColor(config.backgroundColor) }
    // A screen's content container (the debug screens' scroll views) gets the surface colour.
    fun styleContainer(view: View?) = styleSurface(view)

    fun styleBackground(view: View?) {
        view ?: return
        // With rounding on, only the top corners are rounded, as in styleCard, and the shape
        // drawable replaces the view's background. With rounding off, the view gets a plain
        // colour.
        if (config.roundedCorners) {
            val background = MaterialShapeDrawable()
            background.fillColor = ColorStateList.valueOf(config.backgroundColor)
            val builder = background.shapeAppearanceModel.toBuilder()
            builder.setBottomLeftCornerSize(0f)
            builder.setBottomRightCornerSize(0f)
            builder.setTopLeftCornerSize(getCornerRadius().toFloat())
            val radius = getCornerRadius().toFloat()
            val cornerTreatment = CornerFamily.ROUNDED
            builder.setTopRightCorner(cornerTreatment, radius)
            builder.setTopRightCornerSize(radius)
            background.setShapeAppearanceModel(builder.build())
            view.background = background
        } else {
            view.setBackgroundColor(config.backgroundColor)
        }
    }

    // --- Other names callers use for the stylers above ---

    // The same colour settings as config.
    @JvmField val palette: TemplatedUiSettings = config
    @JvmField val colors: TemplatedUiSettings = config

    /**
     * The two-argument overloads style colours and stroke through styleCardBorder, while the
     * one-argument styleCard shapes the corners. The argument count picks which one runs.
     */
    fun styleCard(cardView: MaterialCardView?, isShopMode: Boolean) = styleCardBorder(cardView, isShopMode)
    fun decorateCard(cardView: MaterialCardView?, isShopMode: Boolean) = styleCardBorder(cardView, isShopMode)
    /**
     * Goes to the one-argument styleCard, so it changes the corner shape only and sets no colours.
     */
    fun styleHeaderCard(cardView: MaterialCardView?) = styleCard(cardView)
    fun styleCardView(cardView: MaterialCardView?) = styleCard(cardView)

    fun styleTitle(textView: TextView?) = styleTextView(textView)

    /** The primary and secondary button styles under the names the location page calls them by. */
    fun applyPrimaryStyle(button: PepperButton?) = stylePrimaryButton(button)
    fun applySecondaryStyle(button: PepperButton?) = styleSecondaryButton(button)
    fun decorateTitle(textView: TextView?) = styleTextView(textView)
    fun styleText(textView: TextView?) = styleTextView(textView)
    fun styleBody(textView: TextView?) = styleTextView(textView)
    fun styleBodyText(textView: TextView?) = styleTextView(textView)
    fun decorateBody(textView: TextView?) = styleTextView(textView)
    fun styleView(textView: TextView?) = styleTextView(textView)
    @JvmOverloads
    fun styleLabel(textView: TextView?, secondary: Boolean = false) =
        if (secondary) styleSecondaryText(textView) else styleTextView(textView)
    fun styleSubtitle(textView: TextView?) = styleSecondaryText(textView)
    fun styleLink(textView: TextView?) = styleLinkText(textView)
    fun decorateLink(textView: TextView?) = styleLinkText(textView)

    fun styleAnchorText(textView: TextView?) {
        textView ?: return
        // Text takes the anchor text colour and links take the accent colour.
        textView.setTextColor(config.anchorTextColor)
        textView.setLinkTextColor(config.accentColor)
    }

    /**
     * Kotlin picks between the two styleButton overloads by the argument's declared type. A
     * reference typed as PepperButton comes here.
     */
    fun styleButton(button: PepperButton?) = stylePrimaryButton(button)
    /** A text view that acts as a button (the place list's directions and call labels): link colours. */
    fun styleButton(textView: TextView?) = styleLinkText(textView)
    /** The title of a divider row that heads a group of places: secondary text colours. */
    fun styleDivider(textView: TextView?) = styleSecondaryText(textView)
    /**
     * Like styleButton, the overload is chosen by the declared argument type.
     */
    fun decorateButton(button: PepperButton?) = stylePrimaryButton(button)

    /** A text button (a link-styled text view), as styleButton(TextView) styles it. */
    fun decorateButton(textView: TextView?) = styleLinkText(textView)
    /**
     * Check boxes get the compound-button text and tint lists.
     */
    fun decorateCheckBox(button: CompoundButton?) = styleCompoundButton(button)

    /**
     * Both names shape and colour the layout's box, hint and icons through styleTextInput.
     */
    fun styleInputLayout(textInputLayout: TextInputLayout?) = styleTextInput(textInputLayout)
    fun decorateInputLayout(textInputLayout: TextInputLayout?) = styleTextInput(textInputLayout)
    fun styleInput(view: EditText?) = styleEditText(view)
    fun decorateInput(view: EditText?) = styleEditText(view)

    fun styleProgress(progressBar: ProgressBar?) = styleProgressBar(progressBar)

    /**
     * Sheets get the rounded-top background, while sections and roots get a flat surface colour.
     */
    fun styleSheet(view: View?) = styleBackground(view)
    fun styleSection(view: View?) = styleSurface(view)
    fun styleRoot(view: View?) = styleSurface(view)
    /**
     * rounded only asks for styleBackground, which still checks config.roundedCorners. With
     * rounding off, rounded true gives the same flat colour as styleSurface.
     */
    fun applyBackground(view: View?, rounded: Boolean) = if (rounded) styleBackground(view) else styleSurface(view)
}
