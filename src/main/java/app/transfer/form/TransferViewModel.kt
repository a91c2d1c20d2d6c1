/*
 * Holds the transfer form for one TransferData: the recipient country, the payment type choice,
 * the detail fields for each type, and two LiveData flags for the UI. The chosen payment type
 * comes from a mediator that merges the flagged entry of paymentTypes with explicit selections.
 * Every setter stores its value and then calls updateFormState, which recomputes canSubmit and
 * formValid. buildTransferData writes the fields back into the same transferData instance by
 * payment type, and onContinueClick saves it through appApi. On creation, the view model either
 * loads a partial country in full or restores the saved state and reloads the country.
 */
package app.transfer.form

import androidx.activity.q_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launch
import app.dialog.input.AccountNumberInputDialog
import app.ext.digitsOnly
import app.transfer.PaymentDataValidator
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField
import util.NumberUtils
import com.cyrafen.unistream.domen.model.BeneficiaryType
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.Currency
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.PhoneTransferBank
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.domen.model.TransferPoint
import com.cyrafen.unistream.domen.model.User
import com.cyrafen.unistream.domen.model.getPaymentTypes

class TransferViewModel(
    private val checkTransferMainDataUseCase: PaymentDataValidator,
    val transferData: TransferData,
) : BaseViewModel() {

    /** Available Countries **/
    val countries: LiveData<List<Country>> = appApi.countriesFlow

    /** User email, empty if unknown **/
    val email: String = appApi.let { api ->
        (api.userFlow.value as User?)?.email.orEmpty()
    }

    /** api params **/
    val locale: String = appApi.locale

    /** Transfer form UI options data **/
    //recipient Country
    val recipientCountry = MutableLiveData<Country?>(transferData.recipientCountry)
    /**
     * Read-only views of the same MutableLiveData, so observers see every value written to the
     * mutable field.
     */
    val recipientCountryLiveData: LiveData<Country?>
        get() = recipientCountry

    //transferPoints
    val transferPoints = MutableLiveData<List<TransferPoint>>()
    val transferPointsAlias: LiveData<List<TransferPoint>>
        get() = transferPoints

    //point
    val selectedPoint = MutableLiveData<TransferPoint>()
    val selectedPointLiveData: LiveData<TransferPoint>
        get() = selectedPoint

    //paymentTypes
    val paymentTypes = MutableLiveData<List<Pair<PaymentType, Boolean>>>()
    val paymentTypesAlias: LiveData<List<Pair<PaymentType, Boolean>>>
        get() = paymentTypes

    //paymentType selection
    val selectedPaymentType = MutableLiveData<PaymentType>()
    /**
     * Whichever source emitted last sets the value. Because restoreTransferState assigns
     * paymentTypes at its very end, a restored list overrides an earlier explicit selection.
     */
    var paymentTypeMediator = MediatorLiveData<PaymentType>().also { mediator ->
        mediator.addSource(paymentTypesAlias) {
            // Picks the first pair whose flag is true. For example, [(CARD,false),(SEPA,true)]
            // gives SEPA. A null list, or one with no flagged pair, gives null.
            mediator.value = it?.firstOrNull { item -> item.second }?.first
            updateFormState()
        }
        // Explicit selections, such as the one getBinEmitter makes from the issuer lookup, replace
        // the list-derived type.
        mediator.addSource(selectedPaymentType) {
            mediator.value = it
            updateFormState()
        }
    }

    val paymentTypeLiveData: LiveData<PaymentType> get() = paymentTypeMediator

    /** paymentType details **/
    var cardNumber: String = transferData.recipientCardNumber
    /**
     * Always starts as FIZ_NAME rather than coming from transferData, and restoreTransferState
     * resets it to FIZ_NAME as well.
     */
    var beneficiaryType: BeneficiaryType = BeneficiaryType.FIZ_NAME
    var iban: String = transferData.iban
    var sortCode: String = transferData.sortCode
    var recipientAccount: String = transferData.recipientAccount
    var errors: List<String> = emptyList()
    var operationPurpose: String = transferData.operationPurpose

    // phone
    var recipientPhone: String = transferData.recipientPhone
    var amount: String = transferData.amount
    /**
     * Starts with the recipient country's default phone-transfer currency, or null when there is
     * no country.
     */
    var recipientCurrency: Currency? = transferData.recipientCountry?.getDefaultPhoneTransferCurrency()
    var phoneTransferBank: PhoneTransferBank? = transferData.phoneTransferBank
    var recipientMessage: String = transferData.recipientMessage
    /** A message to the recipient holds letters, digits, spaces and punctuation only. */
    val recipientMessageRegex = Regex("^${ValidatableField.CYRILLIC_OR_LATIN_PATTERN.pattern}*$")

    /** form controls **/
    val canSubmit = MutableLiveData<Boolean>()
    val canSubmitLiveData: LiveData<Boolean>
        get() = canSubmit

    val formValid = MutableLiveData<Boolean>()
    val formValidLiveData: LiveData<Boolean>
        get() = formValid

    /**
     * Filled by getBinEmitter and copied into transferData by buildTransferData.
     */
    var emitterMessage = ""

    val phoneTransferBanks = MutableLiveData<List<PhoneTransferBank>>()
    val phoneTransferBanksAlias: LiveData<List<PhoneTransferBank>> = phoneTransferBanks

    init {
        // Only a non-null country marked as not full takes the first branch. A null country takes
        // the restore branch.
        if (transferData.recipientCountry?.isFullData == false) {
            launch(this, this, PrepareTransferCardsFeeUseCase(this, transferData.recipientCountry?.id.orEmpty()))
        } else {
            /** restore state **/
            transferData.displayWithdrawType?.let { paymentType ->
                restoreTransferState(
                    transferData.recipientCountry?.currencies?.getPaymentTypes(transferData.card).orEmpty(),
                    paymentType,
                    transferData.recipientCardNumber,
                    transferData.iban,
                    transferData.sortCode,
                    transferData.operationPurpose,
                    getPhoneNumberWithoutPrefix(),
                    transferData.amount,
                    transferData.phoneTransferBank,
                    transferData.recipientMessage,
                    transferData.recipientAccount
                )
            }
            /** Init calls **/
            launch(this, this, LoadRecipientCountry(transferData.recipientCountry, this))
            // The id may be null here when transferData has no recipient country.
            launch(this, this, LoadCountryById(this, transferData.recipientCountry?.id))
        }
    }

    /**
     * Decided by the current mediator value and the country's three-letter code. For example,
     * BANK_DEPOSIT with "GBR" gives ACCOUNT_NUMBER_BRITISH, and any type without a rule gives
     * EMPTY.
     */
    fun getAccountNumberType(): AccountNumberInputDialog.Mode = when {
        paymentTypeMediator.value == PaymentType.SEPA -> AccountNumberInputDialog.Mode.IBAN
        paymentTypeMediator.value == PaymentType.BANK_DEPOSIT && recipientCountry.value?.code3Letter == "TUR" -> AccountNumberInputDialog.Mode.ACCOUNT_NUMBER_TURKISH
        paymentTypeMediator.value == PaymentType.BANK_DEPOSIT && recipientCountry.value?.code3Letter == "GBR" -> AccountNumberInputDialog.Mode.ACCOUNT_NUMBER_BRITISH
        else -> AccountNumberInputDialog.Mode.EMPTY
    }

    /**
     * Empty when there is no country or no phone code.
     */
    fun getPhonePrefix(): String = recipientCountry.value?.phoneCode?.digitsOnly().orEmpty()

    fun getPhoneNumberWithoutPrefix(): String {
        val prefix = getPhonePrefix()
        // Drops as many leading characters as the prefix has, without checking that they match it.
        // With prefix "44", "447700" gives "7700", and "44" alone gives "".
        return if (recipientPhone.length <= prefix.length) "" else recipientPhone.substring(prefix.length, recipientPhone.length)
    }

    /**
     * Mutates and returns the shared transferData. Phone and amount are cleared first, so only the
     * PHONE branch carries them forward.
     */
    fun buildTransferData(): TransferData {
        transferData.locale = locale
        transferData.email = email
        transferData.recipientCountry = recipientCountry.value
        transferData.withdrawType = paymentTypeMediator.value
        transferData.emitterMessage = emitterMessage
        transferData.point = selectedPoint.value
        transferData.recipientPhone = ""
        transferData.amount = ""
        when (paymentTypeMediator.value) {
            // These types leave recipientCardNumber untouched, while unlisted types fall to the
            // else branch and store cardNumber.
            PaymentType.CARD, PaymentType.WALLYPAY -> Unit
            PaymentType.SEPA -> {
                transferData.beneficiaryType = beneficiaryType
                // Spaces are removed, so "DE89 3704" becomes "DE893704".
                transferData.iban = this@TransferViewModel.iban.replace(" ", "")
            }
            PaymentType.BANK_DEPOSIT -> {
                transferData.recipientAccount = this@TransferViewModel.recipientAccount.replace(" ", "")
                transferData.sortCode = this@TransferViewModel.sortCode.digitsOnly()
                // The purpose is kept only for British deposits and is blanked for every other
                // country.
                transferData.operationPurpose = if (recipientCountry.value?.code3Letter == "GBR") {
                    operationPurpose
                } else {
                    ""
                }
            }
            PaymentType.PHONE -> {
                val settings = appApi.profileLiveData.value
                transferData.sourceCurrencyCode = settings?.country?.writeOffCurrency.orEmpty()
                // The write-off currency comes from the profile's country. Its id goes through
                // NumberUtils.orZero before being turned into a string.
                transferData.sourceCurrencyId = NumberUtils.orZero(settings?.country?.writeOffCurrencyId).toString()
                transferData.recipientPhone = recipientPhone
                transferData.recipientCurrency = recipientCurrency
                transferData.amount = amount
                transferData.phoneTransferBank = phoneTransferBank
                transferData.recipientMessage = recipientMessage
            }
            else -> {
                transferData.recipientCardNumber = cardNumber
            }
        }
        return transferData
    }

    /** Writes the form into transferData and keeps it for the next steps. */
    fun onContinueClick() = appApi.saveTransferData(buildTransferData())

    fun onCardNumberChanged(value: String) {
        cardNumber = value
        updateFormState()
        // From 16 characters on, the first six characters form the BIN. For example,
        // "4276123456789012" gives "427612". Each further change at that length launches another
        // lookup.
        if (cardNumber.length >= 16) {
            val bin = cardNumber.slice(0..5)
            launch(this, this) {
                getBinEmitter(this@TransferViewModel, bin)
            }
        }
    }

    /** The pay-out point and phone-transfer bank under the names the choice listeners use. */
    val selectedTransferPoint: MutableLiveData<TransferPoint> get() = selectedPoint
    /**
     * A read-only getter over phoneTransferBank.
     */
    val selectedPhoneTransferBank: PhoneTransferBank? get() = phoneTransferBank

    /** A newly picked recipient country is loaded in full, with its payment types and banks. */
    fun selectCountry(countryId: String) {
        // Uses the same full-country load as init uses for a partial country.
        launch(this, this, PrepareTransferCardsFeeUseCase(this, countryId))
    }

    fun selectNewPhoneTransferBank(bank: PhoneTransferBank?) {
        phoneTransferBank = bank
        updateFormState()
    }

    fun onAmountChanged(value: String) {
        // The raw input is stored only after q_2.i transforms it.
        amount = q_2.i(value)
        updateFormState()
    }

    fun onRecipientCurrencyChanged(currency: Currency) {
        recipientCurrency = currency
        updateFormState()
    }

    fun onPhoneNumberChanged(value: String) {
        // The stored number always carries the current country prefix in front of the typed
        // digits.
        recipientPhone = getPhonePrefix() + value.digitsOnly()
        updateFormState()
    }

    /** restore detailsState **/
    fun restoreTransferState(
        paymentTypes: List<Pair<PaymentType, Boolean>>?,
        paymentType: PaymentType,
        cardNumber: String,
        iban: String,
        sortCode: String,
        operationPurpose: String,
        recipientPhoneNumber: String,
        amount: String,
        bank: PhoneTransferBank?,
        recipientMessage: String,
        recipientAccount: String,
    ) {
        // Every type whose toCard is set collapses to ANY_CARD when the selection is marked.
        val selectedPayType = (if (paymentType.toCard) PaymentType.ANY_CARD else paymentType)
        emitterMessage = ""
        // A restored card number of 16 or more characters also starts a BIN lookup.
        onCardNumberChanged(cardNumber)
        beneficiaryType = BeneficiaryType.FIZ_NAME
        updateFormState()
        this.iban = iban
        updateFormState()
        this.sortCode = sortCode
        updateFormState()
        this.recipientAccount = recipientAccount
        updateFormState()
        this.operationPurpose = operationPurpose
        updateFormState()
        // Init passes the number with its prefix stripped, and this call prepends the prefix again
        // from the same country.
        onPhoneNumberChanged(recipientPhoneNumber)
        this.amount = q_2.i(amount)
        updateFormState()
        this.phoneTransferBank = bank
        updateFormState()
        this.recipientMessage = recipientMessage
        updateFormState()
        // A pair's flag becomes true only when its type equals the chosen type and its incoming
        // flag was false. The list is then sorted by sort, and assigning it drives the mediator.
        // For example, SEPA chosen with [(SEPA,false),(CARD,true)] gives (SEPA,true) and
        // (CARD,false).
        this.paymentTypes.value = paymentTypes?.map { Pair(it.first, it.first == selectedPayType && !it.second) }?.sortedWith(PaymentTypeSortComparator())
            ?: emptyList()
    }

    fun updateFormState() {
        // Requires a non-empty card number and some currency of the country whose payment systems
        // list the chosen type's code.
        val isCorrespondingPaymentTypeExist =
            cardNumber.isNotEmpty() && recipientCountry.value?.currencies?.any { currency -> currency.paymentSystems.any { it.code == paymentTypeMediator.value } } ?: false
        // No chosen type gives false. Types with toCard set also need the matching payment system,
        // and all other types pass.
        canSubmit.value = if (paymentTypeMediator.value != null) {
            if (paymentTypeMediator.value?.toCard == true) {
                isCorrespondingPaymentTypeExist
            } else {
                true
            }
        } else {
            false
        }
        // Validity is delegated entirely to the validator, which receives every form field,
        // including the selected point's id.
        formValid.value = checkTransferMainDataUseCase.isPaymentDataValid(
            recipientCountry.value,
            paymentTypeMediator.value,
            cardNumber,
            selectedPoint.value?.id,
            iban,
            sortCode,
            recipientAccount,
            recipientPhone,
            recipientCurrency,
            amount,
            phoneTransferBank
        )
    }

    /**
     * Orders pairs by PaymentType.sort in ascending order and ignores the flag.
     */
    class PaymentTypeSortComparator : Comparator<Pair<PaymentType, Boolean>> {
        override fun compare(o1: Pair<PaymentType, Boolean>, o2: Pair<PaymentType, Boolean>): Int {
            return compareValues(o1.first.sort, o2.first.sort)
        }
    }
}
