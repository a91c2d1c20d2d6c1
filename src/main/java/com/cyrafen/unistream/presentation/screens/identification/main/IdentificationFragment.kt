/*
 * Drives an identification form of four fields and a consent checkbox, in two modes chosen by
 * whether viewModel.user holds a non-empty id. Without an id, setupView builds the fields from
 * fixed Field definitions and copies each edit into view-model properties. With an id, the user
 * observer swaps in matching fields taken from the user's additionalRequirements. Every change
 * funnels into updateSubmitState, which gates the submit button, and when identificationResult
 * emits, the same id test picks where to navigate.
 */
package com.cyrafen.unistream.presentation.screens.identification.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.base.ToolbarIcon
import app.binding.FieldsFormBinding
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Field
import com.cyrafen.unistream.domen.model.FieldInputType
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.SelectableFieldComponent
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute
import app.ext.setVisible
import app.navigation.identification.ActionDeviceIdentificationToIdentificationDeviceResult
import app.navigation.identification.ActionIdentificationToFlip
import app.navigation.identification.IdentificationFragmentArgs
import app.navigation.identification.IdentificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.listeners.MultiClickListener
import util.formatDate as toApiDate
import util.parseDate as toApiDatePart

class IdentificationFragment : BaseBindingFragment<IdentificationViewModel, FieldsFormBinding>() {

    /**
     * Navigation arguments; only identificationRoute is read, when the flip route is built after a
     * result for a user with an id.
     */
    private val args by navArgs<IdentificationFragmentArgs>()

    override val viewModel: IdentificationViewModel by viewModel()

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FieldsFormBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // No home icon when the user id is null or empty, a close icon otherwise; the same
            // test decides the form mode below and the navigation target later.
            appBar.setHomeIcon(if (viewModel.user.value?.id.isNullOrEmpty()) ToolbarIcon.NONE else ToolbarIcon.CLOSE)

            analytics.logInfo("identif_form")

            checkBox.setOnCheckedChangeListener { _, _ ->
                updateSubmitState()
            }

            button.setOnClickListener(MultiClickListener(this@IdentificationFragment, 6, binding))

