/*
 * Shows a form field in which the user picks a country. The selection is held as a Country, while
 * getValue and getField report its three-letter code. bindCountries wires the hint, callback,
 * list, initial choice and a kind-0 ClickHandler that opens the picker. A pick flows through
 * CountrySelectionHandler and selectCountry into the selectedCountry setter, which refreshes the
 * text and then notifies onValueChanged. setField must run before isRequired or getField, because
 * field is lateinit and reading it earlier throws.
 */
package app.valdalor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SelectableFieldBinding
import app.ext.setVisible
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.Field
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField

class CountryFieldView(context: Context) : ConstraintLayout(context, null, 0), ValidatableField {

    var binding: SelectableFieldBinding
    private lateinit var field: Field
    var countries: List<Country>? = null
    var onValueChanged: ((String) -> Unit)? = null
    var selectedCountry: Country? = null
        private set(value) {
            // Inside this setter the word field means the backing field, not the private Field
            // property.
            field = value
            // For example, a country titled "Chile" shows "Chile", the listener gets its
            // code3Letter, and null clears the text and reports "".
            setValue(value?.title ?: "")
            val listener = onValueChanged
            if (listener != null) {
                listener.invoke(getValue())
            }
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = SelectableFieldBinding.inflate(inflater, this)
        // A generated id keeps several CountryValdaLor in one hierarchy from sharing the
        // valueView id.
        binding.valueView.id = View.generateViewId()
    }

    /** Offers [countries]; [onCountrySelected] gets the chosen country's code. */
    fun bindCountries(countries: List<Country>, selectedCountry: String?, onCountrySelected: ((String) -> Unit)?) =
        bindCountries(this, countries, selectedCountry, onCountrySelected)

    companion object {
        fun selectCountry(fieldView: CountryFieldView, country: Country?) {
            fieldView.selectedCountry = country
        }

        fun bindCountries(fieldView: CountryFieldView, countries: List<Country>, selectedCountry: String?, onCountrySelected: ((String) -> Unit)?) {
            fieldView.binding.valueView.hint = (null ?: fieldView.context.getString(R.string.field_view_select_country))
            // The callback is stored before the initial selection, so it fires once right away
            // with the matched code, or with "" when nothing matched.
            fieldView.onValueChanged = onCountrySelected
            fieldView.countries = countries
            // A null code or one with no match leaves no country selected.
            fieldView.selectedCountry = countries.firstOrNull { it.code3Letter == selectedCountry }
            fieldView.setOnClickListener(ClickHandler(fieldView, 0, countries))
        }
    }

    override fun isRequired(): Boolean = field.required

    /**
     * Copies the current selection into the shared Field, then returns that same object.
     */
    override fun getField(): Field {
        field.visibleValue = selectedCountry?.title ?: ""
        field.value = getValue()
        return field
    }

    override fun getFieldTag(): String = tag.toString()

    fun setFieldTag(tag: String) {
        setTag(tag)
    }

    override fun getView(): TextView = binding.valueView

    override fun getValue(): String = selectedCountry?.code3Letter ?: ""

    override fun setValue(value: String) {
        // An empty value clears the shown text; the title stays as it was.
        if (value.isEmpty()) {
            binding.valueView.text = ""
            return
        }
        // Only non-empty text makes the title visible.
        binding.titleView.setVisible(true)
        binding.valueView.text = value
    }

    override fun validate(onAdditionalValidation: (String) -> Boolean): Boolean {
        // The field is valid exactly when a country is selected, whatever onAdditionalValidation
        // would say.
        return selectedCountry != null
    }

    fun setField(field: Field) {
        this.field = field
        // The identifier becomes the view tag, and getFieldTag reports it from there.
        this.tag = field.identifier
        setTitle(field.title)
        binding.valueView.hint = context.getString(R.string.field_view_select_country)
    }

    fun setHint(hint: String) {
        binding.valueView.hint = hint
    }

    fun setTitle(title: String) {
        binding.titleView.text = title
    }
}
