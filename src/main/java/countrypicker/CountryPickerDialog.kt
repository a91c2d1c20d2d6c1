/*
 * Shows a full-screen dialog, pinned to the bottom, that lists countries and reports the one the
 * user taps through onSelected before dismissing. CountryPickerLauncher builds the dialog and sets
 * its title, a copy of the country list sorted by title, the selected country and both callbacks
 * before showing it. These fields must be set before onViewCreated runs, because that is where the
 * adapter is created and filled. Afterwards, the app bar's search, clear and show-list callbacks
 * send either the filtered list or the full list to the active adapter and switch between the list
 * view and the empty view.
 */
package countrypicker

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base.BaseDialogFragment
import app.base.BindingAdapter
import app.binding.CountriesDialogBinding
import app.binding.CountryItemBinding
import app.binding.LinearDelimiterBinding
import app.ext.setVisibleOrHidden
import transfer.country.ui.CountryViewHolder as CountryItemViewHolder
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Country
import androidx.viewbinding.ViewBinding

class CountryPickerDialog : BaseDialogFragment() {

    /**
     * Handed to each view holder the adapter creates; in the default holder the row whose id
     * matches this country's id gets a check mark, and null checks no row.
     */
    private var selectedCountry: Country? = null
    private var onSelected: ((Country) -> Unit)? = null
    /**
     * Only one of these two adapters is built in onViewCreated, chosen by isAlternate; the other
     * stays null, which is why every submitList call goes through a safe call.
     */
    private var defaultAdapter: BindingAdapter<Country, LinearDelimiterBinding>? = null
    private var alternateAdapter: BindingAdapter<Country, CountryItemBinding>? = null
    private var title = ""
    /**
     * The launcher sets this already sorted by title; searches filter it, and the show-list
     * callback sends it back unchanged.
     */
    var countries: List<Country> = emptyList()
    private var isAlternate = false
    /**
     * Passed to the default holder: when true, rows show the phone code with the title and a check
     * drawable; when false, they show the title with a loaded icon.
     */
    private var showCheck = true
    /**
     * Invoked with the first country when the navigation button is pressed; the launcher passes
     * IgnoreCountryAction here.
     */
    var onReject: (Country) -> Unit = DefaultOnReject
    override val gravity: Int
        get() = Gravity.BOTTOM
    override val themeResId: Int
        get() = R.style.DialogTheme_FullScreen

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return CountriesDialogBinding.inflate(inflater, container)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CountriesDialogBinding.inflate(inflater, container)
        val binding = binding as CountriesDialogBinding
        binding.appBar.title = title
        // The search matches titles without regard to case, so the query "ger" keeps any title
        // containing "Ger" or "ger". Among matches that share an id, only the first is kept, and
        // an empty query shows the full list.
        binding.appBar.setSearchTextListener { query ->
            val filtered = if (query.isNotEmpty()) {
                val list = ArrayList(countries)
                list.filter { country -> country.title.contains(query, true) }.distinctBy(Country::id)
            } else {
                countries
            }
            if (isAlternate) {
                alternateAdapter
            } else {
                defaultAdapter
            }?.submitList(filtered)
            val current = binding as CountriesDialogBinding
            // The two views get opposite flags, so the list is flagged visible only when something
            // matched and the empty view only when nothing did.
            current.listView.setVisibleOrHidden(filtered.isNotEmpty())
            current.emptyView.setVisibleOrHidden(filtered.isEmpty())
        }
        // Clearing the search scrolls back to the top and flags both views hidden; the show-list
        // callback below sends the full list again and flags the list visible.
        binding.appBar.onClearSearch {
            binding.listView.scrollToPosition(0)
            binding.emptyView.setVisibleOrHidden(false)
            binding.listView.setVisibleOrHidden(false)
        }
        binding.appBar.onShowSearchList {
            if (isAlternate) {
                alternateAdapter
            } else {
                defaultAdapter
            }?.submitList(countries)
            binding.emptyView.setVisibleOrHidden(false)
            binding.listView.setVisibleOrHidden(true)
        }
        binding.appBar.setNavigationClickListener {
            // If countries is empty, onReject is skipped and the dialog is still dismissed.
            countries.firstOrNull()?.let { onReject(it) }
            dismiss()
        }
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                // Each time the dialog starts, its window is stretched to full width and height
                // and given the bottom gravity, once the dialog and window exist.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window.setGravity(gravity)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as CountriesDialogBinding
        if (isAlternate) {
            // A tap passes the country to onSelected, if one is set, and then closes the dialog.
            alternateAdapter = BindingAdapter(
                bindingFactory = SearchBarInflater,
                holderFactory = { itemBinding: CountryItemBinding ->
                    CountryItemViewHolder(
                        itemBinding,
                        selectedCountry
                    )
                },
                comparator = null,
                onItemClick = { country: Country, position: Int ->
                    onSelected?.invoke(country)
                    dismiss()
                })
            // This first submit shows the whole sorted list before any search is typed.
            alternateAdapter?.submitList(countries)
            binding.listView.adapter = alternateAdapter
        } else {
            defaultAdapter = BindingAdapter(
                bindingFactory = CountryItemInflater,
                holderFactory = { itemBinding: LinearDelimiterBinding ->
                    CountryViewHolder(
                        itemBinding,
                        selectedCountry,
                        showCheck
                    )
                },
                comparator = null,
                onItemClick = { country: Country, position: Int ->
                    onSelected?.invoke(country)
                    dismiss()
                })
            defaultAdapter?.submitList(countries)
            binding.listView.adapter = defaultAdapter
        }
        // Cancelling the dialog is routed to DialogCancelListener, which is given this fragment.
        requireDialog().setOnCancelListener(DialogCancelListener(this))
    }

    override fun setupViews() {}

    /**
     * Reject handler used until the launcher sets onReject; it ignores the country, so the
     * navigation button then only dismisses the dialog.
     */
    private object DefaultOnReject : (Country) -> Unit {
        override operator fun invoke(country: Country) {
        }
    }

    private object SearchBarInflater : (LayoutInflater, ViewGroup) -> CountryItemBinding {
        override operator fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup
        ): CountryItemBinding {
            return CountryItemBinding.inflate(inflater, container)
        }
    }

    private object CountryItemInflater : (LayoutInflater, ViewGroup) -> LinearDelimiterBinding {
        override operator fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup
        ): LinearDelimiterBinding {
            // Passes false for attachToParent because the list attaches item views itself.
            return LinearDelimiterBinding.inflate(
                inflater,
                container,
                false
            )
        }
    }

    object CountryPickerLauncher {

        /**
         * Public entry point that shows the dialog with a reject action that does nothing.
         */
        fun show(
            manager: FragmentManager?,
            title: String,
            countries: List<Country>,
            selectedCountry: Country?,
            onSelected: ((Country) -> Unit)?
        ) {
            show(
                manager,
                title,
                countries,
                selectedCountry,
                onSelected,
                IgnoreCountryAction
            )
        }

        private fun show(
            manager: FragmentManager?,
            title: String,
            countries: List<Country>,
            selectedCountry: Country?,
            onSelected: ((Country) -> Unit)?,
            onReject: (Country) -> Unit
        ) {
            // Without a fragment manager nothing is shown, and neither callback can ever fire.
            if (manager != null) {
                val dialog = CountryPickerDialog().also {
                    it.title = title
                    // Titles are compared with compareValues, so "Chile" comes before "China"
                    // because 'l' sorts before 'n'; sortedWith returns a new list and leaves the
                    // caller's list as it is.
                    it.countries = countries.sortedWith(CountryTitleComparator<Country>())
                    it.selectedCountry = selectedCountry
                    it.onSelected = onSelected
                    it.onReject = onReject
                }
                // The dialog class's name is used as the fragment tag.
                dialog.show(
                    manager,
                    CountryPickerDialog::class.java.name
                )
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
