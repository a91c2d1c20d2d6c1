/*
 * Binds one Operation into a history list row. The operation type decides the amount text, title,
 * subtitle and whether the repeat button shows. Every branch sets the subtitle's visibility and
 * the repeat button's visibility, so a recycled row never keeps the previous operation's
 * visibility. The repeat and row click listeners are re-set on each bind, so they act on the
 * operation currently shown. onRepeat is supplied by whoever creates the holder; onItemClick is
 * supplied on each bind call.
 */
package app.history.navigation

import androidx.activity.q_2
import androidx.activity.r_2
import app.base.BindingViewHolder
import app.binding.ItemOperationBinding
import app.ext.setVisible
import app.ext.setVisibleOrHidden
import util.orZero
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.OperationType

/**
 * One holder serves many operations over its lifetime, so bind must overwrite everything a
 * previous bind set.
 */
class OperationViewHolder(
        private val itemBinding: ItemOperationBinding,
        val onRepeat: (Operation) -> Unit
) : BindingViewHolder<Operation, ItemOperationBinding>(itemBinding) {

    /**
     * Gives outside code the same binding the holder writes to.
     */
    val binding: ItemOperationBinding get() = itemBinding

    override fun bind(data: Operation, hasNext: Boolean, onItemClick: (Operation, Int) -> Unit) {
        // The status icon comes from the state's drawableRes, so a new state value needs its own
        // drawable.
        itemBinding.dateText.text = r_2.v(data.operationDate, 3, 0)
        itemBinding.statusIcon.setImageResource(data.state.drawableRes)

        when (data.type) {
            OperationType.PATENT_STANDART_OPERATION -> {
                // Patent operations use q_2.I rather than q_2.H, pass no currency code, and show
                // no repeat button.
                itemBinding.amountText.text = q_2.I(data.recipientCurrencyAmount, null, 3)

                itemBinding.titleText.text = itemBinding.root.context.getString(data.type.nameRes)
                // Only the subtitle's visibility is set here. Its text can still hold an earlier
                // operation's value, but it is not shown.
                itemBinding.subtitleText.setVisible(false)

                itemBinding.repeatButton.setVisibleOrHidden(false)
            }
            OperationType.CELL_PHONE_OPERATION -> {
                itemBinding.amountText.text = q_2.H(
                        data.recipientCurrencyAmount,
                        true,
                        data.recipientCurrencyCode
                )

                itemBinding.titleText.text = itemBinding.root.context.getString(data.type.nameRes)
                itemBinding.subtitleText.setVisible(false)

                itemBinding.repeatButton.setVisibleOrHidden(true)
            }
            OperationType.SEPA_TRANSFER_OPERATION -> {
                itemBinding.amountText.text = q_2.H(
                        data.recipientCurrencyAmount,
                        true,
                        data.recipientCurrencyCode
                )

                // SEPA rows take their title from beneficiary directly rather than from a string
                // resource.
                itemBinding.titleText.text = data.beneficiary
                itemBinding.subtitleText.text = data.recipientCountry.title
                itemBinding.subtitleText.setVisible(true)

                itemBinding.repeatButton.setVisibleOrHidden(true)
            }
            OperationType.UNIVERSAL_LOAN_REPAYMENT_OPERATION -> {
                // The shown amount is the total minus the fee, each passed through orZero. For
                // example, a total of 1050 with a fee of 50 shows 1000.
                val transferAmount = data.totalSourceCurrencyAmount.orZero() - data.sourceCurrencyFee.orZero()

                itemBinding.amountText.text = q_2.H(
                        transferAmount,
                        true,
                        data.sourceCurrencyCode
                )

                itemBinding.titleText.text = itemBinding.root.context.getString(data.type.nameRes)
                itemBinding.subtitleText.text = data.contractNumber
                itemBinding.subtitleText.setVisible(true)

                itemBinding.repeatButton.setVisibleOrHidden(true)
            }
            OperationType.PHONE_TRANSFER_OPERATION -> {
                val transferAmount = data.totalSourceCurrencyAmount.orZero() - data.sourceCurrencyFee.orZero()
                itemBinding.amountText.text = q_2.H(
                        transferAmount,
                        true,
                        data.sourceCurrencyCode
                )

                itemBinding.titleText.text = data.formattedPhone
                // A missing phone country leaves an empty subtitle, which stays visible.
                itemBinding.subtitleText.text = data.recipientPhoneCountry?.title ?: ""
                itemBinding.subtitleText.setVisible(true)

                itemBinding.repeatButton.setVisibleOrHidden(false)
            }
            OperationType.CASHIER_OPERATION -> {
                itemBinding.amountText.text = q_2.H(
                        data.recipientCurrencyAmount,
                        true,
                        data.recipientCurrencyCode
                )

                val name = data.senderName
                // A sender name that is empty or only whitespace falls back to
                // recipientNameByType.
                itemBinding.titleText.text = if (name.isBlank()) {
                    data.recipientNameByType
                } else name
                // Set from a string resource id rather than from text.
                itemBinding.subtitleText.setText(data.edoOperationType.nameRes)
                itemBinding.subtitleText.setVisible(true)

                itemBinding.repeatButton.setVisibleOrHidden(false)
            }

            OperationType.ALFAPARCEL_OPERATION -> {
                itemBinding.amountText.text = q_2.H(
                        data.recipientCurrencyAmount,
                        true,
                        data.recipientCurrencyCode
                )

                itemBinding.titleText.text = itemBinding.root.context.getString(data.type.nameRes)
                itemBinding.subtitleText.text = data.recipientCountry.title
                itemBinding.subtitleText.setVisible(true)

                itemBinding.repeatButton.setVisibleOrHidden(true)
            }
            else -> {
                itemBinding.amountText.text = q_2.H(
                        data.recipientCurrencyAmount,
                        true,
                        data.recipientCurrencyCode
                )

                itemBinding.titleText.text = data.recipientNameByType
                itemBinding.subtitleText.text = data.recipientCountry.title
                itemBinding.subtitleText.setVisible(true)

                itemBinding.repeatButton.setVisibleOrHidden(true)
            }
        }

        // The lambda captures this call's data, so a tap repeats the operation bound most
        // recently.
        itemBinding.repeatButton.setOnClickListener { onRepeat.invoke(data) }

        // bindingAdapterPosition is read at tap time, not at bind time, so it reflects moves made
        // since binding. It is RecyclerView.NO_POSITION if the row is no longer in the adapter.
        itemBinding.root.setOnClickListener { onItemClick.invoke(data, bindingAdapterPosition) }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
