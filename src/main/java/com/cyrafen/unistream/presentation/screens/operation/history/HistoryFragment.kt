/*
 * Builds the operation history screen. It binds the layout's views, wires the toolbar filter menu,
 * the action card, pull-to-refresh and scroll paging, and renders what the view model publishes.
 * createBinding must succeed before setupView, which creates the adapter that the operations
 * observer then feeds. Repeating an operation gives the view model's loader three callbacks from
 * this package: one posts the loading flag, one navigates on the main thread, and one shows an
 * error dialog. The filter badge is recomputed from the selected period at setup and again
 * whenever the period filter changes.
 */
package com.cyrafen.unistream.presentation.screens.operation.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.OperationsPeriod
import com.cyrafen.unistream.presentation.custom.ActionCardComponent
import com.cyrafen.unistream.presentation.custom.app_bar.UniToolbar
import app.binding.SwipeRefreshBinding
import app.ext.setVisible
import ui.dialog.FragmentClickListener
import app.history.navigation.ActionHistoryToOperationDetails
import app.history.navigation.FilterMenuClickHandler
import app.history.navigation.HistoryViewModel
import app.history.navigation.OperationsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment : BaseBindingFragment<HistoryViewModel, ViewBinding>() {

    companion object {
        const val CLINIT = 0
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: HistoryViewModel by viewModel()
    /**
     * Stays null until setupView runs, so an operations update that arrives earlier is dropped by
     * the safe call.
     */
    private var adapter: OperationsAdapter? = null

    /**
     * Looks the required children up one at a time and sets missingId before each lookup, so the
     * exception names the first absent view. For example, if the empty view and toolbar are found
     * but the operations list is not, the message names operationsView.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_history, container, false)
        // Holds the id of the view being looked up, so a missing one can be reported
        var missingId = R.id.emptyView
        val emptyView = ViewBindings.findChildViewById<TextView>(view, R.id.emptyView)
        if (emptyView != null) {
            missingId = R.id.historyToolbar
            val toolbar = ViewBindings.findChildViewById<UniToolbar>(view, R.id.historyToolbar)
            if (toolbar != null) {
                missingId = R.id.operationsView
                val operationsView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.operationsView)
                if (operationsView != null) {
                    missingId = R.id.swipeRefreshLayout
                    val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipeRefreshLayout)
                    if (refreshLayout != null) {
                        missingId = R.id.transferCardView
                        val actionCard = ViewBindings.findChildViewById<ActionCardComponent>(view, R.id.transferCardView)
                        if (actionCard != null) {
                            // The cast requires the inflated root of the layout to be a
                            // CoordinatorLayout.
                            return SwipeRefreshBinding(
                                view as CoordinatorLayout,
                                emptyView,
                                toolbar,
                                operationsView,
                                refreshLayout,
                                actionCard
                            )
                        }
                    }
                }
            }
        }
        // getResourceName returns the qualified name (package:type/entry), which gives a readable
        // message instead of a raw integer id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding as SwipeRefreshBinding) {
            toolbar.apply {
                // Sets the badge from the current selectedPeriod before any observer fires, so the
                // icon is correct on first display.
                updateFilterIcon()
                setMenuItemClickListener(FilterMenuClickHandler(this@HistoryFragment))
            }

            analytics.logInfo("history")
            actionCard.setOnClickListener(FragmentClickListener(5, this@HistoryFragment))

            // The repeat action runs in viewModelScope, so it is not tied to the view. The three
            // callbacks each switch to the fragment's lifecycle scope or post values to bring the
            // results back to the UI.
            adapter = OperationsAdapter(
                onRepeat = { operation ->
                    viewModel.guideLineLoader.getRepeatGuideLine(
                        operation,
                        this@HistoryFragment.javaClass,
                        viewModel.viewModelScope,
                        HistoryLoadingSetter(this@HistoryFragment),
                        HistoryRepeatPaymentNavigator(this@HistoryFragment),
                        HistoryErrorHandler(this@HistoryFragment)
                    )
                },
                onItemClick = { operation, _ ->
                    navigateTo(ActionHistoryToOperationDetails(operation))
                }
            )
            list.adapter = adapter

            // The listener is a property initialized when the fragment is constructed, so it
            // already exists here even though it is declared further down.
            list.addOnScrollListener(scrollListener)
            // Pull-to-refresh restarts paging from the first page.
            refreshLayout.setOnRefreshListener { viewModel.firstPage() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // A null list is treated as empty. Exactly one of the list and the title view is visible
        // at a time.
        viewModel.operationsLiveData.observe(viewLifecycleOwner, Observer { items ->
            adapter?.submitList(items.orEmpty())
            (binding as SwipeRefreshBinding).apply {
                list.setVisible(!items.isNullOrEmpty())
                titleView.setVisible(items.isNullOrEmpty())
            }
        })

        // The emitted value is ignored, because updateFilterIcon reads selectedPeriod from the
        // view model itself.
        viewModel.isPeriodFiltered.observe(viewLifecycleOwner, Observer { isPeriodFiltered ->
            updateFilterIcon()
        })

        viewModel.loading10.observe(viewLifecycleOwner, Observer { isLoading ->
            (binding as SwipeRefreshBinding).refreshLayout.isRefreshing = isLoading
        })
    }

    /**
     * Shows a badge on the filter item whenever any period other than ALL is selected, and removes
     * it otherwise.
     */
    fun updateFilterIcon() {
        with((binding as SwipeRefreshBinding).toolbar) {
            if (viewModel.selectedPeriod == OperationsPeriod.ALL) {
                removeBadge(R.id.menu_item_filter)
            } else {
                attachBadge(R.id.menu_item_filter)
            }
        }
    }

    /**
     * Runs on every scroll callback, including small movements, and each time passes the last
     * visible position. That position is -1 when no item is visible, and the view model decides
     * whether to load the next page.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
            viewModel.loadNextPage(lastVisibleItemPosition)
        }
    }

    override fun isAdjustResize(): Boolean = true
}
