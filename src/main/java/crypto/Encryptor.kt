/*
 * Encrypts a string and decrypts raw bytes with their IV.
 */
package crypto

interface Encryptor {
    fun encrypt(data: String): EncryptedData
    fun decrypt(data: ByteArray, iv: ByteArray): String
}
