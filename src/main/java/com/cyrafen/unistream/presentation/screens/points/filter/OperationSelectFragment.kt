package com.cyrafen.unistream.presentation.screens.points.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.base.BindingAdapter
import app.binding.LinearLabelBinding
import app.binding.ListScreenBinding2
import app.points.PointsFilterViewModel
import com.cyrafen.unistream.domen.model.PointsFilter
import com.cyrafen.unistream.domen.model.PointsFilterOperation
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.adapter.FilterViewHolder

/**
 * The points filter's operations row: every operation type, the chosen ones checked; a tap adds it
 * to the saved filter or takes it out, which the filter screen counts.
 */
class OperationSelectFragment : BaseBindingFragment<PointsFilterViewModel, ListScreenBinding2>() {

    override val viewModel: PointsFilterViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ListScreenBinding2.inflate(inflater, container, false)

    override fun isAdjustResize() = false

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = BindingAdapter<PointsFilterOperation, LinearLabelBinding>(
            { inflater, parent -> LinearLabelBinding.inflate(inflater, parent) },
            { FilterViewHolder(it) { operation -> operation in viewModel.filters.value?.operations.orEmpty() } },
            null
        ) { operation, _ ->
            val filter = viewModel.filters.value ?: PointsFilter()
            filter.operations = if (operation in filter.operations) filter.operations - operation else filter.operations + operation
            viewModel.getPreferences().applyFilter(filter)
        }.apply { submitList(PointsFilterOperation.values().toList()) }
        // Observed, filters follows the saved filter (the filter screen's choices with it), and each
        // change redraws the check marks.
        viewModel.filters.observe(viewLifecycleOwner) { binding.recyclerView.adapter!!.notifyDataSetChanged() }
    }
}
