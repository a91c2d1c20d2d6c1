/*
 * Encrypts and decrypts UTF-8 strings with a 256-bit AES key kept in the Android Keystore under a
 * fixed alias, using CBC mode with PKCS7 padding. The key getter creates the key on first use and
 * returns the stored key after that, so encrypt and decrypt work with the same key. Encrypt
 * returns the IV that the cipher chose. Decrypt takes raw bytes, so the Base64 fields must be
 * decoded first.
 */
package crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties.BLOCK_MODE_CBC
import android.security.keystore.KeyProperties.ENCRYPTION_PADDING_PKCS7
import android.security.keystore.KeyProperties.PURPOSE_DECRYPT
import android.security.keystore.KeyProperties.PURPOSE_ENCRYPT
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class KeystoreEncryptor : Encryptor {

    private val key: SecretKey
        get() {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            // The keystore must be loaded before it can be read.
            keyStore.load(null)
            val existingKey = keyStore.getKey(KEYSTORE_ALIAS, null)
            if (existingKey != null) {
                return existingKey as SecretKey
            }

            // The key is made for both purposes, and its block mode and padding must match
            // CIPHER_TRANSFORMATION, or the cipher will not accept it.
            val builder = KeyGenParameterSpec.Builder(KEYSTORE_ALIAS, PURPOSE_ENCRYPT or PURPOSE_DECRYPT)
                .setBlockModes(BLOCK_MODE_CBC)
                .setEncryptionPaddings(ENCRYPTION_PADDING_PKCS7)
                .setKeySize(256)
                .setUserAuthenticationRequired(false)

            val keyGenSpec = builder.build()

            val generator = KeyGenerator.getInstance(KEY_ALGORITHM, ANDROID_KEY_STORE)
            generator.init(keyGenSpec)
            return generator.generateKey()
        }

    override fun encrypt(data: String): EncryptedData {
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
        // No IV is passed, so the cipher creates a random one.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encrypted = cipher.doFinal(data.toByteArray(Charset.forName("UTF-8")))
        val iv = cipher.iv
        return EncryptedData(encrypted, iv)

    }

    override fun decrypt(data: ByteArray, iv: ByteArray): String {
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
        // The IV must be the one returned by encrypt. A different IV garbles the first block of
        // plain text.
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        return String(cipher.doFinal(data), Charset.forName("UTF-8"))
    }

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val KEYSTORE_ALIAS = "UNISTREAM_KEYSTORE_ALIAS"
        private const val KEY_ALGORITHM = "AES"
        private const val CIPHER_TRANSFORMATION = "AES/CBC/PKCS7Padding"
    }
}
