package start;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric, the app's host here, has no PDF engine: its PdfRenderer breaks inside the
 * framework with a linkage error. As the app's host, this shadow makes it fail the way the
 * documented constructor does where a document can't be read, with an IOException, so the app's
 * own handling of that runs.
 */
@Implements(PdfRenderer.class)
public class HostPdfRenderer {
    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        throw new IOException("This host cannot render PDF pages");
    }
}
