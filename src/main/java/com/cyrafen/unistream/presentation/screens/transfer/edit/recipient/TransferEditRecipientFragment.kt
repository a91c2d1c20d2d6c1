/*
 * Lets the user edit the recipient's last, first and middle names, each bound to a matching view
 * model property. Every edit writes the new value back to the view model and then recomputes
 * whether the continue button is enabled, and toggling the checkbox triggers the same
 * recomputation. Continue hands the checkbox state to the view model. Each value the view model
 * then emits on editCard moves the user to the card editing screen.
 */
package com.cyrafen.unistream.presentation.screens.transfer.edit.recipient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField
import app.binding.ThreeFieldsBinding
import transfer.edit.ActionTransferEditRecipientToTransferEditCard
import transfer.edit.RecipientNamesViewModel
import transfer.edit.TransferEditRecipientFragmentArgs
import app.ext.setEnabledWithDimming
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TransferEditRecipientFragment : BaseBindingFragment<RecipientNamesViewModel, ThreeFieldsBinding>() {

    private val navArgs by navArgs<TransferEditRecipientFragmentArgs>()

    /**
     * The view model is created with navArgs.operation as its Koin parameter.
     */
    override val viewModel: RecipientNamesViewModel by viewModel { parametersOf(navArgs.operation) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ThreeFieldsBinding.bind(inflater.inflate(R.layout.fragment_transfer_edit_recipient, container, false))

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        analytics.logScreen("edit_recipient")
        // The field order on screen is last name first, then first name, then middle name, and
        // each field is limited to 40 characters.
        binding.firstField.setupField(
            getString(R.string.last_name),
            viewModel.recipientLastName,
            ValidatableField.nameRegex,
            maxLength = 40,
            null,
            onNewValue = { viewModel.recipientLastName = it; updateContinueButton() },
            lastNameFormatter,
        )
        binding.secondField.setupField(
            getString(R.string.first_name),
            viewModel.recipientFirstName,
            ValidatableField.nameRegex,
            maxLength = 40,
            null,
            onNewValue = { viewModel.recipientFirstName = it; updateContinueButton() },
            firstNameFormatter,
        )
        binding.thirdField.setupField(
            getString(R.string.middle_name),
            viewModel.recipientMiddleName,
            ValidatableField.nameRegex,
            maxLength = 40,
            null,
            onNewValue = { viewModel.recipientMiddleName = it; updateContinueButton() },
            middleNameFormatter,
        )

        // The new checked value is ignored because updateContinueButton reads isChecked itself.
        binding.checkBox.setOnCheckedChangeListener { _, _ ->
            updateContinueButton()
        }

        binding.button.setOnClickListener {
            viewModel.onContinueClicked(binding.checkBox.isChecked)
        }

        // Run once at setup so the button already reflects any values the view model prefilled
        // before the first edit.
        updateContinueButton()
    }

    override fun isAdjustResize(): Boolean = false

    override fun observeViewModel() {
        super.observeViewModel()
        // The emitted value becomes the navigation argument.
        viewModel.editCard.observe(viewLifecycleOwner) { navigateTo(ActionTransferEditRecipientToTransferEditCard(it)) }
    }

    /**
     * Because && binds tighter than ||, a checked box makes the middle-name term true even when
     * that field fails validation. For example, with valid last and first names and an empty,
     * invalid middle name, the button stays disabled until the box is checked.
     */
    fun updateContinueButton() {
        // The middle name is only required while "no middle name" is unchecked
        binding.button.setEnabledWithDimming(
            binding.firstField.validate(lastNameValidator) &&
                    binding.secondField.validate(firstNameValidator) &&
                    (binding.thirdField.validate(middleNameValidator) && binding.checkBox.isChecked.not() || binding.checkBox.isChecked)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
