package app.text.locale

import android.os.LocaleList as PlatformLocaleList
import android.text.TextPaint
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.LocaleList

object LocaleHelper {

    /**
     * Converts a Compose [LocaleList] into a platform [LocaleSpan].
     */
    fun toLocaleSpan(localeList: LocaleList): Any {
        val javaLocales = localeList.map { it.platformLocale }.toTypedArray()
        @Suppress("NewApi") // API level 24+
        return LocaleSpan(PlatformLocaleList(*javaLocales))
    }

    /**
     * Applies a [LocaleList] directly onto a [TextPaint].
     */
    fun applyTextLocales(textPaint: TextPaint, localeList: LocaleList) {
        val javaLocales = localeList.map { it.platformLocale }.toTypedArray()
        // LocaleList and setTextLocales need API 24, and the suppression leaves that check to
        // callers.
        textPaint.setTextLocales(
            @Suppress("NewApi")
            PlatformLocaleList(*javaLocales)
        )
    }
}
