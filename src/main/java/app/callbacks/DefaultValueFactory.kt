package app.callbacks

import android.os.Looper
import foundation.DefaultBehavior
import graphics.ColorValue
import interaction.InteractionSource
import java.util.LinkedHashMap
import java.util.UUID
import layout.LayoutDefaults
import layout.LayoutState
import material.ColorDefaults
import material.ContentDefaults
import material.HostState
import material.TextStyles
import material.TypographyDefaults
import ripple.RippleDefaults
import runtime.ChoreographerClock
import runtime.FallbackClock
import saveable.SaveableRegistry
import text.TextStyling
import theme.ColorSchemes
import theme.ShapeSet
import theme.TypeStyles
import tokens.LightPalette
import tokens.TypeScale
import units.Dimension

/**
 * Each kind yields one default value; go by the when branches, not the field names.
 */
class DefaultValueFactory(
    val kind: Int,
) : () -> Any? {

    /**
     * Kinds 1, 2, 3, 8, 9, 17 and 29 fall through to else and yield null.
     */
    companion object {
        @JvmField val randomUuid: DefaultValueFactory   = DefaultValueFactory(0)
        @JvmField val nullSlot1: DefaultValueFactory   = DefaultValueFactory(1)
        @JvmField val nullSlot2: DefaultValueFactory   = DefaultValueFactory(2)
        @JvmField val nullSlot3: DefaultValueFactory   = DefaultValueFactory(3)
        @JvmField val nullSlot4: DefaultValueFactory   = DefaultValueFactory(4)
        @JvmField val nullSlot5: DefaultValueFactory   = DefaultValueFactory(5)
        @JvmField val falseFlag: DefaultValueFactory   = DefaultValueFactory(6)
        @JvmField val nullSlot7: DefaultValueFactory   = DefaultValueFactory(7)
        @JvmField val nullSlot8: DefaultValueFactory   = DefaultValueFactory(8)
        @JvmField val nullSlot9: DefaultValueFactory   = DefaultValueFactory(9)
        @JvmField val c0Constant: DefaultValueFactory = DefaultValueFactory(10)
        @JvmField val zeroedStyle: DefaultValueFactory = DefaultValueFactory(11)
        @JvmField val unitScale: DefaultValueFactory   = DefaultValueFactory(12)
        @JvmField val zeroSize: DefaultValueFactory    = DefaultValueFactory(13)
        @JvmField val emptyTextRange: DefaultValueFactory = DefaultValueFactory(14)
        @JvmField val emptyPadding: DefaultValueFactory   = DefaultValueFactory(15)
        @JvmField val trueFlag: DefaultValueFactory    = DefaultValueFactory(16)
        @JvmField val nullSlot17: DefaultValueFactory  = DefaultValueFactory(17)
        @JvmField val nullSlot18: DefaultValueFactory  = DefaultValueFactory(18)
        @JvmField val defaultCounter: DefaultValueFactory = DefaultValueFactory(19)
        @JvmField val defaultShape: DefaultValueFactory   = DefaultValueFactory(20)
        @JvmField val defaultTextStyle: DefaultValueFactory   = DefaultValueFactory(21)
        @JvmField val defaultStaticValue: DefaultValueFactory   = DefaultValueFactory(22)
        @JvmField val defaultTextStyleSet: DefaultValueFactory = DefaultValueFactory(23)
        @JvmField val zeroSizeCopy: DefaultValueFactory = DefaultValueFactory(24)
        @JvmField val emptyStyleCache: DefaultValueFactory = DefaultValueFactory(25)
        @JvmField val defaultShapeCopy: DefaultValueFactory = DefaultValueFactory(26)
        @JvmField val defaultFontSettings: DefaultValueFactory = DefaultValueFactory(27)
        /**
         * Kind 28 yields a SaveableRegistry, not a looper.
         */
        @JvmField val mainLooperSource: DefaultValueFactory = DefaultValueFactory(28)
        @JvmField val emptyMap: DefaultValueFactory = DefaultValueFactory(29)
    }

    override fun invoke(): Any? {
        val kind = this.kind
        return when (kind) {
            // A new random UUID on every call, so each caller gets a distinct string.
            0  -> UUID.randomUUID().toString()
            4  -> LayoutDefaults.instance
            // Kinds 5, 7, 18, 24 and 28 build a new instance on every call; nothing is shared
            // between callers.
            5  -> LayoutState()
            // Here kind is always 6, so this always yields false.
            6  -> when (kind) {
                6 -> false
                else -> true
            }
            7  -> InteractionSource()
            10 -> DefaultBehavior.instance
            11 -> ColorDefaults.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095)
            12 -> 1.0f
            // Kinds 13 and 23 give the same result: ColorValue wrapping ColorValue.unspecified.
            13 -> {
                val color = when (kind) {
                    13 -> ColorValue.unspecified
                    else -> ColorValue.unspecified
                }
                ColorValue(color)
            }
            14 -> Dimension(0)
            15 -> ContentDefaults.instance
            // Here kind is always 16, so this always yields true.
            16 -> when (kind) {
                6 -> false
                else -> true
            }
            18 -> HostState()
            // Here kind is always 19, so this yields TypographyDefaults.body; kind 25 yields
            // TextStyling.standard.
            19 -> when (kind) {
                19 -> TypographyDefaults.body
                else -> TextStyling.standard
            }
            20 -> TextStyles(null, null, null, null, null, null, null, 16383)
            21 -> RippleDefaults.instance
            22 -> {
                val primary = LightPalette.primary
                // The surface tint reuses the primary colour.
                val surfaceTint = primary
                ColorSchemes.lightScheme(
                    primary, LightPalette.onPrimary, LightPalette.primaryContainer, LightPalette.onPrimaryContainer,
                    LightPalette.inversePrimary, LightPalette.secondary, LightPalette.onSecondary,
                    LightPalette.secondaryContainer, LightPalette.onSecondaryContainer, LightPalette.tertiary,
                    LightPalette.onTertiary, LightPalette.tertiaryContainer, LightPalette.onTertiaryContainer,
                    LightPalette.background, LightPalette.onBackground, LightPalette.surface, LightPalette.onSurface,
                    LightPalette.surfaceVariant, LightPalette.onSurfaceVariant, surfaceTint, LightPalette.inverseSurface,
                    LightPalette.inverseOnSurface, LightPalette.error, LightPalette.onError, LightPalette.errorContainer,
                    LightPalette.onErrorContainer, LightPalette.outline, LightPalette.outlineVariant, LightPalette.scrim,
                )
            }
            23 -> {
                val color = when (kind) {
                    13 -> ColorValue.unspecified
                    else -> ColorValue.unspecified
                }
                ColorValue(color)
            }
            24 -> ShapeSet()
            25 -> when (kind) {
                19 -> TypographyDefaults.body
                else -> TextStyling.standard
            }
            26 -> TypeStyles(
                TypeScale.displayLarge, TypeScale.displayMedium, TypeScale.displaySmall,
                TypeScale.headlineLarge, TypeScale.headlineMedium, TypeScale.headlineSmall,
                TypeScale.titleLarge, TypeScale.titleMedium, TypeScale.titleSmall,
                TypeScale.bodyLarge, TypeScale.bodyMedium, TypeScale.bodySmall,
                TypeScale.labelLarge, TypeScale.labelMedium, TypeScale.labelSmall,
            )
            // Uses the Choreographer clock only when a main looper exists; otherwise it uses the
            // fallback clock.
            27 -> if (Looper.getMainLooper() != null) ChoreographerClock.instance else FallbackClock.instance
            28 -> SaveableRegistry(LinkedHashMap())
            else -> null
        }
    }
}
