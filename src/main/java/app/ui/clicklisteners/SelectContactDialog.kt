/*
 * Shows a full-screen dialog pinned to the bottom that lists contact pairs and lets the user
 * search them by their second value. newInstance stores the full list, the preselected value and
 * the callback before the dialog is shown, and setupViews then builds the toolbar, search view and
 * adapter from them. Typing filters the full list into a new list for the adapter, and collapsing
 * the search restores the full list. Tapping a row passes its first value to the callback and
 * dismisses the dialog.
 */
package app.ui.clicklisteners

import android.app.SearchManager
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.base.BindingAdapter
import app.binding.ConstraintDelimiterBinding
import app.binding.ListFooterBinding
import app.ext.setVisibleOrHidden
import com.cyrafen.unistream.R

class SelectContactDialog : BaseDialogFragment() {
    override val gravity: Int get() = Gravity.BOTTOM
    override val themeResId: Int = R.style.DialogTheme_FullScreen

    lateinit var adapter: BindingAdapter<Pair<String, String>, ConstraintDelimiterBinding>
    lateinit var searchView: SearchView
    lateinit var menuSearch: MenuItem
    lateinit var searchManager: SearchManager

    /**
     * The full, unfiltered list; every filter reads from it, so it must be set before setupViews
     * runs.
     */
    var contacts: List<Pair<String, String>> = emptyList()
    /**
     * This is the preselected value, not the search text: rows whose first value equals it get a
     * mark.
     */
    var query: String? = null
    var action: Function1<String, Unit>? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        ListFooterBinding.inflate(inflater, parent, false)

    override fun setupViews() {
        val binding = viewBinding<ListFooterBinding>()

        // Throws if the inflated app bar has no view with the toolbar id.
        val toolbar = binding.footer.appBar.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { dismiss() }
        toolbar.setTitle(R.string.sbp_recipient_phone)
        toolbar.inflateMenu(R.menu.menu_search)

        searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        menuSearch = toolbar.menu.findItem(R.id.menu_item_search)
        searchView = menuSearch.actionView as SearchView
        // The searchable configuration is taken from the hosting activity's component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        searchView.queryHint = getString(R.string.search)

        // Each holder gets query as its selected key. On a click, search focus is cleared first,
        // then the row's first value is reported and the dialog closes.
        adapter = BindingAdapter(ContactItemInflater, { binding -> ContactHolder(binding, query) }, null) { item, _ ->
            searchView.clearFocus()
            action?.invoke(item.first)
            dismiss()
        }.apply { submitList(contacts) }
        binding.list.adapter = adapter

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(session: String?): Boolean {
                // An empty submission is ignored, since onQueryTextChange has already filtered for
                // that text.
                if (!session.isNullOrEmpty()) {
                    filterContacts(session)
                }
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // An empty string is contained in every value, so clearing the text shows all
                // contacts again.
                filterContacts(newText)
                return true
            }

            fun filterContacts(session: String) {
                val foundContacts = mutableListOf<Pair<String, String>>()
                contacts.forEach { contact ->
                    if (contact.second.contains(session, true)) {
                        foundContacts.add(contact)
                    }
                }
                adapter.submitList(foundContacts.toMutableList())
                // Either the list or the empty message is shown, never both, and the hint is
                // hidden once filtering starts.
                binding.list.setVisibleOrHidden(foundContacts.isNotEmpty())
                binding.hintText.setVisibleOrHidden(false)
                binding.emptyText.setVisibleOrHidden(foundContacts.isEmpty())
            }
        })

        menuSearch.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Opening search shows only the hint until text arrives.
                binding.hintText.setVisibleOrHidden(true)
                binding.emptyText.setVisibleOrHidden(false)
                binding.list.setVisibleOrHidden(false)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Collapsing puts the full list back, even after a filtered list was shown.
                adapter.submitList(contacts)
                binding.hintText.setVisibleOrHidden(false)
                binding.emptyText.setVisibleOrHidden(false)
                binding.list.setVisibleOrHidden(true)
                return true
            }
        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The dialog window exists by onStart, so the full-screen size and bottom gravity are
            // applied here.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
        }
    }

    companion object {
        const val defaultCount = 0

        /** An unshown picker over [contacts] with [query] marked; the chosen number goes to [callback]. */
        fun newInstance(contacts: List<Pair<String, String>>, query: String?, callback: (String) -> Unit) =
            SelectContactDialog().apply {
                this.contacts = contacts
                this.query = query
                action = callback
            }
    }

    /**
     * Inflates a row without attaching it to the parent, which is the form the adapter needs when
     * it creates row views.
     */
    object ContactItemInflater : Function2<LayoutInflater, ViewGroup, ConstraintDelimiterBinding> {
        public override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ConstraintDelimiterBinding =
            ConstraintDelimiterBinding.inflate(inflater, parent, false)
    }
}
