/*
 * Shows the screen for a failed QR payment, which has a single button. Pressing the button
 * navigates to firstFragment with pop-up options. The layout comes from ButtonLayoutBinding, and
 * the view model is obtained through Koin.
 */
package com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment_failed

import adapters.OperationsAdapterBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import app.binding.ButtonLayoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrCodePaymentFailedFragment : BaseBindingFragment<OperationsAdapterBase, ViewBinding>() {

    override val viewModel by viewModel<OperationsAdapterBase>()


    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, rootView: ViewGroup?): ViewBinding {
        return ButtonLayoutBinding.inflate(inflater, rootView, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // This cast holds because createBinding always returns a ButtonLayoutBinding. Inflating
        // any other binding there would make it throw at runtime.
        val binding = this.binding as ButtonLayoutBinding

        binding.button.setOnClickListener {
            // The navigation passes destination id 0 with inclusive true as its pop-up-to setting,
            // and no arguments.
            findNavController().navigate(
                R.id.firstFragment, null, NavOptions.Builder()
                .setPopUpTo(0, true)
                .build()
            )
        }
    }
}
