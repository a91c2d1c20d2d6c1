package com.cyrafen.unistream.presentation.screens.credit

import android.view.View
import android.widget.CheckBox
import androidx.core.os.bundleOf
import app.credit.nav.SenderFileCallback
import app.payments.AppApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Category
import com.cyrafen.unistream.domen.model.CreditData
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment
import com.cyrafen.unistream.utils.file_manager.FileAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import java.io.File

/** Credit repayment: the form, the sender's names and document, then the created operation's confirmation. */
@RunWith(RobolectricTestRunner::class)
class CreditRepaymentTest : AppRun() {

    /** The sender's passport and address as a repeated payment carries them. */
    private fun filledRequirements() = Category.creditPaymentCategories.flatMap { it.fields }.onEach {
        it.value = when (it.identifier) {
            "client_sender_birthDate", "sender_documents_IssueDate" -> "1990-01-02"
            "sender_address_CountryCode" -> "RUS"
            "sender_documents_Type" -> "passport"
            "sender_documents_IssuerDepartmentCode" -> "770-001"
            "sender_documents_Number" -> "123456"
            else -> "Moscow"
        }
    }

    @Test
    fun repaymentGoesFromFormThroughSenderToConfirmation() {
        val data = CreditData(contractNumber = "AB12345678", amount = 1500.0, additionalRequirements = filledRequirements())
        // Lists the app loads before (sign-up's countries, the profile's document types) prefill the pickers.
        runBlocking { GlobalContext.get().get<AppApi>().run { loadCountries(); getDocumentTypes() } }
        val activity = open(R.id.nav_credit, bundleOf("creditData" to data))
        val form = activity.screen()!!.requireView()
        val submit = form.findViewById<View>(R.id.submitButton)!!
        form.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        assertFalse(submit.isEnabled)
        form.findViewById<CheckBox>(R.id.secondCheckBox)!!.isChecked = true
        assertTrue(submit.isEnabled)
        submit.performClick()
        idle()
        assertEquals(R.id.nav_credit_sender, activity.destination())

        val sender = activity.screen() as CreditSenderFragment
        val view = sender.requireView()
        view.findViewById<EditableFieldComponent>(R.id.lastNameView)!!.setValue("Ivanov")
        view.findViewById<EditableFieldComponent>(R.id.firstNameView)!!.setValue("Ivan")
        val photo = File.createTempFile("passport", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        SenderFileCallback(sender).onSuccess(photo, FileAction.TAKE_PICTURE)
        idle()
        val next = view.findViewById<View>(R.id.continueButton)!!
        assertTrue(next.isEnabled)
        next.performClick()
        idle()

        assertEquals(R.id.nav_credit_confirmation, activity.destination())
    }
}
