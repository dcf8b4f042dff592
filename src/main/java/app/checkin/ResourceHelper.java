/*
 * A Resources subclass that answers lookups from a wrapped localized context. The super
 * constructor copies that context's assets, display metrics and configuration, while the
 * overridden getters read from context.getResources() or from the context itself. It adds
 * name-based lookups that resolve identifiers in the app's own package, plus a hex color
 * formatter. Getters that are not overridden fall back to the copy built in the constructor.
 */
package app.checkin;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

import app.localization.LocalizedContextWrapper;
import text.FormatHelper;
import androidx.core.content.ContextCompat;
import checks.NullChecks;
import drawables.DrawableUtils;

public class ResourceHelper extends Resources {
    public final Context context;

    public ResourceHelper(LocalizedContextWrapper context) {
        // The wrapper's resources supply only the base state here; the overridden methods below
        // bypass it and ask the context on every call.
        super(context.getResources().getAssets(), context.getResources().getDisplayMetrics(), context.getResources().getConfiguration());
        this.context = context;
    }

    @Override
    public final boolean getBoolean(int resourceId) {
        return this.context.getResources().getBoolean(resourceId);
    }

    public final float getDimensionPx(int resourceId) {
        return this.context.getResources().getDimension(resourceId);
    }

    @Override
    public final int getInteger(int resourceId) {
        return this.context.getResources().getInteger(resourceId);
    }

    @Override
    public final CharSequence getQuantityText(int id, int quantity) {
        // Returns the plain string, so any styling in the plural resource is lost.
        Resources resources = this.context.getResources();
        String string = resources.getQuantityString(id, quantity);
        NullChecks.checkExpression(string, "getQuantityString(...)");
        return string;
    }

    @Override
    public final String getQuantityString(int id, int quantity, Object... formatArgs) {
        NullChecks.checkParameter(formatArgs, "formatArgs");
        Resources resources = this.context.getResources();
        String string = resources.getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
        NullChecks.checkExpression(string, "getQuantityString(...)");
        return string;
    }

    public final String getColorHex(int colorId) {
        // The mask drops the alpha byte, and %06X pads to six upper-case hex digits. Example:
        // 0xFF3366CC becomes "#3366CC", and 0x000000FF becomes "#0000FF".
        return FormatHelper.format(new Object[]{this.getColor(colorId) & 0xFFFFFF}, 1, "#%06X", "format(...)");
    }

    /** getDrawableByName under the name the home screen reads its header art by. */
    public final Drawable getDrawable(String name) {
        return getDrawableByName(name);
    }

    public final Drawable getDrawableByName(String name) {
        Context context = this.context;
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        // getIdentifier returns 0 for an unknown name, which becomes null here rather than an
        // exception. Only the mipmap type is searched.
        int resourceId = resources.getIdentifier(name, "mipmap", packageName);
        // This calls the int overload, so the drawable is loaded through DrawableUtils like any
        // other.
        return resourceId != 0 ? this.getDrawable(resourceId) : null;
    }

    @Override
    public final String getString(int id, Object... args) {
        NullChecks.checkParameter(args, "args");
        Context context = this.context;
        String string = context.getString(id, Arrays.copyOf(args, args.length));
        NullChecks.checkExpression(string, "getString(...)");
        return string;
    }

    @Override
    public final int getColor(int id) {
        return ContextCompat.getColor(this.context, id);
    }

    @Override
    public final String[] getStringArray(int id) {
        Resources resources = this.context.getResources();
        String[] stringArray = resources.getStringArray(id);
        NullChecks.checkExpression(stringArray, "getStringArray(...)");
        return stringArray;
    }

    @Override
    public final CharSequence getText(int id) {
        CharSequence text = this.context.getResources().getText(id);
        NullChecks.checkExpression(text, "getText(...)");
        return text;
    }

    @Override
    public final String getString(int id) {
        String string = this.context.getString(id);
        NullChecks.checkExpression(string, "getString(...)");
        return string;
    }

    @Override
    public final Drawable getDrawable(int id) {
        Context context = this.context;
        return DrawableUtils.getDrawable(context, id);
    }

    public final boolean getBooleanByName(String name) {
        Context context = this.context;
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        int resourceId = resources.getIdentifier(name, "bool", packageName);
        // A missing bool resource reads as false, the same as one set to false.
        return resourceId != 0 && getBoolean(resourceId);
    }

    public final String getStringByName(String str) {
        Context context = this.context;
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        int resourceId = resources.getIdentifier(str, "string", packageName);
        // Null marks a missing string resource.
        return resourceId != 0 ? getString(resourceId) : null;
    }

    public final boolean hasDrawable(String name) {
        Context context = this.context;
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        // Searches the same mipmap type that getDrawableByName loads from, so the two agree on
        // which names exist.
        int resourceId = resources.getIdentifier(name, "mipmap", packageName);
        return resourceId != 0;
    }
}
