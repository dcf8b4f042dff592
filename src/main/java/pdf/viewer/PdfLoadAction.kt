/*
 * Callbacks for the PDF viewer's load steps, chosen by id. Id 0 saves a downloaded ResponseBody to
 * a temporary PDF in the cache and returns the File, or null on IOException. Id 1 opens that File
 * with PdfRenderer and installs it with a page adapter. Id 2 shows an error dialog whose button
 * finishes the activity, and any other id shows or hides the progress bar. Each branch casts its
 * argument to the type it expects.
 */
package pdf.viewer

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.View
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity
import dialogs.DialogFactory
import app.dialog.DialogType
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Lambda
import androidx.core.view.isVisible

class PdfLoadAction(private val activity: PDFViewerActivity, private val id : Int) : Lambda<Any?>(1), Function1<Any, Any?> {

    override fun invoke(obj: Any): Any? {
        return when(id) {
            0 -> {
                val response : ResponseBody = obj as ResponseBody
                // createTempFile throws IOException when its directory is missing, which would end
                // this branch with null, so the directory is created first.
                val cacheDir = File(activity.cacheDir, "files")
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                try {
                    // Copy the downloaded document into a temporary PDF file in the cache
                    val createTempFile : File = File.createTempFile("temp", ".pdf", cacheDir)
                    if(!createTempFile.exists())
                        cacheDir.mkdirs()
                    createTempFile.deleteOnExit()
                    // Both use blocks close their streams even if the copy throws partway.
                    response.byteStream().use { inputStream -> FileOutputStream(createTempFile).use { output -> inputStream.copyTo(output) } }
                    createTempFile
                }
                catch (e : IOException) {
                    e.printStackTrace()
                    null
                }
            }
            1 -> {
                val descriptor = ParcelFileDescriptor.open(obj as File, ParcelFileDescriptor.MODE_READ_ONLY)
                // If the renderer cannot be built, the descriptor is closed before the exception
                // is rethrown; on success the renderer holds it open.
                val pdfRenderer = try {
                    PdfRenderer(descriptor)
                } catch (e: Exception) {
                    descriptor.close()
                    throw e
                }
                with(pdfRenderer) {
                    // The activity keeps the renderer, and the adapter renders pages from that
                    // same instance.
                    activity.renderer = this
                    activity.binding.viewPager.adapter = PdfPageAdapter(this@with)
                }
            }
            2 -> {
                val error = obj as Throwable
                error.printStackTrace()
                // A throwable with no message falls back to the generic error string.
                val message = error.message ?: activity.getString(R.string.error_abstract)
                val customDialog = DialogFactory.create(DialogType.ERROR, null, message)
                customDialog.buttonOneListener = View.OnClickListener { activity.finish() }
                customDialog.show(activity.supportFragmentManager, "CustomDialog: Error")
            }
            else -> {
                activity.binding.progressBar.isVisible = obj as Boolean
                Unit
            }
        }
    }
}
