/*
 * Holds the main and SBP repositories together in one object.
 */
package app.transfer

import app.payments.AppApi
import app.payments.SbpApi

class RepositoryHolder(
    val mainRepository: AppApi,
    val sbpRepository: SbpApi
)
