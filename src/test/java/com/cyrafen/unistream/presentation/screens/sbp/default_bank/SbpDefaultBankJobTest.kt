package com.cyrafen.unistream.presentation.screens.sbp.default_bank

import app.base.BaseBindingFragment
import app.binding.AccountBinding2
import app.binding.EditTextBinding
import app.binding.ImageTextBinding
import app.payments.AppApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.card.wrong
import com.cyrafen.unistream.presentation.screens.sbp.openWithAccount
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The app's account becomes the default bank for SBP transfers to the user's phone, by SMS code. */
@RunWith(RobolectricTestRunner::class)
class SbpDefaultBankJobTest : AppRun() {

    private val RootActivity.form get() = (screen() as BaseBindingFragment<*, *>).binding

    private fun isDefault() = runBlocking { GlobalContext.get().get<AppApi>().getUser() }.value!!.unistreamIsDefaultBank

    /** From the default-bank screen to the code screen, where [code] is typed and confirmed. */
    private fun RootActivity.assign(code: (String) -> String) {
        (form as AccountBinding2).actionButton.performClick()
        idle()
        assertEquals(R.id.sbp_assign_default_bank, destination())
        val codeForm = form as EditTextBinding
        codeForm.editText.setText(code(server.lastSms(phone)!!))
        codeForm.button.performClick()
        idle()
    }

    @Test
    fun theSmsCodeMakesTheAccountTheDefaultBank() {
        val activity = openWithAccount(R.id.sbp_default_bank)
        activity.assign { it }
        assertEquals(R.id.sbp_default_bank_assign_result, activity.destination())
        assertEquals(activity.getString(R.string.sbp_default_bank_assign_result_success), (activity.form as ImageTextBinding).valueView.text.toString())
        assertTrue(isDefault())
    }

    @Test
    fun aWrongCodeAssignsNothing() {
        val activity = openWithAccount(R.id.sbp_default_bank)
        activity.assign(::wrong)
        assertEquals(R.id.sbp_assign_default_bank, activity.destination())
        assertFalse(isDefault())
    }
}
