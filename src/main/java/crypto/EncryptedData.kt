/*
 * Holds cipher text and IV as Base64 strings, which may contain line breaks.
 */
package crypto

import android.util.Base64

class EncryptedData(dataBytes: ByteArray, ivBytes: ByteArray) {
    var cipherText: String = Base64.encodeToString(dataBytes, Base64.DEFAULT)
    var iv: String = Base64.encodeToString(ivBytes, Base64.DEFAULT)
}
