/*
 * Dispatches a single view click to one of several screen actions chosen by an integer id, casting
 * the untyped owner and parameter to the types that action expects. Ids 0 through 9 each map to a
 * fixed owner/parameter pair, such as a document-type picker, amount and text input dialogs,
 * credit-sender form submission, map navigation or profile updates, and every other id opens the
 * transfer recipient-message dialog. The constructor arguments must match the chosen branch,
 * because a mismatched owner or parameter makes its cast throw ClassCastException at click time,
 * while the generic List casts are unchecked and fail only when elements are used.
 */
package app.valdalor

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.q_2
import app.binding.AmountChipScrollBinding
import app.binding.AppBarInputBinding
import app.binding.ColorMessageBinding
import app.binding.EditableFormBinding
import app.binding.KeyboardBinding2
import app.binding.ProfileBinding
import app.binding.ScanDocumentFormBinding
import app.binding.TransferBinding2
import app.ext.setVisible
import util.orFalse
import util.orZero
import app.dialog.input.AmountSimpleInputDialog
import app.dialog.input.TextInputDialog
import documentselect.DocumentTypeDialog
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.DocumentType
import com.cyrafen.unistream.domen.model.Field
import com.cyrafen.unistream.domen.model.TransferPoint
import com.cyrafen.unistream.presentation.custom.fields.SelectableFieldComponent
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.code_word.VirtualCardCodeWordFragment
import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment
import com.cyrafen.unistream.presentation.screens.points.map.PointsMapFragment
import com.cyrafen.unistream.presentation.screens.profile.main.ProfileFragment
import com.cyrafen.unistream.presentation.screens.profile.personal_data.PersonalDataFragment
import com.cyrafen.unistream.presentation.screens.sbp.antifraud_confirmation.SbpAntifraudConfirmationFragment
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment.RecipientMessageSetter
import app.base.launch
import app.credit.nav.createOperationCoroutine

/**
 * Holds no state beyond its three constructor values, so one instance can serve repeated clicks;
 * the clicked View itself is never read.
 */
