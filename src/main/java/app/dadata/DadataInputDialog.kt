/*
 * Lets the user type a city or, in street mode, a street, offers matching address suggestions, and
 * reports one DadataResult. Typed text goes out through queryListener, and the suggestions
 * LiveData fills the list. A tapped row rewrites the input and is remembered, and the button
 * returns that pick or the raw text. currentText, selectedSuggestion and suppressQuery are shared
 * by the row click, the text watcher and the button.
 */
package app.dadata

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.base.BindingAdapter
import app.binding.AppBarInputListBinding
import app.binding.DelimiterFrameBinding
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.DadataResult
import com.cyrafen.unistream.domen.model.SuggestionValue
import com.cyrafen.unistream.domen.model.toDadataResult
import app.ext.setVisible
import app.ui.mask.TextChangeWatcher

class DadataInputDialog : BaseDialogFragment() {

    var queryListener: ((String) -> Unit)? = null
    /**
     * Observed only in setupViews, so it must be assigned before the view is set up; if it is
     * null, no suggestions are ever submitted.
     */
    var suggestions: LiveData<List<SuggestionValue>>? = null
    @JvmField var resultListener: ((DadataResult) -> Unit)? = null
    @JvmField var streetMode: Boolean = false
    var cityName: String = ""

    override val gravity: Int = Gravity.BOTTOM
    override val themeResId: Int = R.style.DialogTheme_FullScreen

    private var adapter: BindingAdapter<SuggestionValue, DelimiterFrameBinding>? = null
    @JvmField var currentText: String = ""
    @JvmField var selectedSuggestion: SuggestionValue? = null
    /**
     * Set just before a row click writes the input, so the watcher treats that one change as
     * programmatic and sends no query.
     */
    private var suppressQuery: Boolean = false
    private var textWatcher: TextChangeWatcher? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = AppBarInputListBinding.inflate(inflater, container, false)

    override fun setupViews() {
        with(binding as AppBarInputListBinding) {
            appBar.title = (
                getString(
                    if (streetMode) {
                        R.string.dadata_input_street
                    } else {
                        R.string.dadata_input_city
                    }
                )
            )
            adapter = BindingAdapter<SuggestionValue, DelimiterFrameBinding>(
                { inflater, parent -> DelimiterFrameBinding.inflate(inflater, parent, false) },
                { SuggestionViewHolder(it) },
                null
            ) { item, _ ->
                suppressQuery = true
                // City and settlement are joined with ", " only when both are present, so "Moscow"
                // with an empty settlement gives "Moscow".
                val settlement =
                    buildString {
                        append(item.data.city)
                        if (item.data.city.isNotEmpty() && item.data.settlementWithType.isNotEmpty()) {
                            append(", ")
                        }
                        append(item.data.settlementWithType)
                    }
                // The house is appended only when house and houseType both exist, and the block
                // also needs the house. For example, "Lenina st", "h" and "5" give "Lenina st, h
                // 5".
                val street =
                    StringBuilder().run {
                        append(item.data.streetWithType)
                        if (item.data.house.isNotEmpty() && item.data.houseType.isNotEmpty()) {
                            append(", ${item.data.houseType} ${item.data.house}")
                        }
                        if (item.data.house.isNotEmpty() &&
                            item.data.blockType.isNotEmpty() &&
                            item.data.block.isNotEmpty()
                        ) {
                            append(", ${item.data.blockType} ${item.data.block}")
                        }
                        toString()
                    }
                // Outside street mode, the separator goes in only when settlement and street are
                // both non-empty.
                currentText =
                    if (streetMode) {
                        street
                    } else {
                        buildString {
                            append(settlement)
                            if (settlement.isNotEmpty() && street.isNotEmpty()) {
                                append(", ")
                            }
                            append(street)
                        }
                    }
                // While the watcher is attached, this setText runs it, and the watcher consumes
                // suppressQuery and clears selectedSuggestion. The selection is therefore stored
                // only after this call.
                input.setText(currentText)
                input.setSelection(currentText.length)
                selectedSuggestion = item
                list.setVisible(false)
            }
            list.adapter = adapter
            textWatcher = TextChangeWatcher { input ->
                currentText = input
                // Empty input, or the echo of a row click, sends no query and drops the selection.
                if (suppressQuery || input.isEmpty()) {
                    suppressQuery = false
                    selectedSuggestion = null
                } else {
                    // In street mode the city is prefixed, so cityName "Kazan" and input "Lenina"
                    // send "Kazan, Lenina".
                    queryListener?.invoke(
                        if (streetMode) {
                            "$cityName, $input"
                        } else {
                            input
                        }
                    )
                }
            }
            input.apply {
                setText(currentText)
                setSelection(length())
                showKeyboard(this)
            }
            button.setOnClickListener {
                // A picked suggestion wins; without one the typed text becomes a Street in street
                // mode and a City otherwise.
                resultListener?.invoke(
                    selectedSuggestion?.toDadataResult(streetMode)
                        ?: if (streetMode) DadataResult.Street(currentText) else DadataResult.City(currentText)
                )
                dismissAllowingStateLoss()
            }
            // Rows that cannot give the wanted result kind are dropped before display. The list is
            // shown only when something is left.
            suggestions?.observe(viewLifecycleOwner) { list ->
                val filtered =
                    (list ?: emptyList()).filterNot {
                        if (streetMode) {
                            it.data.streetWithType.isEmpty()
                        } else {
                            it.data.city.isBlank() && it.data.settlementWithType.isBlank()
                        }
                    }
                adapter?.submitList(filtered)
                this.list.setVisible(filtered.isNotEmpty())
            }
        }
    }

    /**
     * Detaching on pause and re-attaching on resume keeps the watcher from being added twice.
     */
    override fun onPause() {
        super.onPause()
        (binding as AppBarInputListBinding).input.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        (binding as AppBarInputListBinding).input.addTextChangedListener(textWatcher)
    }

    /**
     * Stretches the window over the full screen and places it by the bottom gravity declared
     * above.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setGravity(gravity)
        }
    }
}
