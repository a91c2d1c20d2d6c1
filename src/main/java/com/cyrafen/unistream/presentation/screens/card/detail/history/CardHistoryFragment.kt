/*
 * Lists the operations of one card. The card id comes from the navigation arguments and is passed
 * to the view model as a Koin parameter. setupView creates the operations adapter and a skeleton
 * that covers the list with three placeholder rows. The two observers reach both only through
 * nullable fields, so an emission that arrives before setupView is dropped by the safe calls. A
 * list emission swaps the real rows back in and submits the list, while a load error also swaps
 * them back and then navigates up. Tapping an operation opens a detail dialog.
 */
package com.cyrafen.unistream.presentation.screens.card.detail.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import cardhistory.CardHistoryFragmentArgs
import ui.cardhistory.CardHistoryViewModel
import ui.cardhistory.CardOperationsAdapter
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.cyrafen.unistream.R
import app.binding.RecyclerContentBinding
import ui.dialog.CardOperationDetailDialog
import app.ext.createLoadingStyle
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CardHistoryFragment :
    BaseBindingFragment<CardHistoryViewModel, ViewBinding>() {

    private val historyArgsOwner by navArgs<CardHistoryFragmentArgs>()

    /**
     * The lambda runs when the view model is first created, which is when navArgs reads the
     * arguments, so a missing cardId throws at that moment.
     */
    override val viewModel by viewModel<CardHistoryViewModel> { parametersOf(historyArgsOwner.cardId) }

    /**
     * Kept nullable because it is assigned in setupView, after the fields are initialised.
     */
    private var skeletonAdapter: Skeleton? = null
    private var operationsAdapter: CardOperationsAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding =
        RecyclerContentBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // The cast depends on createBinding always returning a RecyclerContentBinding.
        with(binding as RecyclerContentBinding) {
            operationsAdapter = CardOperationsAdapter { operation, _ ->
                val fragmentManager: FragmentManager? = requireActivity().supportFragmentManager
                if (fragmentManager != null) {
                    val dialog = CardOperationDetailDialog()
                    dialog.operation = operation
                    // The dialog is tagged with its class name, so every tap shows another dialog
                    // under the same tag.
                    dialog.show(fragmentManager, CardOperationDetailDialog::class.java.name)
                }
            }.also { recyclerView.adapter = it }

            // Three rows of the skeleton item layout stand in for the list, styled by
            // createLoadingStyle and shown at once, until an observer calls showOriginal.
            skeletonAdapter = recyclerView.applySkeleton(
                R.layout.item_card_operaion_skeleton,
                3,
                createLoadingStyle(requireContext())
            ).apply { showSkeleton() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.loadError.observe(viewLifecycleOwner) {
            // Restores the real adapter in place of the skeleton
            skeletonAdapter?.showOriginal()
            // Any load error leaves this screen, and the error value itself is not used.
            findNavController().navigateUp()
        }

        viewModel.operations.observe(viewLifecycleOwner) {
            // This runs on every emission, not only the first, and it is harmless once the
            // original rows are already showing.
            skeletonAdapter?.showOriginal()
            operationsAdapter?.submitList(it)
        }
    }

    override fun isAdjustResize(): Boolean = false
}
