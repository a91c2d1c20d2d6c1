package app.repository.impl

import api.AuthInterceptor
import api.UnistreamApi
import app.di.AppModuleHolder
import com.cyrafen.unistream.data.local.Prefs
import crypto.KeystoreEncryptor
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import stubs.host.AndroidKeyStoreProvider
import stubs.server.BackendServer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Starts the back-end stand-in and Koin with the API layer, Prefs and [repositories] pointed at it. */
fun startServer(repositories: Module): BackendServer {
    AndroidKeyStoreProvider.install()
    val server = BackendServer.start(0)
    System.setProperty("app.backend.url", server.url())
    startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(AppModuleHolder.appModule, module { single { Prefs(get(), KeystoreEncryptor()) } }, repositories)
    }
    return server
}

fun BackendServer.stopWithKoin() {
    stopKoin()
    stop()
    System.clearProperty("app.backend.url")
}

/** Signs [phone] up through the app's API with the SMS code the server sent, and keeps the session. */
fun signUp(server: BackendServer, phone: String) = runBlocking {
    val api = GlobalContext.get().get<UnistreamApi>()
    val date = "20261217100000"
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(BackendServer.SIGNATURE_KEY.toByteArray(), "HmacSHA256"))
    val signature = mac.doFinal("$date\n$phone".toByteArray()).joinToString("") { "%02x".format(it) }
    api.registerUser("3", signature, date, phone, "device-1", "android", true, "1")
    val tokens = api.confirmUser(phone, "device-1", "android", server.lastSms(phone)!!, "", "").body()!!
    GlobalContext.get().get<AuthInterceptor>().saveTokens(tokens.accessToken!!, tokens.refreshToken!!)
}
