/*
 * Scans device contacts that report a phone number, queries each one's phone rows, and collects
 * pairs of a digits-only number and a display name. Only 11-digit numbers starting with 7 or 8 are
 * kept, and a number already collected is skipped, so the first contact seen for a number wins.
 * The result is an empty list when no resolver or cursor is available.
 */
package app.ext

import android.content.Context
import android.provider.ContactsContract
import util.orZero as orDefault

suspend fun getContacts(context: Context): ArrayList<Pair<String, String>> {
    val contactsList: ArrayList<Pair<String, String>> = ArrayList()
    val contentResolver = context.contentResolver ?: return contactsList
    val cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
        ?: return contactsList
    while (cursor.moveToNext()) {
        val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID).orDefault())
        val hasPhoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER).orDefault())
        // HAS_PHONE_NUMBER arrives as a string; a value of zero skips the phone query.
        if (hasPhoneNumber.toInt() > 0) {
            val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME).orDefault())
            val emailCursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                arrayOf(id), null
            ) ?: continue
            while (emailCursor.moveToNext()) {
                val phoneNumber = try {
                    emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).orDefault())
                } catch (th: Throwable) {
                    null
                }.orEmpty().replace("[^0-9]".toRegex(), "")
                if (phoneNumber.isEmpty() || (phoneNumber[0] != '7' && phoneNumber[0] != '8') || phoneNumber.length != 11) {
                    continue
                }
                var found = false
                // This linear scan for duplicates makes collection quadratic in the number of kept
                // phones.
                for (el in contactsList) {
                    if (el.first == phoneNumber) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    contactsList.let {
                        it.add(phoneNumber to name)
                    }
                }
            }
            emailCursor.close()
        }
    }
    cursor.close()
    return contactsList
}