class ClickActionListener(
    private val fragment: Any,
    private val actionId: Int,
    private val params: Any
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // Any id outside 0 to 9, negative ones included, falls through to the else branch.
        when (actionId) {
            0 -> {
                val selectableFieldComponent = fragment as SelectableFieldComponent
                val documentTypes = params as List<DocumentType>
                // The component's context must be a RootActivity, since the dialog is hosted on
                // that activity's fragment manager.
                val fm = (selectableFieldComponent.context as RootActivity).supportFragmentManager
                val selected = selectableFieldComponent.selectedType
                // A chosen item is written back into the same component that opened the dialog,
                // and the component's current selection is handed to the dialog.
                val dialogCallback = { item: DocumentType ->
                    selectableFieldComponent.setSelectedData(item)
                }
                if (fm != null) {
                    val dialog = DocumentTypeDialog().apply {
                        items = documentTypes
                        onSelected = dialogCallback
                        selectedType = selected
                    }
                    dialog.show(fm, DocumentTypeDialog::class.java.name)
                }
            }

            1 -> {
                val amountSimpleInputDialog = fragment as AmountSimpleInputDialog
                val inputBinding = params as AmountChipScrollBinding
                // Both the raw text and a number are passed; text that does not parse as a Double
                // yields 0.0, so an empty field gives ("", 0.0). The dialog is dismissed even when
                // no onConfirm callback is set.
                amountSimpleInputDialog.onConfirm?.invoke(
                    inputBinding.amount.text.toString(),
                    q_2.i(inputBinding.amount.text.toString()).toDoubleOrNull().orZero()
                )
                amountSimpleInputDialog.dismiss()
            }

            2 -> {
                val txtDialog = fragment as TextInputDialog
                val resultSetter = params as AppBarInputBinding
                val text = (txtDialog.binding as AppBarInputBinding).inputField.text.toString()
                // A missing validator counts as invalid, so isValid is then always false; blank
                // text such as only spaces is rejected too.
                val isValid = txtDialog.validator?.matches(text).orFalse() && !text.isBlank()
                // the error label stays visible until a valid, non-empty text is entered
                resultSetter.labelText.setVisible(!(isValid && text.isNotEmpty()))
                // Only valid input reaches the callback and closes the dialog; otherwise the
                // dialog stays open with the label shown.
                if (isValid) {
                    txtDialog.onResult?.invoke(resultSetter.inputField.text.toString())
                    txtDialog.dismiss()
                }
            }

            3 -> {
                val virtualCardCodeWordFragment = fragment as VirtualCardCodeWordFragment
                val viewBinding = params as ColorMessageBinding
                // The code word is read from titleView when the click happens and passed to the
                // view model unchanged.
                virtualCardCodeWordFragment.viewModel.createVirtualCard(
                    viewBinding.titleView.text.toString()
                )
            }

            4 -> {
                val creditSenderFragment = fragment as CreditSenderFragment
                val binding = params as ScanDocumentFormBinding
                val viewModel = creditSenderFragment.viewModel
                val firstName = binding.firstField.value
                val lastName = binding.secondField.value
                val middleName = binding.thirdField.value
                val container = creditSenderFragment.binding.categories
                // Fields are gathered from every child of the categories container in child order,
                // and each child must be a CategoryView or the cast throws.
                val fields = ArrayList<Field>()
                for (i in 0 until container.childCount) {
                    val category = container.getChildAt(i) as CategoryView
                    for (j in 0 until category.fieldChildCount) {
                        val field = category.getFieldAt(j).field
                        // The replaced entry keeps its original position, so the list holds one
                        // entry per field in first-seen order.
                        if (fields.contains(field)) {
                            // an already collected field is replaced by the one with the same identifier
                            for (k in 0 until fields.size) {
                                if (fields[k].identifier == field.identifier) {
                                    fields[k] = field
                                }
                            }
                        } else {
                            fields.add(category.getFieldAt(j).field)
                        }
                    }
                }
                // The three name values and the merged field list go into an operation coroutine
                // launched through the view model.
                viewModel.launch(createOperationCoroutine(viewModel, firstName, lastName, middleName, fields))
            }

            5 -> {
                val pointsMapFragment = fragment as PointsMapFragment
                val point = params as TransferPoint
                val latP = point.location.lat.orZero()
                val lonP = point.location.lon.orZero()
                val name = point.name
                // A missing coordinate becomes 0; for example lat 55.75, lon 37.62 and name "Main
                // office" give geo:55.75,37.62?q=55.75,37.62(Main%20office), where encoding keeps
                // spaces, commas and parentheses in the name from breaking the query.
                val uri = "geo:${latP},${lonP}?q=${latP},${lonP}(${Uri.encode(name)})"
                // If no installed app handles geo: URIs, startActivity throws
                // ActivityNotFoundException.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                pointsMapFragment.startActivity(intent)
            }

            6 -> {
                val pointsMapFragment = fragment as PointsMapFragment
                val items = params as List<Country>
                // The country list comes from params, while the current selection is read from the
                // view model at click time.
                pointsMapFragment.showCountrySelector(items, pointsMapFragment.viewModel.selectedCountry.value)
            }

            7 -> {
                val profileFragment = fragment as ProfileFragment
                val binding = params as ProfileBinding
                // The view model receives the news checkbox's checked state as it is when the
                // click is handled.
                profileFragment.viewModel.setAdAgreement(binding.newsView.isChecked)
            }

            8 -> {
                val personalDataFragment = fragment as PersonalDataFragment
                val binding = params as EditableFormBinding
                personalDataFragment.run {
                    // The keyboard is hidden before the update is requested; the four form values
                    // and the category fields map are read at click time.
                    hideKeyboard()
                    viewModel.updateProfileInfo(
                        binding.nameField.value,
                        binding.phoneField.value,
                        binding.addressField.value,
                        binding.emailField.value,
                        binding.categories.getFieldsMap()
                    )
                }
            }

            9 -> {
                val sbpAntifraudConfirmationFragment = fragment as SbpAntifraudConfirmationFragment
                val antifraudBinding = params as KeyboardBinding2
                // The value currently held by the keyboard is submitted as the confirmation.
                sbpAntifraudConfirmationFragment.viewModel.confirm(
                    antifraudBinding.keyboard.value
                )
            }

            else -> {
                val transferFragment = fragment as TransferFragment
                val transferBinding = params as TransferBinding2
                transferFragment.run {
                    // Opens a text input dialog titled with the recipient-message string and
                    // validated by the view model's regex; its result goes to a
                    // RecipientMessageSetter bound to this fragment and the transfer binding.
                    TextInputDialog.show(
                        requireActivity().supportFragmentManager,
                        getString(R.string.transfer_recipient_message),
                        validator = viewModel.recipientMessageRegex,
                        onResult = RecipientMessageSetter(this, transferBinding)
                    )
                }
            }
        }
    }

}
