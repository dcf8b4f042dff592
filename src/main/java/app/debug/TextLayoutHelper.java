/*
 * Sets whether a StaticLayout builder takes line spacing from fallback fonts.
 */
package app.debug;

import android.text.StaticLayout;

public abstract class TextLayoutHelper {
	public static void setLineSpacingFallback(StaticLayout.Builder builder, boolean value) {
		builder.setUseLineSpacingFromFallbacks(value);
	}
}
