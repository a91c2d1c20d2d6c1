package transfer2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import util.normalize
import util.orZero
import com.cyrafen.unistream.domen.model.Fee
import com.cyrafen.unistream.domen.model.PaymentSystem
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.domen.model.request.AmountType
import com.cyrafen.unistream.presentation.screens.transfer.amount.AmountLimits

/**
 * Holds the amount entry state for a transfer and writes the chosen currency back into
 * transferData.
 */
class TransferWithdrawAmountViewModel(val transferData: TransferData) : BaseViewModel() {

    //Введенное владельцем значение
    var inputAmount: String = ""

    //Введенная владельцем валюта
    var currencyCode: String = transferData.defaultCurrencyCode
    var withdrawCurrencyCode: String by this::currencyCode

    //Выбранная владельцем сумма
    var acceptedAmount: String = transferData.amount

    //Валюта списания
    val writeOffCurrency: String = appApi().profileLiveData.value?.country?.writeOffCurrency ?: ""

    //Позволено ли продолжить
    private val canSubmitLive = MutableLiveData<Boolean>()
    val canSubmitState: LiveData<Boolean> = canSubmitLive

    //Инфа о комиссии
    val feeLive = MutableLiveData<Fee>()
    val feeState: LiveData<Fee> = feeLive

    //Возникла ли в пцолучении комиссии ошибка
    val mutableFeeError = MutableLiveEvent<Boolean>()
    val feeError: MutableLiveEvent<Boolean> = mutableFeeError

    init {
        // Becomes null when the country is missing or has no currency with the default code; the
        // result is saved either way.
        transferData.recipientCurrency = transferData.recipientCountry?.currencies?.find { it.code == currencyCode }
        appApi().saveTransferData(transferData)
    }

    /** Requests the fee for the typed (or accepted) amount; feeState and feeError get the result. */
    fun getFee(amountType: AmountType) = launch { getFeeFirst(amountType) }

    val limits: AmountLimits get() = getLimits().let { AmountLimits(it.start, it.endInclusive) }

    //Получить лимиты границ ввода суммы
    fun getLimits(): ClosedFloatingPointRange<Double> {
        val currency = transferData.recipientCountry?.currencies?.find { it.code == currencyCode }
        val paymentSystem = currency?.paymentSystems?.let {
            PaymentSystem.getValid(it, transferData.withdrawType, transferData.beneficiaryType)
        }
        val min = paymentSystem?.minAmount.orZero()
        val max = paymentSystem?.maxAmount.orZero()
        // Both bounds are inclusive; if min is above max the range is empty and no amount passes.
        return min..max
    }

    //Привести строку суммы к числу
    fun parseAmount(amount: String): Double {
        return amount.normalize().toDoubleOrNull().orZero()
    }

    //Обновить проверку того, можно ли продолжить оформление перевода
    fun updateCanSubmit() {
        // Only the typed amount is checked against the limits, not the accepted one.
        val inRange = getLimits().contains(parseAmount(inputAmount))
        // writeOffCurrency is fixed at construction, so if it is empty submitting stays blocked
        // for the life of this model.
        canSubmitLive.value = feeState.value != null && inputAmount.isNotEmpty() && currencyCode.isNotEmpty() && inRange && acceptedAmount.isNotEmpty() && writeOffCurrency.isNotEmpty()
    }
}
