package restart;

import android.os.Parcelable;

/**
 * Why the app was sent back to its boot screen; the boot screen shows the matching dialog before
 * it starts again.
 */
public interface RestartReason extends Parcelable {
}
