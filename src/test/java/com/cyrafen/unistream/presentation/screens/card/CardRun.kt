package com.cyrafen.unistream.presentation.screens.card

import android.view.ViewGroup
import androidx.core.view.descendants
import android.widget.TextView
import app.payments.AppApi
import app.payments.OperationOrdersApi
import app.payments.SbpApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.root.RootActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/** A signed-up user whose document photo the server has, as the identification screen sends it. */
fun AppRun.identified(): AppApi = runBlocking {
    val app = signUp()
    app.uploadDocument(File.createTempFile("passport", ".jpg"))
    app
}

/**
 * Opens the app's own card account (SMS code, then code word), as the virtual card screens do, and
 * loads the accounts as the main screen does.
 */
fun AppRun.ownCard(codeWord: String = "Secret 1") = runBlocking {
    val app = GlobalContext.get().get<AppApi>()
    app.syncData()
    app.verifyEmail(server.lastSms(phone))
    GlobalContext.get().get<OperationOrdersApi>().cancelOrder(codeWord)
    GlobalContext.get().get<SbpApi>().getBankAccountsBalance()
}

/** The user's card accounts as the server now has them. */
fun accounts() = runBlocking { GlobalContext.get().get<SbpApi>().getBankAccountsBalance() }.value.orEmpty()

/** Types [code] on the SMS screen's keyboard. */
fun RootActivity.typeCode(code: String) = code.forEach { digit ->
    findViewById<ViewGroup>(R.id.keyboard)!!.descendants.filterIsInstance<TextView>().first { it.text == digit.toString() }.performClick()
}

/** A code of the same length that is not [code]. */
fun wrong(code: String) = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
