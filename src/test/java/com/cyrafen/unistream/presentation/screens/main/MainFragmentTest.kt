package com.cyrafen.unistream.presentation.screens.main

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.payments.AppApi
import app.payments.OperationOrdersApi
import app.payments.SbpApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.domen.model.toQrCodePaymentData
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.profile.hide_balance.HideBalanceFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import ui.dialog.BannerDialog
import ui.dialog.LoadingDialog
import java.time.Duration

/** The main screen after sign-in: the user's cards with their balances from the server. */
@RunWith(RobolectricTestRunner::class)
class MainFragmentTest : AppRun() {

    /** Orders the own card as the card confirmation screens do (SMS code, then the code word). */
    private fun orderCard() = runBlocking {
        val main = signUp()
        main.syncData()
        main.verifyEmail(server.lastSms(phone))
        GlobalContext.get().get<OperationOrdersApi>().cancelOrder("word")
    }

    private fun balanceShown(activity: RootActivity = open(R.id.nav_main)): String {
        val cards = activity.screen()!!.requireView().findViewById<RecyclerView>(R.id.firstList)!!
        assertEquals(1, cards.adapter!!.itemCount)
        return cards.getChildAt(0)!!.findViewById<TextView>(R.id.balanceView)!!.text.toString()
    }

    @Test
    fun showsTheOwnCardWithItsBalance() {
        orderCard()
        assertEquals("0,00 ₽", balanceShown())
    }

