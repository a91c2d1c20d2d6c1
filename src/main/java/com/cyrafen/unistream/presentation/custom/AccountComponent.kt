/*
 * Shows one bank account as a compound view. The constructor inflates the layout, gathers its
 * child views into a binding and reads one styled attribute. After that, the two property setters
 * push data into those views. The attribute is read only once, at construction, and decides
 * whether the number line shows the masked full account number or just the last four card digits.
 * The short form also shows the card image and the name. Setting accounts only shows or hides the
 * expand arrow and does not change which account is displayed.
 */
package com.cyrafen.unistream.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AccountBinding
import app.ext.setVisible
import com.google.android.material.textview.MaterialTextView
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import util.orZero

class AccountComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding: AccountBinding
    /**
     * Stays fixed after construction and can only be changed by recreating the view.
     */
    private val useFullNumber: Boolean

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.component_account, this, false)
        addView(view)

        // Every child view is required. If an ID is missing, construction fails with a
        // NullPointerException that names that resource.
        binding = AccountBinding(
                view as ConstraintLayout,
                view.findViewById<MaterialTextView>(R.id.balanceView) ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.balanceView)),
                view.findViewById<AppCompatImageView>(R.id.cardImageView) ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.cardImageView)),
                view.findViewById<AppCompatImageView>(R.id.expandImageView) ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.expandImageView)),
                view.findViewById<MaterialTextView>(R.id.nameView) ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.nameView)),
                view.findViewById<MaterialTextView>(R.id.numberView) ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.numberView))
        )

        val a = context.obtainStyledAttributes(attrs, R.styleable.AccountComponent, 0, 0)
        // Index 0 is the first attribute of R.styleable.AccountComponent. When the attribute is
        // absent, this gives true, which means full-number mode.
        useFullNumber = a.getBoolean(0, true)
        val useShortNumber = !useFullNumber
        binding.cardImageView.setVisible(useShortNumber)
        binding.nameView.setVisible(useShortNumber)
        // The TypedArray is returned to the pool here and must not be read after this line.
        a.recycle()
    }

    var account: BankAccountWithBalance? = null
        set(value) {
            field = value
            // A null account clears the balance text, because the safe call yields null.
            binding.balanceView.text = value?.handledBalance
            // A null number or one shorter than 16 gives an empty string. Otherwise the result is
            // the last four characters, e.g. "1234567812345678" gives "5678".
            val number: String? =
                    if (value?.cardNumber?.length.orZero() >= 16) value?.cardNumber?.takeLast(4)
                    else ""

            // In full mode, a null account or a null masked number shows an empty string. In short
            // mode, the last part (for example "5678") is put into the card_list_number_last_part
            // format string.
            binding.numberView.text = (if (useFullNumber) value?.maskedFullAccountNumber ?: "" else context.getString(R.string.card_list_number_last_part, number))
        }

    var accounts: List<BankAccountWithBalance> = listOf()
        set(value) {
            field = value
            // The arrow shows only when the list has at least one account, and an empty list hides
            // it.
            binding.expandImageView.setVisible(value.isNotEmpty())
        }
}
