/*
 * Shows a filter screen for points built from three switches and three currency chips. Any change
 * to a control rebuilds a `PointsFilter` and posts it to `viewModel.filterInput`. The observed
 * `viewModel.filters` redraws every control and decides whether the reset button is shown. While
 * redrawing, the control listeners are detached and then reattached, so the redraw does not feed
 * back into `applyFilter`. The title opens operation selection, and the second button applies the
 * filter before delegating to `PointsFilterApplyListener`.
 */
package com.cyrafen.unistream.presentation.screens.points.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.BaseBindingFragment
import app.binding.SwitchChipsBinding
import app.ext.setVisible
import app.points.PointsFilterApplyListener
import app.points.PointsFilterViewModel
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.PointsFilter
import org.koin.androidx.viewmodel.ext.android.viewModel

class PointsFilterFragment : BaseBindingFragment<PointsFilterViewModel, SwitchChipsBinding>() {

    override val viewModel: PointsFilterViewModel by viewModel()


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = SwitchChipsBinding.bind(
        inflater.inflate(R.layout.fragment_points_filter, container, false)
    )

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        analytics.logScreen("filter")
        with(binding as SwitchChipsBinding) {
            titleText.setOnClickListener { findNavController().navigate(R.id.operationSelectFragment) }
            // Posts null as the filter input. If `filters` then emits null, all controls are
            // unchecked and this button is hidden.
            firstButton.setOnClickListener { viewModel.filterInput.value = null }
            // The switches and chips make the filter anew after a reset, then it is saved.
            secondButton.setOnClickListener {
                // The filter is rebuilt from the current controls first, so the input is up to
                // date before the listener runs.
                applyFilter(this)
                PointsFilterApplyListener(this@PointsFilterFragment, 0).onClick(it)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.filters.observe(viewLifecycleOwner) { filter ->
            with(binding as SwitchChipsBinding) {
                // Setting `isChecked` below fires checked-change listeners. Without removing them
                // first, every redraw would call `applyFilter` and post yet another filter.
                firstSwitch.setOnCheckedChangeListener(null)
                secondSwitch.setOnCheckedChangeListener(null)
                thirdSwitch.setOnCheckedChangeListener(null)
                firstChip.setOnClickListener(null)
                secondChip.setOnClickListener(null)
                thirdChip.setOnClickListener(null)

                // The subtitle shows the number of selected operations. For example, three
                // operations show "3". A null or empty list hides the subtitle.
                subtitleText.setVisible(!filter?.operations.isNullOrEmpty())
                subtitleText.setText((filter?.operations?.size ?: 0).toString())
                firstSwitch.isChecked = filter?.openNow ?: false
                secondSwitch.isChecked = filter?.unistreamOnly ?: false
                thirdSwitch.isChecked = filter?.everydayWorks ?: false
                // A chip is checked when its stored currency string is non-empty. This mirrors
                // `applyFilter`, which stores the chip text or "".
                firstChip.isChecked = !filter?.rub.isNullOrEmpty()
                secondChip.isChecked = !filter?.usd.isNullOrEmpty()
                thirdChip.isChecked = !filter?.eur.isNullOrEmpty()

                // The reset button appears only when `isFiltered()` returns true. A null filter
                // hides it.
                firstButton.setVisible(filter?.isFiltered() ?: false)

                firstSwitch.setOnCheckedChangeListener { _, _ -> applyFilter(this) }
                secondSwitch.setOnCheckedChangeListener { _, _ -> applyFilter(this) }
                thirdSwitch.setOnCheckedChangeListener { _, _ -> applyFilter(this) }
                firstChip.setOnClickListener { applyFilter(this) }
                secondChip.setOnClickListener { applyFilter(this) }
                thirdChip.setOnClickListener { applyFilter(this) }
            }
        }
    }

    override fun isAdjustResize(): Boolean = false

    /**
     * Reads every control into a filter. For example, with the first and third switches on and
     * only the second chip checked, the result is `openNow` true, `unistreamOnly` false,
     * `everydayWorks` true, `rub` "", `usd` set to the chip's text, and `eur` "".
     */
    fun applyFilter(binding: SwitchChipsBinding) = with(viewModel) {
        val isOnlyUnistream = binding.secondSwitch.isChecked
        val isWorkNow = binding.firstSwitch.isChecked
        val isEveryDayWorks = binding.thirdSwitch.isChecked
        val rubCurrency = if (binding.firstChip.isChecked) binding.firstChip.text.toString() else ""
        val usdCurrency = if (binding.secondChip.isChecked) binding.secondChip.text.toString() else ""
        val eurCurrency = if (binding.thirdChip.isChecked) binding.thirdChip.text.toString() else ""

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

    companion object {
        const val FLAG_NONE = 0

        /** Applies the chips of [fragment]'s own binding. */
        @JvmStatic
        fun applyFilter(fragment: PointsFilterFragment) = fragment.applyFilter(fragment.binding)
    }
}
