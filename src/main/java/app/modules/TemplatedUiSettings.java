/*
 * Parses a UIProperties colour scheme into base colours, derived tints and the role colours the
 * styler applies. The constructor stores the properties, creates viewCache and runs applyColors.
 * applyColors parses the base colours, computes alpha tints and the pressed and highlight colours,
 * then calls applyStylerColors to map them onto role fields such as text, background and button
 * colours. Parsing failures surface as IllegalArgumentException and are logged. Fields from the
 * failing one onward keep their earlier values, which are zero on first construction. Subclasses
 * supply bindProperties.
 */
package app.modules;

import android.util.ArrayMap;

import app.checkin.Logger2;

import colors.ColorParser;

import com.dorvono.peppersdk.model.view.UIProperties;

import graphics.ColorMath;

public abstract class TemplatedUiSettings {

    public int accentColor;
    public int accentTint;
    public int anchorBackgroundColor;
    public int anchorBackgroundTint;
    public int anchorTextColor;
    public int anchorTextTint;
    public int disabledColor;
    public int disabledTextColor;
    public int highlightColor;
    public Integer iconResId;
    public int primaryActionBackgroundColor;
    public int primaryActionPressedColor;
    public int primaryActionTextColor;
    public int primaryActionTextLuminance;
    public int pressedTextLuminance;
    public int secondaryColor;
    public int tintColor;
    public UIProperties uiProperties;
    public boolean useAlternateStyle;
    public final ArrayMap viewCache;

    // The colours the styler applies, derived from the properties above: text in the body colour
    // on a background that contrasts with it, primary buttons in the primary action colours.
    public int textColor;
    public int titleColor;
    public int hintColor;
    public int backgroundColor;
    public int cardBackgroundColor;
    public int surfaceColor;
    public int background;
    public int overlayColor;
    public int dividerColor;
    public int accent;
    public int onAccentColor;
    // The colour of content drawn on the accent, as the join screen reads it.
    public int accentContentColor;
    public int focusedTint;
    public int defaultTint;
    public int iconColor;
    public int toolbarTextColor;
    public int primaryColor;
    public int onPrimaryColor;
    public int buttonTextColor;
    public int primaryButtonColor;
    public int primaryButtonTextColor;
    public int primaryButtonDisabledColor;
    public int disabledButtonTextColor;
    public int secondaryButtonColor;
    public int secondaryButtonDisabledColor;
    public int secondaryTextColor;
    public int secondaryLinkColor;
    public boolean roundedCorners;
    // In dp; null keeps the default corner radius.
    public Float cornerRadius;

    public TemplatedUiSettings(UIProperties uIProperties) {
        this.uiProperties = uIProperties;
        this.viewCache = new ArrayMap();
        applyColors();
    }

