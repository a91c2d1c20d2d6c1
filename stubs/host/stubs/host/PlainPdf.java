package stubs.host;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the pdfium part behind PdfRenderer (PdfProcessor), whose native library Robolectric
 * lacks. It reads the document's own structure: each page dictionary (/Type /Page) in file order,
 * sized by its /MediaBox (else the document's first one) in points. Pages render blank: the bitmap
 * is left as it is. Registered in src/test/resources/robolectric.properties.
 */
@Implements(value = PdfProcessor.class, isInAndroidSdk = false)
public class PlainPdf {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");
    private static final Pattern BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)");

    private final List<int[]> pages = new ArrayList<>();

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        String text = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        Matcher first = BOX.matcher(text);
        int[] size = first.find() ? size(first) : new int[]{612, 792};
        for (String object : text.split("endobj")) {
            if (!PAGE.matcher(object).find()) continue;
            Matcher box = BOX.matcher(object);
            pages.add(box.find() ? size(box) : size);
        }
        if (pages.isEmpty()) throw new IOException("file not in PDF format or corrupted");
    }

    private static int[] size(Matcher box) {
        return new int[]{(int) (Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1))),
                (int) (Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2)))};
    }

    @Implementation
    protected int getNumPages() { return pages.size(); }

    @Implementation
    protected int getPageWidth(int index) { return pages.get(index)[0]; }

    @Implementation
    protected int getPageHeight(int index) { return pages.get(index)[1]; }

    @Implementation
    protected void renderPage(int index, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forPrint) {}

    @Implementation
    protected void retainPage(int index) {}

    @Implementation
    protected void releasePage(int index) {}

    @Implementation
    protected void ensurePdfDestroyed() {}
}
