/*
 * After a 200 ms pause, posts the accounts whose brand name contains the slug, ignoring case.
 */
package app.linkaccount2

import kotlinx.coroutines.delay

suspend fun LinkAccountSettingsViewModel.filter(slug: String) {
    delay(200L)
    val filtered = allAccounts.filter { account ->
        account.brandName.contains(slug, true)
    }
    linkedAccounts.postValue(filtered)
    filterJob?.cancel()
}