    public final void applyColors() {
        try {
            String tintColor = this.uiProperties.getTintColor();
            this.tintColor = ColorParser.parseColor(tintColor);
            // The override, when present, takes precedence over the base anchor text colour.
            String string = this.uiProperties.getAnchorTextColorOverride();
            if (string != null) {
                this.anchorTextColor = ColorParser.parseColor(string);
            } else {
                String anchorTextColor = this.uiProperties.getAnchorTextColor();
                this.anchorTextColor = ColorParser.parseColor(anchorTextColor);
            }
            // 255 times 0.3 is 76.5, which the cast cuts down to 76 as this tint's alpha;
            // accentTint uses the same factor.
            this.anchorTextTint = ColorMath.setAlpha(this.anchorTextColor, (int) (255 * 0.3f));
            String anchorBackgroundColor = this.uiProperties.getAnchorBackgroundColor();
            this.anchorBackgroundColor = ColorParser.parseColor(anchorBackgroundColor);
            // 255 times 0.9 is 229.5, so this tint uses alpha 229.
            this.anchorBackgroundTint = ColorMath.setAlpha(this.anchorBackgroundColor, (int) (255 * 0.9f));
            String h2 = this.uiProperties.getAccentColor();
            // Without an accent colour, the accent follows the anchor text colour.
            this.accentColor = h2 != null ? ColorParser.parseColor(h2) : this.anchorTextColor;
            this.accentTint = ColorMath.setAlpha(this.accentColor, (int) (255 * 0.3f));
            String primaryActionTextColor = this.uiProperties.getPrimaryActionTextColor();
            this.primaryActionTextColor = ColorParser.parseColor(primaryActionTextColor);
            // The disabled and secondary greys are fixed and do not come from the properties.
            this.disabledTextColor = ColorParser.parseColor("#a5a5a5");
            String primaryActionBackgroundColor = this.uiProperties.getPrimaryActionBackgroundColor();
            this.primaryActionBackgroundColor = ColorParser.parseColor(primaryActionBackgroundColor);
            this.primaryActionTextLuminance = ColorParser.contrastColor(this.primaryActionTextColor);
            this.secondaryColor = ColorParser.parseColor("#dfdfdf");
            // The pressed primary colour mixes the anchor background and the primary background
            // with a weight of 0.1.
            this.primaryActionPressedColor = ColorMath.blend(0.1f, this.anchorBackgroundColor, this.primaryActionBackgroundColor);
            this.pressedTextLuminance = ColorParser.contrastColor(this.primaryActionPressedColor);
            this.disabledColor = ColorParser.parseColor("#dfdfdf");
            this.useAlternateStyle = this.uiProperties.isAlternateStyle();
            this.iconResId = this.uiProperties.getIconResId();
            // On a very dark anchor background, with luminance under 0.05, the highlight blends
            // toward the anchor text colour so it stands apart from the background. ProgressDialog
            // paints its window with this colour.
            this.highlightColor = ColorMath.luminance(this.anchorBackgroundColor) < 0.05d ? ColorMath.blend(0.1f, this.anchorBackgroundColor, this.anchorTextColor) : this.anchorBackgroundColor;
            // Runs last because it reads accentColor, the primary action colours and the disabled
            // colours set above.
            applyStylerColors();
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught; any other exception from the properties
            // propagates to the caller.
            Logger2.logWithError("TemplatedUiSettings", "Could not parse colour: " + e.getMessage(), e);
        }
    }

    public abstract void bindProperties(UIProperties uiProperties);

    private void applyStylerColors() {
        this.textColor = ColorParser.parseColor(this.uiProperties.getBodyTextColor());
        this.titleColor = ColorParser.parseColor(this.uiProperties.getTitleTextColor());
        // Alpha 128 gives hints roughly half the opacity of the body text.
        this.hintColor = ColorMath.setAlpha(this.textColor, 128);
        // The background is the contrast colour of the body text, and cards, surfaces and the
        // plain background all reuse it.
        this.backgroundColor = ColorParser.contrastColor(this.textColor);
        this.cardBackgroundColor = this.backgroundColor;
        this.surfaceColor = this.backgroundColor;
        this.background = this.backgroundColor;
        this.overlayColor = this.textColor;
        // Dividers use the text colour at alpha 35, and the default tint further down uses alpha
        // 100.
        this.dividerColor = ColorMath.setAlpha(this.textColor, 35);
        this.accent = this.accentColor;
        this.onAccentColor = ColorParser.contrastColor(this.accentColor);
        this.accentContentColor = this.onAccentColor;
        this.focusedTint = this.accentColor;
        this.defaultTint = ColorMath.setAlpha(this.textColor, 100);
        this.iconColor = this.accentColor;
        this.toolbarTextColor = this.titleColor;
        this.primaryColor = this.primaryActionBackgroundColor;
        this.onPrimaryColor = this.primaryActionTextColor;
        this.buttonTextColor = this.primaryActionTextColor;
        this.primaryButtonColor = this.primaryActionBackgroundColor;
        this.primaryButtonTextColor = this.primaryActionTextColor;
        this.primaryButtonDisabledColor = this.disabledColor;
        this.disabledButtonTextColor = this.disabledTextColor;
        this.secondaryButtonColor = this.secondaryColor;
        this.secondaryButtonDisabledColor = this.disabledColor;
        this.secondaryTextColor = this.titleColor;
        this.secondaryLinkColor = this.accentColor;
        // roundedCorners is the only value in this method that is not derived from a colour.
        this.roundedCorners = this.uiProperties.getUseRoundedCorners();
    }
}
