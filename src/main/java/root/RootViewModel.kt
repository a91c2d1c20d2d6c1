package root

import app.nav.log.TransferViewModel
import app.payments.OperationOrdersApi

/**
 * The root screen's view model: [TransferViewModel]'s start state (loading, sign-in state,
 * merged errors and shutdown status) plus the repositories RootActivity reads and clears.
 */
class RootViewModel(val cacheRepository: OperationOrdersApi) : TransferViewModel(cacheRepository) {

    /** The splash stays until the first load has finished. */
    fun isLoading(): Boolean = loading.value ?: true

    val transferRepository get() = primaryErrorSource

    val accountRepository get() = secondaryErrorSource
}
