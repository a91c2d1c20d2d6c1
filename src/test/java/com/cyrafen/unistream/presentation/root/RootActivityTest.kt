package com.cyrafen.unistream.presentation.root

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.card.identified
import com.cyrafen.unistream.presentation.screens.main.MainArgs
import com.cyrafen.unistream.presentation.screens.notification.list.NotificationListFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * RootActivity as Android starts it (the manifest's App, whose Koin modules it uses), against the
 * back-end stand-in: the start screen, the bottom menu, the no-internet hint, technical works and a
 * launch intent naming a screen.
 */
@RunWith(RobolectricTestRunner::class)
class RootActivityTest : AppRun() {

    @Test
    fun firstLaunchShowsSignUp() {
        assertEquals(R.id.nav_sign_up, launch().destination())
    }

    @Test
    fun signedInLaunchAsksForThePinAndAPushGoesThroughSignIn() {
        signUp()
        assertEquals(R.id.nav_sign_in, launch().destination())

        val push = Intent().putExtra("EXTRA_FRAGMENT_NAME", NotificationListFragment::class.java.name)
            .putExtra("EXTRA_URL", "n-1").putExtra("EXTRA_PUSH_ID", "p-1")
        val activity = launch(push)
        assertEquals(R.id.nav_sign_in, activity.destination())
        val args = activity.navController.currentBackStackEntry?.arguments?.getSerializable("data") as MainArgs
        assertEquals("n-1", args.url)
        assertEquals("p-1", args.pushId)
    }

    /** Opens [link] as another app would: the app found for it, launched on it; the arguments sign-in carries on. */
    private fun open(link: String): MainArgs {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val found = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(RootActivity::class.java.name, found.name)
        // One instance takes every link (onNewIntent), even from another app's task.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, found.launchMode)
        val activity = launch(view.setClassName(found.packageName, found.name))
        assertEquals(R.id.nav_sign_in, activity.destination())
        return activity.navController.currentBackStackEntry?.arguments?.getSerializable("data") as MainArgs
    }

    @Test
    fun linksFromOutsideOpenTheAppForTheScreensTheyName() {
        signUp()
        assertEquals("p-7", open("uni://p-7").pushId)
        assertEquals("intent-7", open("bank100000000042://sbpay/x/intent-7").tokenIntentId)
        assertEquals(400.0, open("https://qr-sbpay.unistream.ru/QR42?sum=40000").qrCodePaymentData!!.amount, 0.0)
        assertEquals("QR42", open("bank100000000042://qr.nspk.ru/QR42").qrCodePaymentData!!.id)
        assertEquals("SUB9", open("bank100000000042://sub.nspk.ru/SUB9").qrCodeId)
        assertEquals(true, open("bank100000000042://me2mepull.nspk.ru/x").sbpSettingsOpen)
    }

    @Test
    fun bottomMenuIsShownAndEachItemOpensItsTab() {
        identified()
        val activity = show(R.id.nav_main)
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        for (tab in listOf(R.id.nav_card_list, R.id.nav_history, R.id.nav_points_map, R.id.nav_profile, R.id.nav_main)) {
            assertTrue(menu.isShown && menu.height > 0)
            menu.findViewById<View>(tab)!!.performClick()
            idle()
            assertEquals(tab, activity.destination())
        }
        assertTrue(menu.isShown && menu.height > 0)
    }

    @Test
    fun noInternetHintFollowsTheConnection() {
        val activity = launch()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val hint = activity.findViewById<View>(R.id.noInternetLayout)!!

        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertEquals(View.VISIBLE, hint.visibility)

        shadowOf(connectivity).setDefaultNetworkActive(true)
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertEquals(View.GONE, hint.visibility)
    }

    @Test
    fun technicalWorksOnTheServerShowTheShutdownScreenUntilTheyEnd() {
        server.startTechnicalWork("Technical works until", "10:00")
        val shutdown = launch().findViewById<View>(R.id.shutdownLayout)!!
        assertEquals(View.VISIBLE, shutdown.visibility)
        assertEquals("Technical works until 10:00", shutdown.findViewById<TextView>(R.id.messageView)!!.text.toString())
        server.endTechnicalWork()
        // The screen stays for the activity's life; the app's next start shows none.
        assertEquals(View.GONE, launch().findViewById<View>(R.id.shutdownLayout)!!.visibility)
    }
}