    @Test
    fun theLoadingIndicatorGoesOnceTheDocumentsDemandIsLoaded() {
        signUp()
        // The server asks the device to confirm the user's documents; the screen loads the document types for it.
        server.demandDocumentsConfirmation(phone)
        val main = show(R.id.nav_main).screen() as MainFragment
        assertFalse(main.viewModel.loading.value == true)
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<LoadingDialog>().none { it.isShowing })
    }

    @Test
    fun eachActionOpensItsScreen() {
        orderCard()
        val activity = open(R.id.nav_main)
        val actions = mapOf(R.string.main_send_transfer to R.id.nav_transfer, R.string.main_transfer to R.id.nav_transfer_country,
            R.string.main_replenish to R.id.nav_unistream_card_replenishment, R.string.main_mobile to R.id.nav_mobile,
            R.string.main_credit_payment to R.id.nav_credit, R.string.main_qr_code_payment to R.id.nav_qr_code_payment,
            R.string.main_sbp_payment to R.id.sbp_main)
        val opened = mutableListOf<Int>()
        activity.navController.addOnDestinationChangedListener { _, destination, _ -> opened += destination.id }
        for ((title, destination) in actions) {
            activity.screen()!!.requireView().tapText(activity.getString(title))
            idle()
            // A screen may go on at once (SBP main to its first-time flip screen) or close (QR payment with no code).
            assertTrue(destination in opened)
            activity.navController.popBackStack(R.id.nav_main, false)
            idle()
        }
    }

    @Test
    fun bannersShowThePopUpClosesForGoodAndTheMainOneLeadsToATransfer() {
        val activity = open(R.id.nav_main)
        val dialog = activity.supportFragmentManager.findFragmentByTag(BannerDialog::class.java.name) as BannerDialog
        assertEquals("Transfers abroad", dialog.requireView().findViewById<TextView>(R.id.titleView)!!.text.toString())
        dialog.requireView().findViewById<View>(R.id.nextButton)!!.performClick()
        idle()
        assertNull(runBlocking { GlobalContext.get().get<AppApi>().loadBanner(false) }.value)

        // The banner names a country abroad, so the transfer opens on its form.
        activity.screen()!!.requireView().findViewById<RecyclerView>(R.id.bottomList)!!.getChildAt(0)!!.performClick()
        idle()
        assertEquals(R.id.nav_transfer, activity.destination())
        val data = activity.navController.currentBackStackEntry?.arguments?.getSerializable("transferData") as TransferData
        assertEquals("Uzbekistan", data.recipientCountry?.title)
    }

    @Test
    fun theBadgeShowsUnreadNotificationsFromTheServer() {
        signUp()
        val main = show(R.id.nav_main).screen() as MainFragment
        assertEquals(R.drawable.ic_notification, shadowOf(main.binding.appBar.menu.findItem(R.id.menu_item_notification)!!.icon).createdFromResId)

        server.cashierOperation(phone, "Transfer", 1000.0, "Aziz Karimov", "2")
        val fresh = show(R.id.nav_main).screen() as MainFragment
        assertEquals(R.drawable.ic_notification_new, shadowOf(fresh.binding.appBar.menu.findItem(R.id.menu_item_notification)!!.icon).createdFromResId)
    }

    /** A phone with a motion sensor (added before the app starts); the function moves it 7 times, [gapMs] apart. */
    private fun shaker(): (gapMs: Long) -> Unit {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)!!
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION)
        shadowOf(sensors).addSensor(sensor)
        return { gapMs ->
            for (i in 1..7) shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(5f, 0f, 0f)).setTimestamp(i * gapMs * 1_000_000L).build())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            idle()
        }
    }

    @Test
    fun aShakeHidesTheBalancesAndTheNextShowsThem() {
        val shake = shaker()
        orderCard()
        val activity = show(R.id.nav_main)
        // Slow movements, 2 s apart, are no shake.
        shake(2000)
        assertEquals("0,00 ₽", balanceShown(activity))
        shake(100)
        assertEquals("•••", balanceShown(activity))
        shake(100)
        assertEquals("0,00 ₽", balanceShown(activity))
    }

    @Test
    fun hidingAlwaysInTheProfileKeepsTheBalancesHiddenThroughAShake() {
        val shake = shaker()
        orderCard()
        val activity = show(R.id.nav_hide_balance)
        (activity.screen() as HideBalanceFragment).binding.secondSwitch.performClick()
        activity.navController.popBackStack()
        idle()
        assertEquals("•••", balanceShown(activity))
        shake(100)
        assertEquals("•••", balanceShown(activity))
    }

    @Test
    fun theIdentificationPanelShowsUntilTheUserIsIdentifiedWhetherBalancesAreHiddenOrNot() {
        orderCard()
        fun panelShown() = (show(R.id.nav_main).screen() as MainFragment).binding.header.root.visibility == View.VISIBLE
        assertTrue(panelShown())
        // Opened again, the screen loads through its refresh.
        assertTrue(panelShown())
        runBlocking { GlobalContext.get().get<SbpApi>().checkSbpPayment(hashMapOf("sender_documents_Type" to "35",
            "sender_documents_Series" to "4510", "sender_documents_Number" to "123456", "client_sender_birthDate" to "1990-06-01")) }
        (show(R.id.nav_hide_balance).screen() as HideBalanceFragment).binding.secondSwitch.performClick()
        assertFalse(panelShown())
    }

    @Test
    fun qrLinksFromOutsideGoOnToTheirScreens() {
        orderCard()
        val activity = show(R.id.nav_main)
        /** The main screen as the app opens it for a link (RootActivity puts the link into MainArgs). */
        fun mainWith(args: MainArgs): Int? {
            activity.navController.navigate(R.id.nav_main, bundleOf("data" to args))
            idle()
            return activity.destination()
        }
        assertEquals(R.id.link_account, mainWith(MainArgs(qrCodeId = "AD100")))
        val payment = "https://qr-sbpay.unistream.ru/AD200?type=02&sum=12345&cur=RUB".toQrCodePaymentData()
        assertEquals(R.id.nav_qr_code_payment, mainWith(MainArgs(qrCodePaymentData = payment)))
        // SBP settings opens and goes on to its first-time flip screen.
        assertEquals(R.id.nav_flip, mainWith(MainArgs(sbpSettingsOpen = true)))
        activity.navController.getBackStackEntry(R.id.sbp_settings)
    }

    @Test
    fun aLinkFromOutsideOpensItsPageInTheWebView() {
        val activity = open(R.id.nav_main)
        activity.navController.navigate(R.id.nav_main, bundleOf("data" to MainArgs(url = "https://transfers.example/news.html")))
        idle()
        assertEquals(R.id.nav_common_web_view, activity.destination())
        val page = activity.screen()!!.requireView().findViewById<WebView>(R.id.webView)!!
        assertEquals("https://transfers.example/news.html", shadowOf(page).lastLoadedUrl)
    }
}
