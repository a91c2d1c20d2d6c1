package com.cyrafen.unistream.presentation.screens.edo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import api.UnistreamApi
import app.main2.ActionMainToEdoConfirmOperation
import app.slidebutton.ShimmerAnimator
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.unifields.UniInputLayout
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.card.typeCode
import com.cyrafen.unistream.presentation.screens.card.wrong
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

/** Electronic documents: a cashier's operation confirmed by the client with an SMS code, or refused. */
@RunWith(RobolectricTestRunner::class)
class EdoConfirmOperationFragmentTest : AppRun() {

    private lateinit var id: String

    /** The operation a cashier opened ([opened]), as an edo push opens it from the main screen. */
    private fun openOperation(opened: () -> String = { server.cashierOperation(phone, "CashToUnistreamCard", 5000.0) }): RootActivity {
        signUp()
        id = opened()
        val activity = show(R.id.nav_main)
        activity.navController.navigate(ActionMainToEdoConfirmOperation(id))
        idle()
        return activity
    }

    private fun state() = runBlocking { GlobalContext.get().get<UnistreamApi>().getOperation("2", id, null).body()?.state }

    /** Drags the slide button's handle to its end and lets it snap home. */
    private fun RootActivity.slide() {
        val handle = findViewById<ViewGroup>(R.id.continueSlideButton)!!.getChildAt(1)
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 5000f,
            MotionEvent.ACTION_UP to 5000f).forEachIndexed { i, (action, x) ->
            handle.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, x, 10f, 0))
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        idle()
    }

    @Test
    fun agreedOperationIsConfirmedByTheSmsCode() {
        val activity = openOperation()
        assertEquals(String.format("%010d", id.toLong()),
            activity.findViewById<UniInputLayout>(R.id.controlTransactionNumberField)!!.inputValue)
        val amount = activity.findViewById<UniInputLayout>(R.id.sourceAmountField)!!
        assertEquals("5000.00" to "five thousand roubles 00 kopecks", amount.inputValue to amount.helper)
        assertEquals(activity.getString(R.string.edo_confirm_operation_fee_into, "50.00 RUB fifty roubles 00 kopecks"),
            activity.findViewById<TextView>(R.id.feeInfoTextView)!!.text.toString())
        for (box in listOf(R.id.conditionsForMakingTransfersCheckBox, R.id.processingOfPersonalDataCheckBox,
                R.id.usingSimpleElectronicSignCheckBox)) activity.findViewById<CheckBox>(box)!!.performClick()
        activity.slide()
        assertEquals(R.id.nav_edo_sms_confirm_operation, activity.destination())

        activity.typeCode(wrong(server.lastSms(phone)!!))
        idle()
        assertEquals(R.id.nav_edo_sms_confirm_operation, activity.destination())
        assertEquals("in_process", state())
        activity.typeCode(server.lastSms(phone)!!)
        idle()
        assertEquals(R.id.nav_edo_operation_status, activity.destination())
        assertEquals(activity.getString(R.string.edo_operation_status_code_successes),
            activity.findViewById<TextView>(R.id.titleText)!!.text.toString())
        assertEquals("finished", state())
        // The status screen's button leaves the confirmed operation's screens behind.
        activity.findViewById<View>(R.id.actionButton)!!.performClick()
        idle()
        assertEquals(R.id.nav_main, activity.destination())
    }

    @Test
    fun aCashiersTransferShowsItsRecipientAndCountry() {
        val activity = openOperation { server.cashierOperation(phone, "Transfer", 1000.0, "Aziz Karimov", "2") }
        assertEquals("Aziz Karimov", activity.findViewById<UniInputLayout>(R.id.recipientFullNameField)!!.inputValue)
        assertEquals("Uzbekistan", activity.findViewById<UniInputLayout>(R.id.recipientCountryField)!!.inputValue)
    }

    @Test
    fun slideWaitsForAllThreeAgreements() {
        val activity = openOperation()
        activity.findViewById<CheckBox>(R.id.conditionsForMakingTransfersCheckBox)!!.performClick()
        activity.findViewById<CheckBox>(R.id.processingOfPersonalDataCheckBox)!!.performClick()
        activity.slide()
        assertEquals(R.id.nav_edo_confirm_operation, activity.destination())
    }

    @Test
    fun backAsksAndYesRefusesTheOperation() {
        val activity = openOperation()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(R.id.nav_edo_confirm_operation, activity.destination())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.id.nav_edo_operation_status, activity.destination())
        assertEquals(activity.getString(R.string.edo_operation_status_cancle),
            activity.findViewById<TextView>(R.id.titleText)!!.text.toString())
        assertEquals("invalid", state())
    }

    @Test
    fun theSlideButtonOffTheScreenGlintsNoMore() {
        val activity = openOperation()
        val sweep = ReflectionHelpers.getField<ShimmerAnimator>(activity.findViewById(R.id.continueSlideButton), "glintAnimator").sweepAnimator
        activity.navController.navigate(R.id.nav_history)
        idle()
        var sweeps = 0
        sweep.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) { sweeps++ }
        })
        // Glints come three seconds apart.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertEquals(0, sweeps)
    }
}
