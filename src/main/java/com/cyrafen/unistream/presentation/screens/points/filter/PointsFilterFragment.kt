package com.cyrafen.unistream.presentation.screens.points.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.BaseBindingFragment
import app.binding.FragmentPointsFilterBinding
import app.ext.setVisible
import app.points.PointsFilterViewModel
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.PointsFilter
import org.koin.androidx.viewmodel.ext.android.viewModel

class PointsFilterFragment : BaseBindingFragment<PointsFilterViewModel, FragmentPointsFilterBinding>() {

    override val viewModel: PointsFilterViewModel by viewModel()


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPointsFilterBinding.bind(
        inflater.inflate(R.layout.fragment_points_filter, container, false)
    )

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        analytics.logScreen("filter")
        with(binding as FragmentPointsFilterBinding) {
            operationsView.setOnClickListener { findNavController().navigate(R.id.operationSelectFragment) }
            // Null means no filter. The observer then clears every switch and chip and hides this
            // button.
            resetButton.setOnClickListener { viewModel.filterInput.value = null }
            applyButton.setOnClickListener { applyFilter(this) }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.filters.observe(viewLifecycleOwner) { filter ->
            with(binding as FragmentPointsFilterBinding) {
                // Listeners are detached before the states are restored from the filter. Otherwise
                // each programmatic change would call applyFilter, publish the filter again and
                // re-enter this observer.
                workNowView.setOnCheckedChangeListener(null)
                onlyUnistreamView.setOnCheckedChangeListener(null)
                everyDayView.setOnCheckedChangeListener(null)
                rubChip.setOnClickListener(null)
                usdChip.setOnClickListener(null)
                eurChip.setOnClickListener(null)

                // A null filter or an empty operation list hides the badge. With no filter the
                // count falls back to 0.
                setVisible(operationsSelectedView, !filter?.operations.isNullOrEmpty())
                operationsSelectedView.setText((filter?.operations?.size ?: 0).toString())
                workNowView.isChecked = filter?.openNow ?: false
                onlyUnistreamView.isChecked = filter?.unistreamOnly ?: false
                everyDayView.isChecked = filter?.everydayWorks ?: false
                rubChip.isChecked = !filter?.rub.isNullOrEmpty()
                usdChip.isChecked = !filter?.usd.isNullOrEmpty()
                eurChip.isChecked = !filter?.eur.isNullOrEmpty()

                setVisible(resetButton, filter?.isFiltered() ?: false)

                // These are reattached only after every state is set, so only user input applies
                // the filter.
                workNowView.setOnCheckedChangeListener { _, _ -> applyFilter(this) }
                onlyUnistreamView.setOnCheckedChangeListener { _, _ -> applyFilter(this) }
                everyDayView.setOnCheckedChangeListener { _, _ -> applyFilter(this) }
                rubChip.setOnClickListener { applyFilter(this) }
                usdChip.setOnClickListener { applyFilter(this) }
                eurChip.setOnClickListener { applyFilter(this) }
            }
        }
    }

    override fun isAdjustResize(): Boolean = false

    private fun applyFilter(binding: FragmentPointsFilterBinding) = with(viewModel) {
        val isOnlyUnistream = binding.onlyUnistreamView.isChecked
        val isWorkNow = binding.workNowView.isChecked
        val isEveryDayWorks = binding.everyDayView.isChecked
        // An unchecked chip stores an empty string, which the observer reads back as unchecked. A
        // checked chip stores its label text.
        val rubCurrency = if (binding.rubChip.isChecked) binding.rubChip.text.toString() else ""
        val usdCurrency = if (binding.usdChip.isChecked) binding.usdChip.text.toString() else ""
        val eurCurrency = if (binding.eurChip.isChecked) binding.eurChip.text.toString() else ""

        // The current filter is updated in place and published again
        val newFilters = filters.value ?: PointsFilter()
        filterInput.value = newFilters.apply {
            unistreamOnly = isOnlyUnistream
            openNow = isWorkNow
            everydayWorks = isEveryDayWorks
            rub = rubCurrency
            usd = usdCurrency
            eur = eurCurrency
        }
    }
}
