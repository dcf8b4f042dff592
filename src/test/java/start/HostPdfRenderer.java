package start;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric, the app's host here, has no PDF engine: its PdfRenderer breaks inside the
 * framework with a linkage error. As the app's host, this shadow is a plain stand-in renderer: it
 * reads the document's page objects and their MediaBox (a page's own, or else its parent's) for
 * the page count and the page sizes in points, opens one page at a time, and renders a page as
 * blank white. A file that is no PDF fails as the documented constructor does, with an IOException.
 */
@Implements(PdfRenderer.class)
public class HostPdfRenderer {
    private static final Pattern OBJECT = Pattern.compile("(\\d+) \\d+ obj(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[([^\\]]*)\\]");
    private static final Pattern PARENT = Pattern.compile("/Parent\\s+(\\d+)\\s+\\d+\\s+R");

    @RealObject
    private PdfRenderer real;
    private final List<int[]> sizes = new ArrayList<>();
    private PdfRenderer.Page open;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // Read whole here; the descriptor is left open, as Robolectric can't close one on this JVM.
        byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("The file is not a PDF document");
        }
        Map<String, String> objects = new HashMap<>();
        List<String> pages = new ArrayList<>();
        for (Matcher object = OBJECT.matcher(text); object.find(); ) {
            objects.put(object.group(1), object.group(2));
            if (PAGE.matcher(object.group(2)).find()) {
                pages.add(object.group(2));
            }
        }
        for (String page : pages) {
            Matcher box = MEDIA_BOX.matcher(page);
            if (!box.find()) {
                // A page without a size of its own takes its parent's.
                Matcher parent = PARENT.matcher(page);
                box = MEDIA_BOX.matcher(parent.find() ? objects.getOrDefault(parent.group(1), "") : "");
                if (!box.find()) {
                    throw new IOException("A page of the document has no size");
                }
            }
            String[] corners = box.group(1).trim().split("\\s+");
            sizes.add(new int[] {
                Math.round(Float.parseFloat(corners[2]) - Float.parseFloat(corners[0])),
                Math.round(Float.parseFloat(corners[3]) - Float.parseFloat(corners[1])),
            });
        }
    }

    @Implementation
    protected int getPageCount() {
        return sizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (open != null) {
            throw new IllegalStateException("Another page is still open");
        }
        open = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
        return open;
    }

    /** Nothing to let go: the document was read whole when it was opened. */
    @Implementation
    protected void close() {
    }

    /** A page of the stand-in renderer: its size, and a render that paints the bitmap white. */
    @Implements(PdfRenderer.Page.class)
    public static class Page {
        private HostPdfRenderer renderer;
        private int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.renderer = Shadow.extract(renderer);
            size = this.renderer.sizes.get(index);
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            destination.eraseColor(Color.WHITE);
        }

        @Implementation
        protected void close() {
            renderer.open = null;
        }
    }
}
