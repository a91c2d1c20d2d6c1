/*
 * Runs a card top-up form with a text field, an amount view that opens an amount-and-currency
 * dialog, and a submit button. Each input is copied into TransferFormViewModel and followed by
 * validate(), and the view model's valid LiveData then turns the button on or off. The currency
 * list sits in a shared Ref so the dialog listener can replace it between openings.
 */
package com.cyrafen.unistream.presentation.screens.card.replenishment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.q_2
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.binding.AmountFormBinding
import app.dialog.input.AmountInputDialog
import app.handlers.DispatchClickListener
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Currency
import com.cyrafen.unistream.domen.model.updateCurrencyList
import kotlin.jvm.internal.Ref
import app.ext.setEnabledWithDimming
import sbp.transfer.form.CardReplenishmentFragmentArgs
import sbp.transfer.form.TransferFormViewModel
import app.ui.mask.TextChangeWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.formatAmount

class UnistreamCardReplenishmentFragment : BaseBindingFragment<TransferFormViewModel, ViewBinding>() {

    private val navArguments by navArgs<CardReplenishmentFragmentArgs>()
    /**
     * The view model is built with the cardId from the navigation arguments, so those arguments
     * must be readable when viewModel is first used.
     */
    override val viewModel: TransferFormViewModel by viewModel { parametersOf(navArguments.cardId) }
    /**
     * Assigned only in setupView, but onResume and onPause use it, so setupView must run first or
     * the lateinit access throws.
     */
    private lateinit var numberTextWatcher: TextChangeWatcher

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
            AmountFormBinding.inflate(inflater, parent, false)

    /**
     * Paired with onResume so the watcher is attached only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        (binding as AmountFormBinding).inputField.removeTextChangedListener(numberTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        (binding as AmountFormBinding).inputField.addTextChangedListener(numberTextWatcher)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val binding = binding as AmountFormBinding

        binding.messageView.setTextMessage(
                3,
                getString(R.string.unistream_card_replenishment_message)
        )

        // Each edit of inputField stores the new text in the view model's phone and revalidates.
        numberTextWatcher = TextChangeWatcher { newValue -> viewModel.run { phone = newValue; validate() } }

        // Reordered whenever another currency is picked in the dialog
        val currencies = Ref.ObjectRef<List<Currency>>().apply { element = Currency.getUnistreamCardReplenishmentCurrencies() }
        // The first currency is the default. With an empty list, orEmpty still gives comment a
        // non-null code.
        viewModel.run { comment = currencies.element.firstOrNull()?.code.orEmpty(); validate() }

        binding.amountView.currencyCode = currencies.element.firstOrNull()?.code.orEmpty()

        // The amount is kept as typed; one that does not parse fails validation.
        binding.amountView.setOnClickListener {
            // initialValue reformats the stored amount only if it parses as a Double; otherwise
            // the dialog opens blank.
            AmountInputDialog.show(
                    parentFragmentManager,
                    title = getString(R.string.unistream_card_replenishment_amount),
                    initialValue = viewModel.amount.toDoubleOrNull()?.formatAmount().orEmpty(),
                    currencies = currencies.element,
                    onConfirm = AmountCurrencyListener(this, binding, currencies)
            )
        }

        // Starts disabled, and only a true emission of valid in observeViewModel can enable it.
        binding.submitButton.setEnabledWithDimming(false)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.valid.observe(viewLifecycleOwner) {
            (binding as AmountFormBinding).submitButton.setEnabledWithDimming(it)
        }
        // The click handler is replaced on every user emission, so a click always dispatches the
        // latest user.
        viewModel.user.observe(viewLifecycleOwner) { user ->
            (binding as AmountFormBinding).submitButton.setOnClickListener(
                DispatchClickListener(this@UnistreamCardReplenishmentFragment, 2, user)
            )
        }
    }

    /**
     * The amount dialog's result, its shown text ("1 000,5") kept as a plain number; the picked
     * currency moves to the front of [currencies].
     */
    class AmountCurrencyListener(
        private val fragment: UnistreamCardReplenishmentFragment,
        private val binding: AmountFormBinding,
        private val currencies: Ref.ObjectRef<List<Currency>>
    ) : (String, Currency) -> Unit {
        override fun invoke(amount: String, currency: Currency) {
            // Amount and currency each call validate, so one confirmation validates twice.
            fragment.viewModel.run { this.amount = q_2.i(amount); validate() }
            // The view shows the dialog's text unchanged, while the view model gets the converted
            // value.
            binding.amountView.amount = amount
            fragment.viewModel.run { comment = currency.code; validate() }
            binding.amountView.currencyCode = currency.code

            // Replacing element rather than keeping the old list lets the next click pass the
            // reordered list to the dialog.
            currencies.element = currencies.element.updateCurrencyList(currency.code)
            binding.inputField.clearFocus()
        }
    }

    companion object {
        const val initTrigger = 0
        const val DEFAULT_TAB = 0
    }
}
