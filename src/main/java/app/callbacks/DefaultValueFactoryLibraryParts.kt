/*
 * Supplies one default value per call, chosen by the kind fixed at construction, for Compose
 * composition locals such as layout, colour, typography, shape, ripple, frame clock and saveable
 * registry values. Some kinds build a new object on every call, others read a value held
 * elsewhere, and a few re-test the same kind in an inner when, which settles their answer for that
 * kind. Kinds that have no branch return null.
 */
package app.callbacks

import android.os.Looper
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
 * The kinds of [DefaultValueFactory] that no project file reads, moved out of it unchanged: default
 * values of compiled Compose library composition locals (layout, material and material3 colours,
 * typography, shapes and ripple, the frame clock, the saveable registry). Their types are the
 * libraries' internal classes under minified names, so this file is left out of the build (see
 * README).
 */
class DefaultValueFactoryLibraryParts(
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val kind = this.kind
        return when (kind) {
            // Kind 0 makes a new random UUID string on each call, so every read gets its own id.
            0  -> UUID.randomUUID().toString()
            4  -> LayoutDefaults.instance
            5  -> LayoutState()
            // The inner when tests the same kind again, so kind 6 yields false.
            6  -> when (kind) {
                6 -> false
                else -> true
            }
            7  -> InteractionSource()
            11 -> ColorDefaults.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095)
            12 -> 1.0f
            13 -> {
                // Both arms give ColorValue.unspecified, so kind 13 returns it wrapped in a new
                // ColorValue; kind 23 below does exactly the same.
                val color = when (kind) {
                    13 -> ColorValue.unspecified
                    else -> ColorValue.unspecified
                }
                ColorValue(color)
            }
            14 -> Dimension(0)
            15 -> ContentDefaults.instance
            // Kind 16 never equals 6 here, so the inner when falls to its else arm and yields
            // true, the opposite of kind 6.
            16 -> when (kind) {
                6 -> false
                else -> true
            }
            18 -> HostState()
            // For kind 19 the inner when picks TypographyDefaults.body; kind 25 below reaches its
            // else arm and gets TextStyling.standard instead.
            19 -> when (kind) {
                19 -> TypographyDefaults.body
                else -> TextStyling.standard
            }
            20 -> TextStyles(null, null, null, null, null, null, null, 16383)
            21 -> RippleDefaults.instance
            22 -> {
                val primary = LightPalette.primary
                // The surface tint takes the light palette's primary colour and is passed in the
                // tint's slot of lightScheme.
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
            // The choreographer clock is chosen whenever a main looper exists; without one the
            // fallback clock is returned.
            27 -> if (Looper.getMainLooper() != null) ChoreographerClock.instance else FallbackClock.instance
            // Kind 28 starts each registry from its own new, empty LinkedHashMap, so no two calls
            // share saved values.
            28 -> SaveableRegistry(LinkedHashMap())
            else -> null
        }
    }
}
