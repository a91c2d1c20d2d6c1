package com.cyrafen.unistream

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.host.AndroidKeyStoreProvider
import stubs.server.BackendServer
import java.io.File

/**
 * The README's start command (not a test; run with -Dtest=StartApp): starts the back-end stand-in,
 * launches the app as Android does (the manifest's application, then its LAUNCHER activity),
 * prints the texts the first screen shows and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        AndroidKeyStoreProvider.install()
        val server = BackendServer.start(0)
        System.setProperty("app.backend.url", server.url())
        val context = RuntimeEnvironment.getApplication()
        // On a device FirebaseInitProvider does this; Robolectric starts no content providers.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // The first screen's loads run on worker threads against the server.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val root = activity.window.decorView
        println("First screen (${launcher.simpleName}):")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        server.stop()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
