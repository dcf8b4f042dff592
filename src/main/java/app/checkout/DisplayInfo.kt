package app.checkout

import android.content.Context
import app.checkin.ResourceHelper

/**
 * What [DisplayMetricsProvider] reads: the context whose display and window it measures, and the
 * resources of the check-in texts.
 */
class DisplayInfo(@JvmField val context: Context, @JvmField val resources: ResourceHelper)
