/*
 * Returns one of three display values chosen by kind. Kind 0 fills DisplayMetrics from the
 * display, kind 1 reads a string resource, and any other kind gives the window width in pixels.
 * The display branches take the API 30 (R) path or the deprecated defaultDisplay path, depending
 * on the SDK level.
 */
package app.checkout

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.elnono.tenants.itsu.R
import androidx.core.content.ContextCompat as ServiceLookup
import app.checkin.ResourceHelper

class DisplayMetricsProvider(private val holder: DisplayInfo, private val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? = when (kind) {
    0 -> run {
      val metrics = DisplayMetrics()
      // Kind 0 returns null, not empty metrics, when the display or WindowManager lookup yields
      // null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        (holder.context).display?.apply { getMetrics(metrics) } ?: return@run null
      } else {
        @Suppress("DEPRECATION")
        val display = ServiceLookup.getSystemService(holder.context, WindowManager::class.java)?.defaultDisplay ?: return@run null
        display.getMetrics(metrics)
      }
      metrics
    }
    1 -> (holder.resources).getString(R.string.offline_checkin_prefix)
    else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // Both paths fall back to a width of 1080 when a lookup in the chain yields null.
      ServiceLookup.getSystemService(holder.context, WindowManager::class.java)?.currentWindowMetrics?.bounds?.width()
    } else {
      @Suppress("DEPRECATION") ServiceLookup.getSystemService(holder.context, WindowManager::class.java)?.defaultDisplay?.width
    } ?: 1080
  }
}
