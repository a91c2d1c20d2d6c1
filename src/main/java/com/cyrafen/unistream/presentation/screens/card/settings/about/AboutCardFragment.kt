/*
 * Displays a card's number, validity and CVV as the texts the view model emits, and copies each
 * emitted value to the clipboard. The view model is created from the navigation card argument.
 * createBinding inflates the layout and checks the required views one after another. setupView
 * wires taps to view-model calls or to two dispatcher objects. observeViewModel writes each
 * emitted text into its field and turns each copy event into a clipboard write labelled with that
 * field's name.
 */
package com.cyrafen.unistream.presentation.screens.card.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.base.BaseBindingFragment
import app.binding.IconTextBinding2
import app.clicks.ClickDispatcher as NumberSwitch
import app.handlers.ClickDispatcher as CvvSwitch
import aboutcard.AboutCardFragmentArgs
import aboutcard.AboutCardViewModel
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import app.ext.copyToClipboard
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.NumberUtils

/**
 * Shows a card's number, validity and CVV on tap, and copies each to the clipboard from its icon.
 */
class AboutCardFragment :
        BaseBindingFragment<AboutCardViewModel, IconTextBinding2>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val navArgs by navArgs<AboutCardFragmentArgs>()

    override val viewModel by viewModel<AboutCardViewModel> {
        NumberUtils.toParameters(navArgs.card)
    }

    override fun isAdjustResize(): Boolean {
        return false
    }

    // Binds the layout views; every required view must be present
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): IconTextBinding2 {
        val view = inflater.inflate(R.layout.fragment_about_card, container, false)
        // missingId always holds the ID of the view being looked up next, so a null lookup leaves
        // it naming that view. For example, if copyNumberView is absent, missingId is
        // R.id.copyNumberView when the exception is thrown.
        var missingId = R.id.aboutCardToolbar
        if (ViewBindings.findChildViewById<UniAppBar>(view, R.id.aboutCardToolbar) != null) {
            missingId = R.id.copyCvvView
            val copyCvvView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.copyCvvView)
            if (copyCvvView != null) {
                missingId = R.id.copyNumberView
                val copyNumberView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.copyNumberView)
                if (copyNumberView != null) {
                    missingId = R.id.copyValidityView
                    val copyValidityView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.copyValidityView)
                    if (copyValidityView != null) {
                        missingId = R.id.cvvView
                        val cvvView = ViewBindings.findChildViewById<TextView>(view, R.id.cvvView)
                        if (cvvView != null) {
                            missingId = R.id.numberView
                            val numberView = ViewBindings.findChildViewById<TextView>(view, R.id.numberView)
                            if (numberView != null) {
                                missingId = R.id.validityView
                                val validityView = ViewBindings.findChildViewById<TextView>(view, R.id.validityView)
                                if (validityView != null) {
                                    // The root view is cast to CoordinatorLayout. The observers
                                    // below treat textOne and iconOne as the CVV views, textTwo
                                    // and iconTwo as the number views, and textThree and iconThree
                                    // as the validity views, which matches the order of the views
                                    // passed here.
                                    return IconTextBinding2(
                                        view as CoordinatorLayout,
                                        copyCvvView,
                                        copyNumberView,
                                        copyValidityView,
                                        cvvView,
                                        numberView,
                                        validityView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the numeric ID
        // into its resource name for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val binding = binding<IconTextBinding2>()
        binding.run {
            // Tapping a value shows or hides it; its icon copies it.
            textTwo.setOnClickListener(NumberSwitch(8, this@AboutCardFragment))
            iconTwo.setOnClickListener { viewModel.onNumberCopyClick() }
            textThree.setOnClickListener { viewModel.switchValidity() }
            iconThree.setOnClickListener { viewModel.onValidityCopyClick() }
            textOne.setOnClickListener(CvvSwitch(7, this@AboutCardFragment))
            iconOne.setOnClickListener { viewModel.onCvvCopyClick() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each field's text is replaced whenever the view model emits, so a show or hide toggle
        // only becomes visible through these observers.
        viewModel.maskedNumberData.observe(viewLifecycleOwner) {
            binding<IconTextBinding2>().textTwo.text = it
        }
        // Each copy event carries the text to copy. The string resource only names the field in
        // the confirmation label.
        viewModel.numberEvents.observe(viewLifecycleOwner) {
            copyToClipboard(it, R.string.about_card_number)
        }

        viewModel.maskedValidityData.observe(viewLifecycleOwner) {
            binding<IconTextBinding2>().textThree.text = it
        }
        viewModel.validityEvents.observe(viewLifecycleOwner) {
            copyToClipboard(it, R.string.about_card_validity)
        }

        viewModel.maskedCvvData.observe(viewLifecycleOwner) {
            binding<IconTextBinding2>().textOne.text = it
        }
        viewModel.cvvEvents.observe(viewLifecycleOwner) {
            copyToClipboard(it, R.string.about_card_cvv)
        }
    }

    /**
     * Empty content is ignored, so nothing is copied and no label is built. Otherwise the label is
     * about_card_copied formatted with the field's name, for example the about_card_number string
     * for a number copy.
     */
    fun copyToClipboard(content: String, @StringRes nameRes: Int) {
        if (content.isNotEmpty()) {
            requireContext().copyToClipboard(content, getString(R.string.about_card_copied, getString(nameRes)))
        }
    }
}
