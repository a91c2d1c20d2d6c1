/*
 * Binds one SBP operation to a history row: an icon from its state, the date, the amount with a
 * colour and sign chosen by type, and a name line whose source depends on the type. A click on the
 * row goes to ItemClickListener with the operation and this holder.
 */
package app.sbp.history

import androidx.activity.q_2
import androidx.activity.r_2
import app.base.BindingViewHolder
import app.binding.SbpOperationItemBinding
import app.ext.setVisible
import androidx.core.content.ContextCompat
import ui.adapter.ItemClickListener
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.domen.model.SbpOperationType

class SbpOperationViewHolder(val itemBinding: SbpOperationItemBinding) : BindingViewHolder<SbpOperation, SbpOperationItemBinding>(itemBinding) {

    private val binding = itemBinding

    companion object {
        const val ITEM_TYPE = 0
    }

    override fun bind(data: SbpOperation, hasNext: Boolean, onItemClick: (SbpOperation, Int) -> Unit) {
        // Only C_2_B and B_2_C show the type line; visibility is set on every bind because holders
        // are reused for other rows.
        val isQr = data.type == SbpOperationType.C_2_B || data.type == SbpOperationType.B_2_C
        binding.typeText.setVisible(isQr)
        binding.dateText.text = r_2.v(data.createdAt, 3, 0)
        val amount = q_2.H(data.amount, true, data.currencyCode)
        // Reset on every bind because C_2_B and B_2_C hide it for a blank brandName and the view
        // may be reused.
        binding.nameText.setVisible(true)
        // Default icon; C_2_B replaces it below with c2bImageRes.
        binding.iconView.setImageResource(data.state.imageRes)
        when (data.type) {
            SbpOperationType.SENT -> {
                binding.amountText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark))
                binding.amountText.text = amount
                binding.nameText.text = data.recipientFullName
            }
            SbpOperationType.RECEIVED -> {
                binding.amountText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.green_grass))
                // Incoming money, RECEIVED and B_2_C, is green with a + before the formatted
                // amount; SENT, ME_2_ME and C_2_B stay dark and unsigned.
                binding.amountText.text = "+%s".format(amount)
                binding.nameText.text = binding.root.context.getString(R.string.sbp_history_replenishment)
            }
            SbpOperationType.ME_2_ME -> {
                binding.amountText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark))
                binding.amountText.text = amount
                binding.nameText.text = data.senderFullName
            }
            SbpOperationType.C_2_B -> {
                binding.iconView.setImageResource(data.state.c2bImageRes)
                binding.typeText.text = binding.root.context.getString(R.string.sbp_history_qr_code_payment)
                binding.amountText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark))
                binding.amountText.text = amount
                binding.nameText.setVisible(data.brandName.isNotEmpty())
                binding.nameText.text = data.brandName
            }
            SbpOperationType.B_2_C -> {
                binding.typeText.text = binding.root.context.getString(R.string.sbp_history_payment)
                binding.amountText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.green_grass))
                binding.amountText.text = "+%s".format(amount)
                binding.nameText.setVisible(data.brandName.isNotEmpty())
                binding.nameText.text = data.brandName
            }
            else -> {}
        }

        binding.root.setOnClickListener(ItemClickListener(onItemClick, data, this, 7))
    }
}
