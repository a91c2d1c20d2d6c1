/*
 * Builds a support-message screen where the user enters an email and message text, optionally
 * attaches a file, and sends them through MessageViewModel. Each text edit re-evaluates whether
 * the send button is enabled. The file picker passes its result to the view model. The view
 * model's attachedFile and messageSent live data then decide which attachment control is shown and
 * when the screen closes.
 */
package com.cyrafen.unistream.presentation.screens.profile.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import com.cyrafen.unistream.utils.file_manager.FileAction
import com.cyrafen.unistream.utils.file_manager.FileManager
import app.binding.MessageBinding
import app.ext.isValidEmail
import app.ext.setEnabledWithDimming
import app.ext.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.orZero
import app.message.MessageViewModel

/**
 * Minimum message length for sending: a 19-character message keeps the send button disabled, while
 * 20 characters enables it as long as the email is not blank.
 */
private const val MIN_MESSAGE_TEXT_LENGTH = 20

class MessageFragment : BaseBindingFragment<MessageViewModel, MessageBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): MessageBinding {
        return MessageBinding.inflate(inflater, parent, false)
    }

    override val viewModel: MessageViewModel by viewModel()

    /**
     * Takes this fragment as its host; setupView limits the allowed file actions and sets
     * resultCallback so that picked files reach the view model.
     */
    @JvmField val fileManager = FileManager(this)

    override fun isAdjustResize(): Boolean = false

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        activity?.window?.setSoftInputMode(0)

        analytics.logEvent("send_mail")

        with(binding) {
            emailView.apply {
                // The email field is only asked for when no email is known yet
                isVisible = viewModel.email.isBlank()
                inputValue = viewModel.email
                onTextChanged { updateSendButton() }
            }
            messageView.onTextChanged { updateSendButton() }
            fileAttachButton.setOnClickListener {
                fileManager.show(childFragmentManager)
            }
            fileView.setRemoveClickListener {
                viewModel.removeFile()
            }
            // Starts disabled and is only re-evaluated on text changes, so a prefilled email alone
            // does not enable it until the message is edited.
            sendButton.setEnabledWithDimming(false)
            sendButton.setOnClickListener {
                // The enabled button only guarantees a non-blank email; here the trimmed email
                // must also pass isValidEmail, or the click does nothing.
                if (isMessageValid()) {
                    viewModel.sendMessage(
                        emailView.inputValue.orEmpty().trim(),
                        messageView.inputValue.orEmpty()
                    )
                }
            }
        }

        fileManager.apply {
            setSelectedFileTypes(
                FileAction.TAKE_PICTURE,
                FileAction.GET_IMAGE_AND_VIDEO,
                FileAction.GET_DOCUMENT
            )
            // Null results are dropped, so only an actual file reaches attachFile.
            resultCallback = { it?.let { file -> viewModel.attachFile(file) } }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.messageSent.observe(viewLifecycleOwner) {
            // Only a true value shows the confirmation toast and leaves the screen; false is
            // ignored.
            if (it) {
                requireActivity().showToast(getString(R.string.support_message_sent))
                findNavController().popBackStack()
            }
        }
        // Shows either the attach button or the file view, never both, so only one attachment is
        // displayed at a time; a null file brings the attach button back.
        viewModel.attachedFile.observe(viewLifecycleOwner) { file ->
            if (file == null) {
                binding.fileView.isVisible = false
                binding.fileAttachButton.isVisible = true
            } else {
                binding.fileAttachButton.isVisible = false
                binding.fileView.isVisible = true
                binding.fileView.name = file.name
            }
        }
    }

    fun updateSendButton() {
        // Checks length and non-blank email only; the stricter email format check waits for the
        // click handler.
        binding.sendButton.setEnabledWithDimming(
            binding.messageView.inputValue?.length
                .orZero() >= MIN_MESSAGE_TEXT_LENGTH && !binding.emailView.inputValue.orEmpty().isBlank()
        )
    }

    fun isMessageValid(): Boolean {
        return binding.emailView.inputValue.orEmpty().trim().isValidEmail()
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
