package bankcard

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileUtilsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pickedDocumentIsCopiedIntoTheCacheUnderItsName() {
        val uri = Uri.parse("content://com.example.documents/document/receipt.pdf")
        shadowOf(context.contentResolver).registerInputStream(uri, "%PDF-1.4".byteInputStream())
        val path = FileUtils.getPathFromUri(context, uri)
        assertEquals(File(context.cacheDir, "receipt.pdf").path, path)
        assertEquals("%PDF-1.4", File(path!!).readText())
    }
}
