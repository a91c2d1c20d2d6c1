/*
 * Shows a full-screen, bottom-anchored list of mobile countries and reports the one the user taps.
 * showIt sets the list, the current selection and the callback on a new instance before showing
 * it, and setupViews reads them to build the adapter. Each row is a MobileCountryViewHolder that
 * ticks the country whose id matches the selection. A tap runs the callback and then closes the
 * dialog.
 */
package clicklisteners

import android.view.Gravity.BOTTOM
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.FragmentManager
import app.base.BaseDialogFragment
import app.base.BindingAdapter
import app.binding.DelimiterBinding
import app.binding.ListScreenBinding2
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.MobileCountry

class MobileCountrySelectDialog: BaseDialogFragment() {

    /**
     * An empty list shows no rows, and a null selection leaves every row unticked.
     */
    var countries: List<MobileCountry> = emptyList()
    var selectedCountry: MobileCountry? = null
    var onCountrySelected: ((MobileCountry) -> Unit)? = null

    override val gravity: Int = BOTTOM

    override val themeResId: Int = R.style.DialogTheme_FullScreen

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListScreenBinding2 =
        ListScreenBinding2.inflate(inflater, parent, false)

    override fun setupViews() {
        analytics.logEvent("mobile_country")

        (binding as ListScreenBinding2).recyclerView.adapter = BindingAdapter(
            { inflater, parent -> DelimiterBinding.inflate(inflater, parent, false) },
            { MobileCountryViewHolder(it, selectedCountry) },
            null
        ) { item, _ ->
            onCountrySelected?.invoke(item)
            // Runs after the callback, so the callback is called while the dialog is still
            // showing.
            dismiss()
        }.apply { submitList(countries) }
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists only once the dialog is built, so the full-screen size and
        // the gravity are applied here rather than at creation.
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setGravity(gravity)
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        /** Shows the countries with [selected] ticked; a tap reports the country and closes. */
        fun showIt(manager: FragmentManager, countries: List<MobileCountry>, selected: MobileCountry?, onSelected: (MobileCountry) -> Unit) =
            MobileCountrySelectDialog().also {
                it.countries = countries
                it.selectedCountry = selected
                it.onCountrySelected = onSelected
            }.show(manager, null)
    }
}
