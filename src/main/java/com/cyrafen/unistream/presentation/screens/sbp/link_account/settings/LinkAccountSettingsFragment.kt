/*
 * Shows a searchable list of bank account links and opens a link's detail screen when a row is
 * tapped. setupView builds the adapter from the row creator and holder factory, asks the view
 * model to load, and creates the search watcher. The watcher sends each query to submitQuery, and
 * observeViewModel feeds the filtered visibleAccounts back into the adapter. The watcher is
 * attached only between onResume and onPause, so queries reach the view model only while the
 * screen is resumed.
 */
package com.cyrafen.unistream.presentation.screens.sbp.link_account.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.base.BindingAdapter
import com.cyrafen.unistream.domen.model.BankAccountLink
import app.binding.SearchInputBinding
import app.binding.DelimiterBinding3
import app.linkaccount2.ActionLinkAccountSettingToLinkAccountDetail
import app.linkaccount2.LinkAccountSettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.mask.TextChangeWatcher

class LinkAccountSettingsFragment : BaseBindingFragment<LinkAccountSettingsViewModel, ViewBinding>() {

    private val viewModelLazy = viewModel<LinkAccountSettingsViewModel>()
    override val viewModel: LinkAccountSettingsViewModel get() = viewModelLazy.value

    /**
     * Created in setupView; the observer uses a safe call, so list updates that arrive while it is
     * null are dropped.
     */
    private var adapter: BindingAdapter<BankAccountLink, DelimiterBinding3>? = null
    /**
     * Holds the watcher so that onPause can remove the same instance that onResume added.
     */
    private var searchWatcher: TextChangeWatcher? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        SearchInputBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        (binding as SearchInputBinding).inputField.addTextChangedListener(searchWatcher)
    }

    override fun onPause() {
        super.onPause()
        (binding as SearchInputBinding).inputField.removeTextChangedListener(searchWatcher)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val binding = binding as SearchInputBinding
        // The keyboard overlays the list instead of resizing the window, which matches
        // isAdjustResize returning false.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        adapter = BindingAdapter(
            AccountLinkViewCreator,
            AccountLinkHolderFactory,
            null
        ) { item, _ ->
            navigateTo(
                ActionLinkAccountSettingToLinkAccountDetail(item)
            )
        }

        binding.listView.adapter = adapter
        // Loaded again on coming back from a link's detail, so the list holds what Save stored.
        viewModelLazy.value.load()
        searchWatcher = TextChangeWatcher { query ->
            viewModelLazy.value.submitQuery(query)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModelLazy.value.visibleAccounts.observe(viewLifecycleOwner) {
            // A null list becomes an empty one, which clears the rows instead of leaving stale
            // ones.
            adapter?.submitList(it.orEmpty())
        }
    }

    override fun isAdjustResize(): Boolean = false
}
