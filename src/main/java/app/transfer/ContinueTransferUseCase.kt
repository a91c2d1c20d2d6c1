/*
 * Decides which transfer screen to open next when a saved transfer is continued. It first
 * re-checks the transfer's country, currency and payment system against fresh repository data,
 * then validates payment, amount, sender and recipient details. Callers must assign transferData
 * and onFailure before calling processTransferData, or reading those lateinit properties throws. A
 * null result means onFailure has already received an error and nothing should navigate. Otherwise
 * the returned directions carry the same, possibly updated, transferData object.
 */
package app.transfer

import android.content.Context
import android.util.Log
import androidx.navigation.NavDirections
import app.main2.ActionMainToTransfer
import app.main2.ActionMainToTransferAmount
import app.main2.ActionMainToTransferCardSelection
import app.main2.ActionMainToTransferRecipient
import app.main2.ActionMainToTransferSender
import app.main2.ActionMainToTransferWithdrawAmount
import util.orFalse
import app.payments.AppApi
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.TransferData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class ContinueTransferUseCase(
        context: Context,
        private val mainRepository: AppApi,
        private val checkTransferMainDataUseCase: PaymentDataValidator,
        private val checkTransferRecipientDataUseCase: BeneficiaryDataValidator,
) {
    /**
     * Created once from a string resource at construction and reused for every country, currency
     * and payment-system failure.
     */
    private val defaultError = Throwable(context.getString(R.string.error_country_payment_system_unavailable))
    lateinit var transferData: TransferData
    lateinit var scope: CoroutineScope
    lateinit var onSuccess: (Boolean) -> Unit
    lateinit var onNavigate: (NavDirections?) -> Unit
    lateinit var onFailure: (Throwable) -> Unit
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()

    suspend fun processTransferData(): NavDirections? {
        // A null country list fails at once, and an empty list fails one step later because no
        // country can match the recipient's.
        val countries = mainRepository.loadTransferCountries().value
        val actualCountry = countries?.firstOrNull { it.id == transferData.recipientCountry?.id }
        return when {
            countries == null -> {
                Log.d("ContinueTransferUseCase", "No transfer countries")
                onFailure(defaultError)
                null
            }
            actualCountry == null -> {
                Log.d("ContinueTransferUseCase", "Transfer country is not actual")
                onFailure(defaultError)
                null
            }
            else -> {
                // updated country in case of names or params currency changes
                val transferCountry = mainRepository.getCountryByCode(actualCountry.id).value
                // Overwritten even when the lookup returns null; that case then clears the card
                // number and sends the user back to the first transfer screen.
                transferData.recipientCountry = transferCountry
                val currency = transferCountry?.currencies?.firstOrNull {
                    it.code == transferData.recipientCurrency?.code
                }
                when {
                    transferCountry == null || currency == null -> {
                        Log.d("ContinueTransferUseCase", "Recipient currency is not actual")
                        transferData.recipientCardNumber = ""
                        ActionMainToTransfer(transferData)
                    }
                    // The withdraw type must still be offered by the chosen currency, otherwise
                    // the transfer fails instead of redirecting.
                    currency.paymentSystems.firstOrNull { it.code == transferData.withdrawType } == null -> {
                        Log.d("ContinueTransferUseCase", "Payment system is not actual")
                        onFailure(defaultError)
                        null
                    }
                    else -> {
                        // Phone-type and ALFAPARCEL transfers take their own routes through the
                        // decision table below.
                        val isSep = transferData.withdrawType?.toPhone.orFalse()
                        val isBank = transferData.withdrawType == PaymentType.ALFAPARCEL

                        val writeOffCurrency = mainRepository.profileLiveData.value?.country?.writeOffCurrency
                        when {
                            // If both the profile's write-off currency and the source currency are
                            // null they compare equal and validation continues. Any other mismatch
                            // sends the user back to amount entry, or to the first screen for
                            // phone-type transfers.
                            writeOffCurrency != transferData.sourceCurrencyCode -> {
                                Log.d("ContinueTransferUseCase", "Source currency code is not actual")
                                if (isSep) {
                                    ActionMainToTransfer(transferData)
                                } else {
                                    ActionMainToTransferAmount(transferData)
                                }
                            }
                            else -> {
                                val allMainDataAreValid = checkTransferMainDataUseCase.isPaymentDataValid(
                                    country = transferCountry,
                                    withdrawType = transferData.withdrawType,
                                    cardNumber = transferData.recipientCardNumber,
                                    point = transferData.point?.id,
                                    iban = transferData.iban,
                                    sortCode = transferData.sortCode,
                                    recipientAccount = transferData.recipientAccount,
                                    phone = transferData.recipientPhone,
                                    mainCurrency = currency,
                                    amount = transferData.amount,
                                    phoneTransferBank = transferData.phoneTransferBank,
                                )
                                // Checks only that an amount and both currencies are present; the
                                // amount is not parsed here.
                                val allWithrawDataAreValid = (transferData.amount.isNotBlank()
                                        && !transferData.sourceCurrencyCode.isNullOrBlank()
                                        && transferData.recipientCurrency != null)

                                val allSenderDataAreValid = transferCountry.isAllSenderData(operationAdditionalRequirements = transferData.additionalRequirementsMap,
                                            type = transferData.withdrawType)
                                        && transferData.sender?.firstName?.isNotEmpty() == true
                                        && transferData.sender?.lastName?.isNotEmpty() == true

                                // Relationship is passed as always filled and recipient address as
                                // never filled, so only the other flags vary per transfer.
                                val allRecipientDataAreValid = checkTransferRecipientDataUseCase.isBeneficiaryDataValid(
                                        type = transferData.withdrawType,
                                        beneficiaryType = transferData.beneficiaryType,
                                        isLastNameFilled = transferData.recipientLastName.isNotBlank(),
                                        isFirstNameFilled = transferData.recipientFirstName.isNotBlank(),
                                        isRelationshipFilled = true,
                                        isAllFioFilled = transferCountry.isAllRecipientData(operationAdditionalRequirements = transferData.additionalRequirementsMap),
                                        isPhoneFilled = transferData.recipientPhone.isNotBlank(),
                                        isBeneficiaryNameInitialsFilled = transferData.beneficiaryUrName.isNotBlank(),
                                        isRecipientAddressFilled = false
                                )

                                // Branches are tried in order and the first match wins. Example: a
                                // card transfer with valid payment, amount and sender data but
                                // blank recipient names skips the first two branches and opens the
                                // recipient screen. With valid payment and sender data but a blank
                                // amount, no branch matches, because the amount branch also needs
                                // sender data to be invalid, so the user lands on the first
                                // transfer screen.
                                when {
                                    allMainDataAreValid && allWithrawDataAreValid && allSenderDataAreValid && allRecipientDataAreValid && !isSep && !isBank -> {
                                        ActionMainToTransferCardSelection(transferData)
                                    }
                                    // For ALFAPARCEL, recipient data is not required before card
                                    // selection.
                                    allMainDataAreValid && allWithrawDataAreValid && allSenderDataAreValid && isBank -> {
                                        ActionMainToTransferCardSelection(transferData)
                                    }
                                    allMainDataAreValid && allWithrawDataAreValid && allSenderDataAreValid && !allRecipientDataAreValid && !isSep -> {
                                        ActionMainToTransferRecipient(transferData)
                                    }
                                    allMainDataAreValid && allWithrawDataAreValid && !allSenderDataAreValid && !allRecipientDataAreValid && !isSep -> {
                                        ActionMainToTransferSender(transferData)
                                    }
                                    allMainDataAreValid && !allWithrawDataAreValid && !allSenderDataAreValid && !allRecipientDataAreValid && !isSep -> {
                                        if (transferData.withdrawType == PaymentType.TAJIKISTAN_CARD) {
                                            ActionMainToTransferWithdrawAmount(transferData)
                                        } else {
                                            ActionMainToTransferAmount(transferData)
                                        }
                                    }
                                    // Phone-type transfers skip the recipient, sender and amount
                                    // branches above. With valid payment and sender data they open
                                    // the sender screen.
                                    allMainDataAreValid && allSenderDataAreValid && isSep -> {
                                        ActionMainToTransferSender(transferData)
                                    }
                                    else -> ActionMainToTransfer(transferData)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Prints the stack trace and reports any uncaught coroutine exception through onFailure, so
     * onFailure must already be assigned when it fires.
     */
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            Log.d("ContinueTransferUseCase", "CoroutineExceptionHandler: ${Unit}")
            onFailure(exception)
        }
    }
}
