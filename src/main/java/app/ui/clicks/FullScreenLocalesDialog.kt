/*
 * Shows a full-screen dialog listing every AvailableLocale, with the current one checked.
 * setupViews builds the list from the binding made in createBinding, and onStart stretches the
 * window to full size. Picking a row saves the language through AppApi, notifies onLocaleSelected
 * and closes the dialog.
 */
package app.ui.clicks

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.base.BindingAdapter
import app.binding.CoordinatorListBinding
import app.binding.LocaleItemBinding
import app.payments.AppApi
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.AvailableLocale
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import org.koin.android.ext.android.inject

class FullScreenLocalesDialog : BaseDialogFragment() {

    /**
     * Resolved lazily through Koin, so AppApi is looked up on first use in setupViews, not at
     * construction.
     */
    private val viewModel by inject<AppApi>()
    /**
     * Set by the host before the user picks a row; if it is null, the choice is still saved and
     * the dialog still closes.
     */
    var onLocaleSelected: ((AvailableLocale) -> Unit)? = null

    override fun setupViews() {
        (binding as CoordinatorListBinding).apply {
            analytics.logInfo("language")

            // Read once while the list is built, so every row compares against the locale that was
            // active when the dialog opened.
            val selectedLocale = AvailableLocale.getByValue(viewModel.locale)

            list.adapter =
                BindingAdapter(FullScreenLocaleBindingInflater,
                    { itemBinding -> LocaleViewHolder(itemBinding, selectedLocale) },
                    null,
                    { item, _ ->
                        item as AvailableLocale
                        analytics.logInfo("language")
                        // The language is saved before the callback runs, so a listener that reads
                        // viewModel.locale already sees the new value.
                        viewModel.saveLanguage(item.value)

                        onLocaleSelected?.invoke(item)
                        // Dismissed last, so the callback runs while the fragment is still
                        // attached.
                        dismiss()
                    }
                ).apply {
                    // Lists every enum constant in declaration order; adding an AvailableLocale
                    // makes it appear here with no other change.
                    submitList(AvailableLocale.values().toList())
                }
        }
    }

    override val themeResId: Int = R.style.DialogTheme_FullScreen
    override val gravity: Int = Gravity.BOTTOM

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_locales_full, parent, false)
        // Only checks that the toolbar exists; the view itself is not kept in the binding.
        view.findViewById<UniAppBar>(R.id.localesToolbar) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.localesToolbar)}")
        val localesView: RecyclerView = view.findViewById(R.id.localesView) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.localesView)}")

        // The root is cast unchecked, so the layout's top view must be a CoordinatorLayout or this
        // throws ClassCastException.
        return CoordinatorListBinding(view as CoordinatorLayout, localesView)
    }

    /**
     * A singleton row inflater that the adapter calls with its parent view group for each new row.
     */
    object FullScreenLocaleBindingInflater : (LayoutInflater, ViewGroup) -> LocaleItemBinding {
        override fun invoke(layoutInflater: LayoutInflater, parentView: ViewGroup): LocaleItemBinding {
            return LocaleItemBinding.inflate(layoutInflater, parentView)
        }
    }

    /**
     * The window exists only after the dialog starts, so size and gravity are applied here.
     * MATCH_PARENT on both axes lets the theme's bottom gravity place the dialog over the whole
     * screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
        }
    }
}
