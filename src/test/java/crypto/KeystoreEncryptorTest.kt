package crypto

import android.app.Application
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.host.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeystoreEncryptorTest {

    @Test
    fun textComesBackFromItsCipherTextAndIv() {
        AndroidKeyStoreProvider.install()
        val encryptor = KeystoreEncryptor()
        val sealed = encryptor.encrypt("1234")
        val data = Base64.decode(sealed.cipherText, Base64.DEFAULT)
        assertNotEquals("1234", String(data))
        assertEquals("1234", encryptor.decrypt(data, Base64.decode(sealed.iv, Base64.DEFAULT)))
    }
}
