/*
 * Holds a transfer amount screen's state: the entered and secondary amounts, the recipient
 * currency, the promo code state and the fee, and decides whether continuing is allowed. getFee
 * gets a point-of-sale id from resolvePosId, then loadFee asks the repository on the IO dispatcher
 * and posts the result into feeState. applyPromoCode stores a code, and acceptAmount checks it
 * with a V3 point-of-sale request, marking it applied or in error. After these steps
 * updateContinueEnabled recomputes the continue flag. The constructor re-picks the recipient
 * currency into transferData and saves it before any request.
 */
package com.cyrafen.unistream.presentation.screens.transfer.amount

import androidx.activity.q_2
import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.ObservableState
import app.core.support.RequestState

import api.PosRequestType

import com.cyrafen.unistream.domen.model.Fee
import com.cyrafen.unistream.domen.model.PaymentSystem
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.Pos
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.domen.model.request.AmountType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransferAmountViewModel(
    val transferData: TransferData
) : BaseViewModel() {

    /** The entered amount is the transfer's, which the card selection's fees are asked for. */
    var amount by transferData::amount
    /**
     * The recipient currency's code, or the default code when none is set; every currency lookup
     * and limit check matches against this value.
     */
    private var currencyCode = transferData.recipientCurrency?.code ?: transferData.defaultCurrencyCode
    var secondaryAmount = ""
    /**
     * Empty when the profile, its country or the write-off currency is missing, and an empty value
     * keeps continue disabled.
     */
    val writeOffCurrency =
        repository().profileLiveData.value?.country?.writeOffCurrency ?: ""

    val promoCodeState = ObservableState<PromoCodeUiState> { PromoCodeUiState() }
    /**
     * The same ObservableState instance under a second name, so updates through either are seen by
     * both.
     */
    val promoCodeData = promoCodeState

    private val continueEnabledState = MutableLiveData<Boolean>()
    val continueEnabled = continueEnabledState

    /**
     * Filled only by loadFee with postValue, so the new fee reaches value asynchronously on the
     * main thread.
     */
    private val feeState = MutableLiveData<Fee>()
    val fee = feeState

    val errorEvents = MutableLiveEvent<Boolean>()
    val errorEventsView: MutableLiveEvent<Boolean> = errorEvents

    /** Which amount the entered value means; the withdraw field's click sets WITHDRAW_AMOUNT. */
    var amountType: AmountType = AmountType.ACCEPTED_AMOUNT

    /** The currency the recipient gets, under the names the screen and fee request use. */
    var withdrawCurrencyCode: String by this::currencyCode
    val subdivisionCode: String get() = currencyCode
    val selectedFee: MutableLiveData<Fee> get() = feeState
    val loadingData: MutableLiveData<Boolean> get() = mutableLoading
    /**
     * Example: a payment system with minAmount 10.0 and maxAmount 500.0 gives AmountLimits(10.0,
     * 500.0).
     */
    val amountLimits: AmountLimits get() = getAmountLimits().let { AmountLimits(it.start, it.endInclusive) }

    init {
        // Becomes null when the country lists no currency with this code.
        transferData.recipientCurrency = transferData.recipientCountry?.currencies?.find { it.code == currencyCode }
        repository().saveTransferData(transferData)
        if (parseAmount(secondaryAmount) > 0.0 && !promoCodeState.value?.promoCode.isNullOrEmpty()) {
            val state = promoCodeData.value
            // Only a promo code that has not been checked yet is sent again
            if (state?.let {
                    // Each field is compared with its PromoCodeUiState default, so a state changed
                    // by any earlier check is skipped.
                    !(it.isApplied || it.isError || it.economyValue != 0.0 || it.economyCurrencyCode.isNotEmpty())
                } == true
            ) {
                acceptAmount(AmountType.ACCEPTED_AMOUNT)
            }
        }
    }

    /**
     * Clears the previous saving first; isApplied is cleared only when withPromoCode is true. With
     * a promo code present and withPromoCode false, the code path runs instead of a fee load.
     */
    fun getFee(
        amountType: AmountType,
        withPromoCode: Boolean
    ) = launch {
        promoCodeState.updateWith {
            if (withPromoCode) {
                it?.isApplied = false
            }
            it?.economyValue = 0.0
            it?.economyCurrencyCode = ""
        }

        mutableLoading.value = true

        if (!promoCodeState.value?.promoCode.isNullOrEmpty() && !withPromoCode) {
            acceptAmount(amountType)
            // acceptAmount launches its own coroutine, so loading is cleared before that check
            // finishes.
            mutableLoading.value = false
            updateContinueEnabled()
            return@launch
        }

        val posId = resolvePosId()

        // loadFee is given false here, so this request carries no promo code.
        loadFee(posId, amountType, false)

        mutableLoading.value = false
        updateContinueEnabled()
    }

    /**
     * ACCEPTED_AMOUNT sends secondaryAmount, any other type sends amount; example: WITHDRAW_AMOUNT
     * with amount "100" sends "100".
     */
    private suspend fun loadFee(posId: String?, amountType: AmountType, withPromoCode: Boolean) {
        withContext(Dispatchers.IO) {
            val result = repository().requestFee(
                transferData,
                posId,
                if (amountType == AmountType.ACCEPTED_AMOUNT) secondaryAmount else amount,
                currencyCode,
                amountType,
                if (withPromoCode) promoCodeState.value?.promoCode else null
            )
            feeState.postValue(result.value)
        }
    }

    /**
     * Exactly one flag ends true: a point of sale returned by fetchFee means applied, none means
     * error.
     */
    fun acceptAmount(amountType: AmountType) {
        launch {
            val pos = fetchFee().value
            promoCodeState.updateWith {
                it?.isApplied = pos != null
                it?.isError = pos == null
            }
            updateContinueEnabled()
        }
    }

    suspend fun fetchPos(): RequestState<Pos> {
        // Without a recipient country an empty country code is sent.
        return repository().requestPos(
            requestType = PosRequestType.V2,
            country = transferData.recipientCountry?.code3Letter ?: "",
            transferType = transferData.getPosPaymentTypeName(false),
            withdrawTypeName = transferData.withdrawType?.transferTypeName
        )
    }

    suspend fun resolvePosId(): String {
        val payout = repository().profileLiveData.value?.unistream?.payout
        // All four conditions must hold for the fixed id; otherwise the V2 point of sale's id is
        // used, or an empty string when none comes back.
        if (payout == true &&
            userRepository().pendingLiveData.value.orEmpty().isNotEmpty() &&
            transferData.withdrawType == PaymentType.CARD &&
            transferData.card?.isCardFront == true
        ) {
            // Payouts to a card use a fixed point of sale
            return "531718"
        }
        return fetchPos().value?.id ?: ""
    }

    suspend fun fetchFee(): RequestState<Pos> {
        // When amount parses to zero or less but secondaryAmount is positive, a fee for the
        // accepted amount is loaded before the V3 request.
        if (parseAmount(amount) <= 0.0 && parseAmount(secondaryAmount) > 0.0) {
            val posId = fetchPos().value?.id
            loadFee(posId, AmountType.ACCEPTED_AMOUNT, false)
        }
        return repository().requestPos(
            PosRequestType.V3,
            transferData.recipientCountry?.code3Letter ?: "",
            null,
            transferData.getPosPaymentTypeName(false),
            promoCodeState.value?.promoCode,
            amount,
            transferData.recipientCountry?.currencies?.find { it.code == currencyCode }?.id
        )
    }

    private fun getAmountLimits(): ClosedFloatingPointRange<Double> {
        val currency = transferData.recipientCountry?.currencies.orEmpty().find { it.code == currencyCode }
        val paymentSystem = currency?.paymentSystems?.let {
            PaymentSystem.getValid(it, transferData.withdrawType, transferData.beneficiaryType)
        }
        // Missing currency or payment system gives 0.0..0.0, so any positive amount falls outside
        // and continue stays disabled.
        return (paymentSystem?.minAmount ?: 0.0)..(paymentSystem?.maxAmount ?: 0.0)
    }

    fun applyPromoCode(promoCode: String) {
        // The new code starts unchecked, while economy fields keep their values.
        promoCodeState.updateWith {
            it?.isError = false
            it?.isApplied = false
            it?.promoCode = promoCode
        }
        updateContinueEnabled()
    }

    fun onAmountChanged(value: String) {
        amount = q_2.i(value)
        // For SEPA the secondary amount mirrors the entered one.
        if (transferData.withdrawType == PaymentType.SEPA) {
            secondaryAmount = q_2.i(amount)
            updateContinueEnabled()
        }
        updateContinueEnabled()
    }

    fun parseAmount(inputString: String): Double {
        // Unparseable input counts as 0.0.
        return q_2.i(inputString).toDoubleOrNull() ?: 0.0
    }

    fun updateContinueEnabled() {
        // The range is inclusive: with limits 10.0..500.0, 500.0 passes and 500.01 fails.
        val isAmountInLimits = parseAmount(amount) in getAmountLimits()
        // A fee is required for every withdraw type except SEPA, and every listed string must be
        // non-empty.
        continueEnabledState.value =
            (transferData.withdrawType != PaymentType.SEPA && fee.value != null ||
                transferData.withdrawType == PaymentType.SEPA) &&
                amount.isNotEmpty() &&
                currencyCode.isNotEmpty() &&
                isAmountInLimits &&
                secondaryAmount.isNotEmpty() &&
                writeOffCurrency.isNotEmpty()
    }

    /**
     * Fields are var so updateWith blocks and ResetPromoCodeState change the state in place.
     */
    data class PromoCodeUiState(
        var isApplied: Boolean = false,
        var isError: Boolean = false,
        var promoCode: String = "",
        var economyValue: Double = 0.0,
        var economyCurrencyCode: String = ""
    )
}
