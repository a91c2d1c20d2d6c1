package com.cyrafen.unistream.presentation.screens.sbp

import android.os.Bundle
import android.os.Looper
import api.UnistreamApi
import app.payments.AppApi
import app.payments.SbpApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.presentation.root.RootActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.time.Duration

val sbpApi get() = GlobalContext.get().get<SbpApi>()

/** Whether the server holds the user's consent to data processing. */
fun agreesToProcessing() = runBlocking { GlobalContext.get().get<AppApi>().getUser() }.value!!.agreeToProcessing

/**
 * A signed-up user with one card account (and [money] roubles on it, sent in by SBP from another
 * bank) on the main screen, then [destination] opened with [args] as an action does.
 */
fun AppRun.openWithAccount(destination: Int, args: Bundle? = null, money: Int = 0): RootActivity {
    signUp()
    runBlocking {
        val api = GlobalContext.get().get<UnistreamApi>()
        api.requestBankAccountSmsConfirmation()
        api.confirmBankAccountSms(server.lastSms(phone)!!)
        api.addBankAccount("word")
        if (money > 0) {
            val account = sbpApi.getBankAccountsBalance().value!!.first().id.toString()
            sbpApi.getSbpOperation(sbpApi.createSbpPayment(account, "$money", "RUB", "100000000222", "").value!!.id)
        }
    }
    return show(destination, args)
}

/**
 * Lets time pass on the main looper's clock a second at a time, as the screens' status polling needs,
 * until [check] holds: the server's answers take real time, so a loaded machine needs more steps.
 */
fun AppRun.pass(check: () -> Unit) {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        try {
            return check()
        } catch (e: AssertionError) {
            if (System.currentTimeMillis() > end) throw AssertionError("Still failing after 30 s: ${e.message}", e)
        }
    }
}
