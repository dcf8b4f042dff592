package app.checkin

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import app.pepper.support.StorageHelper
import com.elnono.tenants.itsu.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Makes the offline check-in code: a QR code of the signed-in user's id behind the offline
 * check-in prefix, which staff can scan when the app cannot reach the server. The activity
 * component makes one for each screen that shows it.
 */
class OfflineCheckInHelper(
    @JvmField val activity: Activity,
    @JvmField val resourceHelper: ResourceHelper,
    @JvmField val storageHelper: StorageHelper,
    @JvmField val configDataManager: TenantConfig
) {
    /** The code's text: the prefix, then the user's id. */
    val codeContent: String
        get() = resourceHelper.getString(R.string.offline_checkin_prefix) + (storageHelper.userId ?: "")

    /**
     * The QR code as a square bitmap as wide as the screen, black on white. A code that cannot be
     * encoded throws the encoder's WriterException.
     */
    fun createQrCode(): Bitmap {
        val size = activity.resources.displayMetrics.widthPixels
        val matrix = QRCodeWriter().encode(codeContent, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
