package com.cyrafen.unistream.presentation.screens.card

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.descendants
import android.widget.TextView
import app.payments.AppApi
import app.payments.OperationOrdersApi
import app.payments.SbpApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.request.UnistreamCardReplenishmentReq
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

/** The own card's screen, opened from the card list as a user does. */
fun AppRun.ownCardScreen(): RootActivity {
    val activity = show(R.id.nav_card_list)
    activity.findViewById<RecyclerView>(R.id.list)!!.findViewHolderForAdapterPosition(0)!!.itemView
        .findViewById<View>(R.id.contentLayout)!!.performClick()
    idle()
    return activity
}

/** Tops the own card up by [amount] through the card payout the top-up screens use, confirmed by its SMS code. */
fun AppRun.topUp(amount: String) = runBlocking {
    val orders = GlobalContext.get().get<OperationOrdersApi>()
    val request = UnistreamCardReplenishmentReq("4455667788", amount, accounts().single().id.toString(), "RUB", "Ivan", null, "Petrov", phone, "1")
    orders.confirmOperation(orders.createCardReplenishment(request).value!!.id, server.lastSms(phone))
}

/** Links another bank's card as the card-saving call of the repository does (named removeCard there). */
fun linkedCard(name: String = "Salary") = runBlocking {
    GlobalContext.get().get<AppApi>().removeCard(Card("", name, "4111111111111111", "12", "30", "", "", false, "", "", "", 0, 0, 0))
}

/** The user's other banks' cards as the server now has them. */
fun linkedCards() = runBlocking { GlobalContext.get().get<AppApi>().getCards() }.value.orEmpty()

/** Types [code] on the SMS screen's keyboard. */
fun RootActivity.typeCode(code: String) = code.forEach { digit ->
    findViewById<ViewGroup>(R.id.keyboard)!!.descendants.filterIsInstance<TextView>().first { it.text == digit.toString() }.performClick()
}

/** A code of the same length that is not [code]. */
fun wrong(code: String) = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
