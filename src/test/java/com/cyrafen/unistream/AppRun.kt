package com.cyrafen.unistream

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.payments.AppApi
import com.cyrafen.unistream.presentation.root.RootActivity
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.host.AndroidKeyStoreProvider
import stubs.server.BackendServer

/**
 * Base of the screen tests: the app as Android starts it (the manifest's App with its Koin modules,
 * then RootActivity) against the back-end stand-in.
 */
abstract class AppRun {

    lateinit var server: BackendServer
    val phone = "79001234567"

    @Before
    fun startServer() {
        AndroidKeyStoreProvider.install()
        server = BackendServer.start(0)
        System.setProperty("app.backend.url", server.url())
        // On a device FirebaseInitProvider does this; Robolectric starts no content providers.
        val context = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("app.backend.url")
        stopKoin()
    }

    fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /** The last launched activity's controller. */
    lateinit var controller: ActivityController<RootActivity>

    fun launch(intent: Intent? = null): RootActivity =
        Robolectric.buildActivity(RootActivity::class.java, intent).also { controller = it }.setup().get().also { idle() }

    /** The screen turned: the activity is made again from its saved state, as Android does; gives the new one. */
    fun rotate(): RootActivity = controller.recreate().get().also { idle() }

    fun RootActivity.destination() = navController.currentDestination?.id

    /** The screen the navigation host shows. */
    fun RootActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.hostFragment)?.childFragmentManager?.primaryNavigationFragment

    /** Signs up by SMS code and sets a PIN, as the sign-up and PIN screens do. */
    fun signUp(): AppApi = runBlocking {
        val main = GlobalContext.get().get<AppApi>()
        main.saveServerTime(phone, true, "1", "device-1", main.getServerTime().value)
        main.login(phone, "device-1", server.lastSms(phone), "fcm-token", "ad-id")
        main.savePushToken("2580")
        main
    }

    /** A signed-up user on the main screen, then [destination] opened with [args] as an action does. */
    fun open(destination: Int, args: Bundle? = null): RootActivity {
        signUp()
        return show(destination, args)
    }

    /** The signed-up user's main screen, then [destination] opened with [args] as an action does. */
    fun show(destination: Int, args: Bundle? = null): RootActivity {
        val activity = launch()
        activity.navigateToMainWithDefaults(R.id.nav_main)
        idle()
        if (destination != R.id.nav_main) activity.navController.navigate(destination, args)
        idle()
        return activity
    }

    /** Location permission granted and the device at [lat]/[lon]. */
    fun deviceAt(lat: Double, lon: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon })
    }

    /** Lays [this] list out on a phone-sized screen, so its rows exist, and taps the row at [position]. */
    fun RecyclerView.tapRow(position: Int) {
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        measure(exactly(1080), exactly(2000))
        layout(0, 0, 1080, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** The address the payment page's result [page] sends the web view on to: the one that returns the payer to the app. */
    fun returnAddress(page: String): String = Regex("url=([^\"]+)").find(page)!!.groupValues[1]

    /** Taps the action titled [title] as a user does: the nearest view that takes clicks. */
    fun View.tapText(title: String) {
        var view: View = (this as ViewGroup).descendants.filterIsInstance<TextView>().first { it.text.toString() == title }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }
}
