package com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.q_2
import androidx.core.widget.doAfterTextChanged
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.BankAccountBalance
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import util.NumberUtils

/**
 * Bottom sheet for typing an amount. Done is enabled only while amountCheck accepts the text (and,
 * with checkBalance, the amount fits the balance); it hands the text and its value to
 * onAmountChanged.
 */
class UniwalletAmountBottomSheetFragment : BottomSheetDialogFragment() {

    private var amount = ""
    private var currencyCode: String? = null
    private var balance: BankAccountBalance? = null
    private var label = ""
    private var balanceCurrencyCode = ""
    private var checkBalance = false
    private var onAmountChanged: ((String, Double) -> Unit)? = null
    private var amountCheck: ((String) -> Boolean)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_uniwallet_amount, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val amountEditText = view.findViewById<EditText>(R.id.amountEditText)!!
        val doneButton = view.findViewById<View>(R.id.doneButton)!!
        view.findViewById<TextView>(R.id.labelView)!!.text = label
        view.findViewById<TextView>(R.id.currencyView)!!.text = currencyCode.orEmpty()
        view.findViewById<TextView>(R.id.balanceView)!!.apply {
            setVisible(balance != null)
            // Formatted as the account rows show balances: "90 000,00 ₽".
            text = balance?.let { q_2.H(it.amount, true, if (balanceCurrencyCode == "RUB") "₽" else balanceCurrencyCode) }
        }
        amountEditText.doAfterTextChanged { doneButton.setEnabledWithDimming(isValid(it.toString())) }
        amountEditText.setText(amount)
        doneButton.setOnClickListener {
            val text = amountEditText.text.toString()
            onAmountChanged?.invoke(text, valueOf(text))
            dismiss()
        }
    }

    private fun valueOf(text: String) = NumberUtils.toDouble(q_2.i(text).toDoubleOrNull())

    private fun isValid(text: String) = amountCheck?.invoke(text) != false &&
        (!checkBalance || valueOf(text) <= (balance?.amount ?: Double.MAX_VALUE))

    companion object {
        fun newInstance(
            amount: String,
            currencyCode: String?,
            balance: BankAccountBalance?,
            label: String,
            balanceCurrencyCode: String,
            checkBalance: Boolean,
            onAmountChanged: (String, Double) -> Unit,
            amountCheck: (String) -> Boolean
        ) = UniwalletAmountBottomSheetFragment().apply {
            this.amount = amount
            this.currencyCode = currencyCode
            this.balance = balance
            this.label = label
            this.balanceCurrencyCode = balanceCurrencyCode
            this.checkBalance = checkBalance
            this.onAmountChanged = onAmountChanged
            this.amountCheck = amountCheck
        }
    }
}
