/*
 * Hosts an inflated amount layout as its only child and wraps three of its text views in an
 * ItemAmountBinding. The amount, message, valid and currencyCode properties write straight into
 * those views from their setters. The binding is built in init, so every setter depends on init
 * having completed without throwing.
 */
package com.cyrafen.unistream.presentation.custom.amount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.ItemAmountBinding
import androidx.core.content.ContextCompat.getColor
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import util.NumberUtils
import com.cyrafen.unistream.R

class AmountTextComponent(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    private var binding: ItemAmountBinding

    var amount: String = ""
        set(value) {
            // Non-empty input is cleaned, parsed and reformatted by AmountFormatter; empty input
            // clears the text without formatting.
            field = if (value.isNotEmpty()) AmountFormatter.formatAmount(
                NumberUtils.orZero(AmountFormatter.cleanAmount(value).toDoubleOrNull())
            ) else ""
            binding.headerText.text = field
        }
    var message: String = ""
        set(value) {
            field = value
            // The message view is shown only when the message is non-empty.
            binding.valueText.setVisible(value.isNullOrEmpty().not())
            binding.valueText.text = value
        }
    var valid = true
        set(value) {
            field = value
            binding.headerText.setBackgroundResource(
                when (valid) {
                    true -> R.drawable.selector_edit_text
                    false -> R.drawable.bg_edit_text_error
                }
            )
            binding.headerText.setTextColor(getColor(context, if (valid) R.color.dark else R.color.red))
            binding.headerText.setHintTextColor(getColor(context, if (valid) R.color.gray else R.color.red))
            binding.valueText.setTextColor(getColor(context, if (valid.not()) R.color.red else R.color.dark))
        }

    var currencyCode: String = ""
        set(value) {
            field = value
            binding.metaText.text = value
        }

    init {

        // Inflated without attaching and then added explicitly, so the layout root becomes this
        // view's child.
        val root = LayoutInflater.from(context).inflate(R.layout.component_amount_text, this, false)
        this.addView(root)

        val amountView: TextView? = ViewBindings.findChildViewById(root, R.id.amountView)
        val currency: TextView? = ViewBindings.findChildViewById(root, R.id.currencyView)
        val message: TextView? = ViewBindings.findChildViewById(root, R.id.messageView)

        // All three views must exist; the exception names the first missing ID, checked in the
        // order amount, currency, message.
        if (amountView == null || currency == null || message == null) {
            val missingIdName = when {
                amountView == null -> R.id.amountView
                currency == null -> R.id.currencyView
                else -> R.id.messageView
            }
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingIdName)}")
        }

        // The layout root must be a ConstraintLayout or this cast throws.
        binding = ItemAmountBinding(root as ConstraintLayout, amountView, currency, message)
    }

    fun setEnable(isEnable: Boolean) {
        // Only two views are dimmed; the message view keeps its enabled state.
        binding.headerText.setEnabledWithDimming(isEnable)
        binding.metaText.setEnabledWithDimming(isEnable)
    }

    // Setter calls in the form the screens use them; each writes the property.
    @JvmName("putAmount") fun setAmount(value: String) { amount = value }
    @JvmName("putMessage") fun setMessage(value: String) { message = value }
    @JvmName("putValid") fun setValid(value: Boolean) { valid = value }
    @JvmName("putCurrencyCode") fun setCurrencyCode(value: String) { currencyCode = value }
}
