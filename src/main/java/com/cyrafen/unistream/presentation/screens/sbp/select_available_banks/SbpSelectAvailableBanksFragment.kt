/*
 * Shows available banks in a recycler and lets the user toggle which ones are selected. setupView
 * builds the adapter. observeViewModel then feeds the adapter from banks, hooks the add button to
 * the latest accounts value, and navigates up when banksSaved emits. Taps go to
 * bankItemClickHandler, which writes the toggled list into mutableBanks.
 */
package com.cyrafen.unistream.presentation.screens.sbp.select_available_banks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.base.BindingAdapter
import com.cyrafen.unistream.domen.model.AvailableBank
import app.binding.RecyclerScreenBinding
import databinding.ItemAvailableBankBinding
import app.valdalor.ClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.velriza.BankViewHolder
import app.velriza.SbpSelectBanksViewModel

class SbpSelectAvailableBanksFragment : BaseBindingFragment<SbpSelectBanksViewModel, ViewBinding>() {

    /**
     * Stays null until setupView builds it, so the safe call in the banks observer drops any list
     * that arrives earlier.
     */
    private var adapter: BindingAdapter<AvailableBank, ItemAvailableBankBinding>? = null

    override val viewModel: SbpSelectBanksViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        RecyclerScreenBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        adapter = BindingAdapter(
            BankItemInflater,
            BankItemHolderFactory,
            null,
            ::bankItemClickHandler
        )

        (binding as RecyclerScreenBinding).recyclerView.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.banks.observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }

        viewModel.accounts.observe(viewLifecycleOwner) {
            // A null accounts value leaves the current listener as it is, and each non-null value
            // replaces it with a new ClickHandler.
            it?.let {
                (binding as RecyclerScreenBinding).addButton
                    .setOnClickListener(ClickHandler(it, this))
            }

        }

        viewModel.banksSaved.observe(viewLifecycleOwner) {
            // Every banksSaved emission, whatever its value, pops this screen.
            findNavController().navigateUp()
        }
    }

    override fun isAdjustResize(): Boolean = false

    // Toggles the selection of the tapped bank and publishes the updated list
    private fun bankItemClickHandler(bank: AvailableBank, position: Int) {
        // The match is flipped in place on its existing object, and map returns a new list of
        // those same objects. For example, with ids 1, 2 and 3, a tap on bank 2 flips only bank 2.
        // A null list becomes empty.
        viewModel.mutableBanks.value = viewModel.banks.value?.map {
            if (it.id == bank.id) {
                it.isSelected = !it.isSelected
            }
            it
        }.orEmpty()
    }

    /**
     * Wraps each inflated row binding in a BankViewHolder for the adapter.
     */
    private object BankItemHolderFactory : (ItemAvailableBankBinding) -> BankViewHolder {
        override fun invoke(binding: ItemAvailableBankBinding): BankViewHolder {
            return BankViewHolder(binding)
        }
    }

    /**
     * Uses attachToRoot false so that the RecyclerView attaches the row itself.
     */
    private object BankItemInflater : (LayoutInflater, ViewGroup) -> ItemAvailableBankBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemAvailableBankBinding {
            return ItemAvailableBankBinding.inflate(inflater, parent, false)
        }
    }
}
