package com.cyrafen.unistream.presentation.screens.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import ui.dialog.FileChooserDialog
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.dialog.input.TextInputDialog
import app.payments.AppApi
import app.payments.SbpApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.data.local.Prefs
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import com.cyrafen.unistream.presentation.screens.profile.occurring_problems.OccurringProblemsFragment
import com.cyrafen.unistream.presentation.screens.profile.hide_balance.HideBalanceFragment
import com.cyrafen.unistream.presentation.screens.profile.message.MessageFragment
import com.cyrafen.unistream.presentation.screens.profile.security.SecurityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.FullScreenLocalesDialog
import com.cyrafen.unistream.domen.model.AvailableLocale
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import com.cyrafen.unistream.presentation.screens.profile.personal_data.PersonalDataFragment
import com.cyrafen.unistream.presentation.custom.fields.DateFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.SelectableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The profile tab and its settings: each row opens its screen; security, hide balance and support do their work. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppRun() {

    private val api get() = GlobalContext.get().get<AppApi>()

    @Test
    fun profileRowsOpenTheirScreens() {
        val activity = open(R.id.nav_profile)
        for ((row, screen) in listOf(R.id.personalDataView to R.id.nav_personal_data, R.id.securityView to R.id.nav_security,
                R.id.contactUsView to R.id.nav_support, R.id.informationView to R.id.nav_info)) {
            assertTrue(activity.findViewById<TextView>(row)!!.text.isNotBlank())
            activity.findViewById<View>(row)!!.performClick()
            idle()
            assertEquals(screen, activity.destination())
            activity.navController.popBackStack()
            idle()
        }
    }

    @Test
    fun informationAndProblemRowsOpenTheirPagesInTheWebView() {
        val activity = open(R.id.nav_info)
        activity.findViewById<View>(R.id.feesView)!!.performClick()
        idle()
        assertEquals(R.id.nav_common_web_view, activity.destination())
        assertEquals("https://mobile-transfers.provider.example/information/tarifs.html",
            shadowOf(activity.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
        activity.navController.popBackStack()
        idle()
        activity.findViewById<View>(R.id.problemsView)!!.performClick()
        idle()
        assertEquals(R.id.nav_occurring_problems, activity.destination())
        (activity.screen() as OccurringProblemsFragment).binding.subValueText.performClick()
        idle()
        assertEquals(R.id.nav_common_web_view, activity.destination())
        assertEquals(activity.getString(R.string.occurring_problems_error_identification),
            activity.findViewById<UniAppBar>(R.id.commonWebViewToolbarToolbar)!!.title)
        assertEquals("https://transfers.example/information/identification.html",
            shadowOf(activity.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }

    @Test
    fun bothOfferRowsShowTheirDocumentPageByPage() {
        val activity = open(R.id.nav_profile)
        for (row in listOf(R.id.offerView, R.id.offerKzView)) {
            activity.findViewById<View>(row)!!.performClick()
            idle()
            assertEquals(R.id.nav_common_web_view, activity.destination())
            assertFalse(activity.findViewById<View>(R.id.webView)!!.isShown)
            val pages = (activity.findViewById<ViewGroup>(R.id.pdfView)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
            assertEquals(1, pages.childCount)
            assertEquals(842, ((pages.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap.height)
            activity.navController.popBackStack()
            idle()
        }
    }

    @Test
    fun choosingALanguageStoresItAndRelabelsTheProfile() {
        val activity = open(R.id.nav_profile)
        activity.findViewById<View>(R.id.languageView)!!.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(FullScreenLocalesDialog::class.java.name)!!
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.localesView)!!
        list.tapRow(AvailableLocale.EN.ordinal)
        assertEquals("en", api.locale)
        assertEquals("en", activity.resources.configuration.locale.language)
        RuntimeEnvironment.setQualifiers("ru")
        assertEquals("en", launch().resources.configuration.locale.language)
    }

    @Test
    fun choosingRussianShowsTheProfileRowsAndTheBottomMenuInRussian() {
        val activity = open(R.id.nav_profile)
        val language = activity.findViewById<TextView>(R.id.languageView)!!
        for ((locale, label) in listOf(AvailableLocale.EN to "Language", AvailableLocale.RU to "Язык")) {
            language.performClick()
            idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag(FullScreenLocalesDialog::class.java.name)!!
            dialog.requireView().findViewById<RecyclerView>(R.id.localesView)!!.tapRow(locale.ordinal)
            assertEquals(label, language.text.toString())
        }
        assertEquals("Безопасность", activity.findViewById<TextView>(R.id.securityView)!!.text.toString())
        val title = activity.findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)!!
        assertEquals("Профиль", title.title.toString())
        assertTrue(title.height > 0 && activity.findViewById<UniAppBar>(R.id.profileToolbar)!!.title.isNullOrEmpty())
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.menu
        assertEquals("Профиль", menu.findItem(R.id.nav_profile).title.toString())
        assertEquals("Карты", launch().findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.menu.findItem(R.id.nav_card_list).title.toString())
    }

    @Test
    fun editedPersonalDataIsSavedOnceTheDocumentFieldsAreValid() {
        val activity = open(R.id.nav_profile)
        activity.findViewById<View>(R.id.personalDataView)!!.performClick()
        idle()
        (activity.screen() as PersonalDataFragment).binding.phoneField.view.setText("Anna")
        assertFalse((activity.screen() as PersonalDataFragment).binding.saveButton.isEnabled)
        runBlocking { GlobalContext.get().get<SbpApi>().checkSbpPayment(hashMapOf("sender_documents_Type" to "35",
            "sender_documents_Series" to "4510", "sender_documents_Number" to "123456", "client_sender_birthDate" to "1990-06-01")) }
        activity.navController.popBackStack()
        idle()
        activity.findViewById<View>(R.id.personalDataView)!!.performClick()
        idle()
        val binding = (activity.screen() as PersonalDataFragment).binding
        assertFalse(binding.saveButton.isEnabled)
        binding.phoneField.view.setText("Anna")
        binding.nameField.view.setText("Petrova")
        assertTrue(binding.saveButton.isEnabled)
        binding.saveButton.performClick()
        idle()
        runBlocking { api.getUser() }
        assertEquals("Anna Petrova", api.userFlow.value!!.let { "${it.firstName} ${it.lastName}" })
    }

    @Test
    fun aDocumentFieldEditAloneEnablesSaveAndKeepsOnlyLettersDigitsAndPunctuation() {
        val activity = open(R.id.nav_profile)
        runBlocking { GlobalContext.get().get<SbpApi>().checkSbpPayment(hashMapOf("sender_documents_Type" to "35",
            "sender_documents_Series" to "4510", "sender_documents_Number" to "123456", "client_sender_birthDate" to "1990-06-01")) }
        activity.findViewById<View>(R.id.personalDataView)!!.performClick()
        idle()
        val binding = (activity.screen() as PersonalDataFragment).binding
        var number: ValidatableField? = null
        binding.categories.forEachField { if (it.fieldTag == "sender_documents_Number") number = it }
        assertTrue(number!!.view.isShown && number!!.view.width > 0)
        // The document type is picked from a list, the birth date shown as a date.
        val fields = mutableListOf<ValidatableField>()
        binding.categories.forEachField { fields += it }
        assertEquals("Passport", fields.filterIsInstance<SelectableFieldComponent>().single().view.text.toString())
        assertEquals("01.06.1990", fields.filterIsInstance<DateFieldComponent>().single().view.text.toString())
        number!!.value = "654321✓"
        assertEquals("654321", number!!.value)
        assertTrue(binding.saveButton.isEnabled)
        binding.saveButton.performClick()
        idle()
        runBlocking { api.getUser() }
        assertEquals("654321", api.userFlow.value!!.additionalRequirements[0].fields.first { it.identifier == "sender_documents_Number" }.userValue)
    }

    @Test
    fun theInnIsSavedOnlyWithTenOrTwelveCharacters() {
        val activity = open(R.id.nav_profile)
        activity.findViewById<View>(R.id.innView)!!.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(TextInputDialog::class.java.name)!!.requireView()
        dialog.findViewById<TextView>(R.id.inputView)!!.text = "12345678901"
        dialog.findViewById<View>(R.id.readyButton)!!.performClick()
        idle()
        assertTrue(dialog.findViewById<View>(R.id.errorView)!!.isShown)
        dialog.findViewById<TextView>(R.id.inputView)!!.text = "123456789012"
        dialog.findViewById<View>(R.id.readyButton)!!.performClick()
        idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(TextInputDialog::class.java.name))
        runBlocking { api.getUser() }
        assertEquals("123456789012", api.userFlow.value!!.inn)
    }

    @Test
    fun loggingOutForgetsThePinAndReturnsToSignUp() {
        val activity = open(R.id.nav_profile)
        activity.findViewById<UniAppBar>(R.id.profileToolbar)!!.menu.performIdentifierAction(R.id.menu_item_logout, 0)
        idle()
        assertEquals(R.id.nav_sign_up, activity.destination())
        assertEquals("", GlobalContext.get().get<Prefs>().pin)
    }

    @Test
    fun theNewsSwitchSendsTheAdAgreement() {
        val activity = open(R.id.nav_profile)
        val news = activity.findViewById<CompoundButton>(R.id.newsView)!!
        val before = news.isChecked
        news.performClick()
        idle()
        runBlocking { api.getUser() }
        assertEquals(!before, api.userFlow.value!!.adAgreement)
        assertEquals(!before, news.isChecked)
    }

    @Test
    fun resettingTheAccessCodeAsksFirstAndThenClearsThePin() {
        val activity = open(R.id.nav_security)
        (activity.screen() as SecurityFragment).binding.headerText.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("2580", GlobalContext.get().get<Prefs>().pin)
        (activity.screen() as SecurityFragment).binding.headerText.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("", GlobalContext.get().get<Prefs>().pin)
    }

    @Test
    fun biometricSignInTurnsOffAtOnceAndOnOnlyOnceTheFingerprintIsAccepted() {
        val activity = open(R.id.nav_security)
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val switch = (activity.screen() as SecurityFragment).binding.settingsSwitch
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(api.isBiometricsEnabled())
        switch.performClick()
        idle()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled")
        idle()
        assertFalse(switch.isChecked)
        assertFalse(api.isBiometricsEnabled())
        switch.performClick()
        idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertTrue(api.isBiometricsEnabled())
    }

    @Test
    fun hidingAlwaysAndHidingByMotionExcludeEachOther() {
        val activity = open(R.id.nav_hide_balance)
        val binding = (activity.screen() as HideBalanceFragment).binding
        assertFalse(api.isBalanceHidden())
        binding.secondSwitch.performClick()
        idle()
        assertTrue(api.isBalanceHidden())
        assertFalse(binding.firstSwitch.isChecked)
        binding.firstSwitch.performClick()
        idle()
        assertFalse(api.isBalanceHidden())
        assertTrue(api.isBalanceHiddenByMotion())
        assertFalse(binding.secondSwitch.isChecked)
    }

    @Test
    fun supportMessageNeedsTwentyCharactersAndIsSent() {
        val activity = open(R.id.nav_support)
        activity.findViewById<View>(R.id.secondCard)!!.performClick()
        idle()
        assertEquals(R.id.nav_message, activity.destination())
        val binding = (activity.screen() as MessageFragment).binding
        binding.emailView.inputValue = "user@mail.example"
        binding.messageView.inputValue = "The app is slow"
        assertFalse(binding.sendButton.isEnabled)
        binding.messageView.inputValue = "The app is slow when I open it"
        assertTrue(binding.sendButton.isEnabled)
        binding.sendButton.performClick()
        idle()
        assertEquals(activity.getString(R.string.support_message_sent), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("user@mail.example\nThe app is slow when I open it"), server.messages(phone))
        assertEquals(R.id.nav_support, activity.destination())
    }

    @Test
    fun aPickedDocumentIsAttachedAndSentWithTheMessage() {
        val activity = open(R.id.nav_support)
        activity.findViewById<View>(R.id.secondCard)!!.performClick()
        idle()
        val binding = (activity.screen() as MessageFragment).binding
        binding.fileAttachButton.performClick()
        idle()
        val chooser = activity.screen()!!.childFragmentManager.findFragmentByTag(FileChooserDialog::class.java.name)!!
        (chooser.requireView().findViewById<ViewGroup>(R.id.linearLayout)!!.getChildAt(2)).performClick()
        val file = File(activity.cacheDir, "receipt.pdf").apply { writeText("%PDF-1.4") }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(file)))
        idle()
        assertEquals("receipt.pdf", binding.fileView.name)
        binding.emailView.inputValue = "user@mail.example"
        binding.messageView.inputValue = "The receipt of my transfer is attached"
        binding.sendButton.performClick()
        idle()
        assertEquals(listOf("user@mail.example\nThe receipt of my transfer is attached"), server.messages(phone))
    }

    @Test
    fun thePhoneCardDialsTheSupportLine() {
        val activity = open(R.id.nav_support)
        activity.findViewById<View>(R.id.firstCard)!!.performClick()
        idle()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+78000000000", dial.dataString)
    }
}
