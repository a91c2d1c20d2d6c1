/*
 * Persists app settings in one private SharedPreferences file, reading and writing plain values
 * directly and complex values as Gson JSON strings. Read and parse steps are wrapped so that a
 * failed lookup or unparseable JSON is printed and treated as absent, giving a default object,
 * null or an empty string instead of throwing. The PIN goes through the injected Encryptor, and
 * the resulting EncryptedData is stored as JSON; reading it reverses both steps. Writes use
 * edit().apply(), so a new value is visible to later reads at once while the disk write happens
 * asynchronously.
 */
package com.cyrafen.unistream.data.local

import crypto.Encryptor
import crypto.EncryptedData
import com.google.gson.reflect.TypeToken
import com.cyrafen.unistream.domen.model.HideBalanceData
import com.cyrafen.unistream.domen.model.TransferData
import com.google.gson.Gson
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

class Prefs(context: Context, private val cryptographyManager: Encryptor) {

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    val preferences: SharedPreferences = context.getSharedPreferences(
        PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )
    /**
     * One Gson instance serves every JSON-backed property; the TypeToken subclasses below supply
     * the target type for fromJson.
     */
    val json: Gson = Gson()

    val viewedNotificationIds: List<String>
        get() {
            val notificationIds = preferences.getString(PREF_VIEWED_NOTIFICATIONS_IDS, null)
            // The ids are stored as one comma-joined string; an unset key yields an empty list,
            // while a stored empty string yields a list holding one empty id.
            return notificationIds?.split(",") ?: listOf()
        }

    var hideBalanceData: HideBalanceData
        get() {
            val _json : String? = runCatching {
                preferences.getString(PREF_HIDE_BALANCE_DATA, null)
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(null)
            val hideBalanceData : HideBalanceData? = runCatching {
                if (_json.isNullOrEmpty()) null
                else json.fromJson<HideBalanceData>(_json, object : TypeToken<HideBalanceData>() { }.type)
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(null)

            // Missing, empty or unparseable JSON all fall back to a fresh HideBalanceData(), so
            // callers never get null.
            return hideBalanceData ?: HideBalanceData()
        }
        set(value) {
            runCatching {
                preferences.edit().putString(
                    PREF_HIDE_BALANCE_DATA,
                    json.toJson(value)
                ).apply()
            }.onFailure {
                it.printStackTrace()
            }
        }

    var notCompletedTransfer: TransferData?
        get() {
            val _json : String? = runCatching {
                preferences.getString(PREF_NOT_COMPLETED_TRANSFER, null)
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(null)

            // Returns null both when nothing is saved and when the stored JSON cannot be parsed.
            return runCatching {
                if (_json.isNullOrEmpty()) null
                else json.fromJson<TransferData>(_json, object : TypeToken<TransferData>() { }.type)
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(null)
        }
        set(value) {
            runCatching {
                // Passing null to putString removes the key, so assigning null clears the saved
                // transfer.
                preferences.edit().putString(
                    PREF_NOT_COMPLETED_TRANSFER,
                    if (value == null) null else json.toJson(value)
                ).apply()
            }.onFailure {
                it.printStackTrace()
            }
        }

    var pin: String
        get() {
            val pinJson: String? = runCatching {
                preferences.getString(PREF_PIN, null)
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(null)
            val encryptedData: EncryptedData? = runCatching {
                if (pinJson.isNullOrEmpty()) null
                else json.fromJson<EncryptedData>(pinJson, object : TypeToken<EncryptedData>() {}.type)
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(null)
            // Base64-decodes cipherText and iv and hands both to decrypt; an absent or unparseable
            // entry gives an empty string. Exceptions from decoding or decrypt are not caught
            // here, unlike the read and parse steps above.
            return encryptedData?.let {
                val data = cryptographyManager.decrypt(
                    Base64.decode(it.cipherText, Base64.DEFAULT),
                    Base64.decode(it.iv, Base64.DEFAULT)
                )
                data
            } ?: ""
        }
        set(value) {
            // encrypt runs outside runCatching, so its exceptions reach the caller; a null result
            // is written as null, which removes the saved PIN.
            val encryptedData = cryptographyManager.encrypt(
                value
            )
            runCatching {
                preferences.edit().putString(
                    PREF_PIN,
                    if (encryptedData == null) null else json.toJson(encryptedData)
                ).apply()
            }.onFailure {
                it.printStackTrace()
            }
        }

    /** Finished transfers the user has seen; the second one brings the rating offer. */
    var successTransferCount: Int
        get() = preferences.getInt(PREF_SUCCESS_TRANSFER_COUNT, 0)
        set(value) = saveInt(value, PREF_SUCCESS_TRANSFER_COUNT)

    /**
     * Falls back to "ru" when no locale was saved; AvailableLocale.getByValue maps that value to
     * RU.
     */
    val locale: String
        get() = preferences.getString(PREF_LOCALE, null) ?: "ru"

    fun isFlipShown(): Boolean = preferences.getBoolean(PREF_FLIP_SHOWN, false)

    fun isExpandOnStart(): Boolean = preferences.getBoolean(PREF_EXPAND_ON_START, false)

    fun getScreenName(): String? = preferences.getString(PREF_SCREEN_NAME, null)

    /** Whether identification is still required, as the SBP status last stored it. */
    fun identificationSetting(): Boolean = preferences.getBoolean("PREF_IS_IDENTIFICATION_REQUIRED", true)

    fun saveBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Takes the value before the key, the reverse of saveBoolean and saveString;
     * successTransferCount calls it in this order.
     */
    fun saveInt(value: Int, key: String) {
        preferences.edit().putInt(key, value).apply()
    }

    fun saveString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Each key string equals its constant's name; renaming a string orphans values already saved
     * under the old key.
     */
    companion object {
        private const val PREFERENCES_NAME = "preferences"

        private const val PREF_LOCALE = "PREF_LOCALE"
        private const val PREF_NOT_COMPLETED_TRANSFER = "PREF_NOT_COMPLETED_TRANSFER"
        private const val PREF_VIEWED_NOTIFICATIONS_IDS = "PREF_VIEWED_NOTIFICATIONS_IDS"
        private const val PREF_HIDE_BALANCE_DATA = "PREF_HIDE_BALANCE_DATA"
        private const val PREF_PIN = "PREF_PIN"
        private const val PREF_SUCCESS_TRANSFER_COUNT = "PREF_SUCCESS_TRANSFER_COUNT"
        private const val PREF_FLIP_SHOWN = "PREF_FLIP_SHOWN"
        private const val PREF_EXPAND_ON_START = "PREF_EXPAND_ON_START"
        private const val PREF_SCREEN_NAME = "PREF_SCREEN_NAME"
    }
}
