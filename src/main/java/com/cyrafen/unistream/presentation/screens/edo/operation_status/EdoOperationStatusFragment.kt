/*
 * Shows the outcome of an operation. The isSuccesses navigation argument picks both the image and
 * the title text together, so success always gets the done picture with the success message and
 * failure gets the error picture with the cancel message. The only button pops the back stack to
 * leave the screen.
 */
package com.cyrafen.unistream.presentation.screens.edo.operation_status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrafen.unistream.R
import app.base.BaseBindingFragment
import app.binding.ImageButtonBinding
import edo.status.EdoOperationStatusFragmentArgs
import edo.status.EmptyStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EdoOperationStatusFragment : BaseBindingFragment<EmptyStateViewModel, ImageButtonBinding>() {

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding as ImageButtonBinding

        val pic = if (args.isSuccesses) R.drawable.pic_done else R.drawable.pic_error
        // Despite its name, container holds a string resource id, not a view.
        val container =
            if (args.isSuccesses) R.string.edo_operation_status_code_successes else R.string.edo_operation_status_cancle

        binding.titleText.setText(container)
        binding.imageView.setImageResource(pic)
        binding.actionButton.setOnClickListener { findNavController().popBackStack() }
    }

    override val viewModel: EmptyStateViewModel by viewModel()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ImageButtonBinding.inflate(inflater, container, false)
    override fun isAdjustResize(): Boolean = false

    /**
     * navArgs reads the fragment arguments lazily on first access, so args must not be touched
     * before the fragment has its arguments bundle.
     */
    private val args: EdoOperationStatusFragmentArgs by navArgs()

}
