/*
 * Shows the SBP operation history as a paged list, with another view shown instead when there are
 * no operations. createBinding inflates the layout and verifies the empty view, the list and the
 * toolbar. setupView then creates the adapter, whose item clicks open operation details, and
 * attaches it together with a scroll listener that asks the view model to load more. The view
 * model's operations stream feeds the adapter and switches which of the list and the other view is
 * visible.
 */
package com.cyrafen.unistream.presentation.screens.sbp.operation.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import app.binding.ListBinding
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import app.ext.setVisible
import app.sbp.history.ActionSbpHistoryToSbpOperationDetails
import app.sbp.history.LoadSbpOperationsCoroutine
import app.sbp.history.SbpHistoryViewModel
import app.sbp.history.SbpOperationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SbpHistoryFragment : BaseBindingFragment<SbpHistoryViewModel, ListBinding>() {
    override val viewModel: SbpHistoryViewModel by viewModel()
    override fun isAdjustResize(): Boolean = false
    /**
     * Null until setupView creates it; while it is null, the observer's safe call submits nothing.
     */
    private var adapter: SbpOperationAdapter? = null

    // Binds the views by hand; the id of the first missing view is reported.
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListBinding {
        val view = inflater.inflate(R.layout.fragment_sbp_history, parent, false)
        var missingId = R.id.emptyView
        val emptyView = view.findViewById<TextView>(R.id.emptyView)
        if (emptyView != null) {
            missingId = R.id.operationsView
            val operationsView = view.findViewById<RecyclerView>(R.id.operationsView)
            if (operationsView != null) {
                missingId = R.id.sbpHistoryToolbar
                if (view.findViewById<UniAppBar>(R.id.sbpHistoryToolbar) != null) {
                    return ListBinding(
                        emptyView,
                        view as CoordinatorLayout,
                        operationsView
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent("SBP_history")

        adapter = SbpOperationAdapter { operation, _ ->
            navigateTo(ActionSbpHistoryToSbpOperationDetails(operation))
        }

        with(binding.recyclerList) {
            // The qualified reference is needed because inside with(recyclerList) a bare adapter
            // would mean the RecyclerView's own property.
            adapter = this@SbpHistoryFragment.adapter
            addOnScrollListener(loadMoreListener)
        }
    }

    // Requests the next page of operations whenever the scroll state changes.
    private val loadMoreListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The last visible item position is used as the skip count, and it is -1 when nothing
            // is visible; the cast requires the list to use a LinearLayoutManager.
            val skipCount = recyclerView.layoutManager.run { this as LinearLayoutManager }.findLastVisibleItemPosition()
            viewModel.run { launch(LoadSbpOperationsCoroutine(viewModel, skipCount, false, null)) }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.operations.observe(viewLifecycleOwner) { data ->
            adapter?.submitList(data.orEmpty())

            // Exactly one of the list and the other view is shown: the list for a non-empty
            // result, the other view for an empty one.
            binding.recyclerList.setVisible(data.isNotEmpty())
            binding.titleText.setVisible(data.isEmpty())
        }
    }
}
