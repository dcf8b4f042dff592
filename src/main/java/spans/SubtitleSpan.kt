package spans

import android.text.style.RelativeSizeSpan

/** Sets a call-to-action's second line (its subtitle) in smaller text than the title above it. */
class SubtitleSpan : RelativeSizeSpan(0.8f)
