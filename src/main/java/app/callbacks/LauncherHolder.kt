package app.callbacks

import androidx.activity.result.ActivityResultLauncher

/** Keeps the launcher an activity result was registered with, until the effect is disposed. */
class LauncherHolder {
    var launcher: ActivityResultLauncher<Any?>? = null
}