            // setupView defines fields only in the no-id mode; in the id mode the user observer
            // supplies them instead.
            if (viewModel.user.value?.id.isNullOrEmpty()) {
                colorMessage.setVisible(true)

                //Показываем доп.поля
                colorMessage.setTextMessage(1, getString(R.string.identification_input_data))

                //Тип документа
                selectableField.apply {
                    // The regex given here matches only 35 or 42 as whole words; the component is
                    // bound to viewModel.documentTypes with the stored documentNumber as its
                    // starting selection.
                    field = Field("Тип документа", "sender_documents_Type", "\\b(35|42)\\b", "", "",
                            FieldInputType.DOCUMENT_TYPE_CODE, true, "")
                    SelectableFieldComponent.bindDocumentTypes(this, viewModel.documentTypes, viewModel.documentNumber) {
                        // Storing the choice back into documentNumber lets the next setupView
                        // start from the same selection while the view model lives.
                        viewModel.documentNumber = it
                        analytics.logInfo("identif_choose_doc")

                        updateSubmitState()
                    }
                }

                //Серия
                firstEditField.apply {
                    field = Field("Серия", "sender_documents_Series", ".*", "", "",
                            FieldInputType.EDITABLE_TEXT, true, "")
                    // Seeded from and written back to viewModel.documentIssuer, so typed text
                    // outlives the view as long as the view model does.
                    value = viewModel.documentIssuer
                    setOnValueChangedListener {
                        viewModel.documentIssuer = value
                        updateSubmitState()
                    }
                }

                //Номер
                secondEditField.apply {
                    // The regex demands 4 to 16 characters, the same upper bound as the input cap
                    // applied below; the value round-trips through viewModel.documentSeries.
                    field = Field("Номер паспорта", "sender_documents_Number", "^.{4,16}$", "", "",
                            FieldInputType.EDITABLE_NUMBER, true, "")
                    value = viewModel.documentSeries
                    applyDefaultFilters(maxLength = 16)
                    setOnValueChangedListener {
                        viewModel.documentSeries = value
                        updateSubmitState()
                    }
                }

                //Дата рождения
                dateField.apply {
                    field = Field("Дата рождения", "client_sender_birthDate", "(\\d{4})-(\\d{2})-(\\d{2})", "", "",
                            FieldInputType.DATE, true, "")

                    value = viewModel.documentDate
                    setOnValueChangedListener {
                        // The edited text goes through parseDate and then formatDate with these
                        // arguments before storing, and the field is seeded from that stored,
                        // converted string.
                        viewModel.documentDate = value.toApiDatePart(6, 0).toApiDate(3, 0)
                        updateSubmitState()
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Acts only when both the emitted user is non-null and viewModel.user.value has a
        // non-empty id; each field is looked up by identifier inside a requirement group matched
        // by exact title, and a missing group or field yields null and leaves that component
        // untouched.
        viewModel.user.observe(viewLifecycleOwner) {
            if (!viewModel.user.value?.id.isNullOrEmpty() && it != null) {
                with(binding) {
                    //Тип документа
                    val type = it.additionalRequirements.find { f -> f.title == "Паспорт" }?.fields.orEmpty()
                            .find { f -> f.identifier == "sender_documents_Type" }
                    if (type != null) {
                        selectableField.field = type
                        // The selection starts from the server field's userValue and, unlike the
                        // no-id mode, the choice is not written back to the view model.
                        SelectableFieldComponent.bindDocumentTypes(selectableField, viewModel.documentTypes, type.userValue) {
                            analytics.logInfo("identif_choose_doc")
                            updateSubmitState()
                        }
                    }

                    //Серия документа
                    val series = it.additionalRequirements.find { f -> f.title == "Паспорт" }?.fields.orEmpty()
                            .find { f -> f.identifier == "sender_documents_Series" }
                    if (series != null) {
                        firstEditField.field = series
                        // In this mode edits only re-check the submit state; nothing is copied
                        // into the view model's document properties.
                        firstEditField.setOnValueChangedListener {
                            updateSubmitState()
                        }
                    }

                    //Номер документа
                    val num = it.additionalRequirements.find { f -> f.title == "Паспорт" }?.fields.orEmpty()
                            .find { f -> f.identifier == "sender_documents_Number" }
                    if (num != null) {
                        secondEditField.field = num
                        // The 16-character cap is applied whatever rules the server field carries.
                        secondEditField.applyDefaultFilters(maxLength = 16)
                        secondEditField.setOnValueChangedListener {
                            updateSubmitState()
                        }
                    }

                    //Дата рождения
                    val date = it.additionalRequirements.find { f -> f.title == "Дата и место рождения" }?.fields.orEmpty()
                            .find { f -> f.identifier == "client_sender_birthDate" }
                    if (date != null) {
                        dateField.field = date
                        dateField.setOnValueChangedListener {
                            updateSubmitState()
                        }
                    }
                }
            }
        }

        // Each emission logs done or error by the boolean, then navigates once.
        viewModel.identificationResult.observe(viewLifecycleOwner) {
            analytics.logInfo(if (it) "identif_done" else "identif_error")

            // No user id: the device result destination gets the boolean directly. With an id, the
            // result and the identification settings, combined with args.identificationRoute, are
            // set on FlipRoute.IDENTIFICATION before it goes to the flip action.
            val navDir: NavDirections = if (viewModel.user.value?.id.isNullOrEmpty()) {
                ActionDeviceIdentificationToIdentificationDeviceResult(it)
            } else {
                val arguments = FlipRoute.IDENTIFICATION.apply {
                    this.result = it
                    setIdentificationSetting(viewModel.appSettings().identificationSetting(), args.identificationRoute)
                }
                ActionIdentificationToFlip(arguments)
            }

            navigateTo(navDir)
        }
    }

    /**
     * Called after every field change and checkbox toggle; for example, four valid fields with the
     * checkbox unchecked give false, so the button stays disabled.
     */
    fun updateSubmitState() {
        with(binding) {
            // every field is validated, the checkbox is read last
            button.isEnabled = selectableField.isValid and
                    firstEditField.isValid and
                    secondEditField.isValid and
                    dateField.isValid and
                    checkBox.isChecked
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
