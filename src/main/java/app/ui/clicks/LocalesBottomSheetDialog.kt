/*
 * Shows a bottom-sheet dialog with the same locale list as the full-screen one, built on a plain
 * FrameLayout with no toolbar. setupViews fills the list, and a tap saves the language through
 * AppApi, calls onLocaleSelected and dismisses. It has no onStart override, so its window size
 * comes from the theme and BaseDialogFragment.
 */
package app.ui.clicks

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.base.BindingAdapter
import app.binding.LocaleItemBinding
import app.binding.RecyclerFrameBinding
import app.payments.AppApi
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.AvailableLocale
import org.koin.android.ext.android.inject

class LocalesBottomSheetDialog : BaseDialogFragment() {

    private val viewModel: AppApi by inject()
    var onLocaleSelected: ((AvailableLocale) -> Unit)? = null

    override fun setupViews() {
        (binding as RecyclerFrameBinding).apply {
            analytics.logInfo("language")

            // Captured once, so the check mark stays on the locale that was active when the sheet
            // opened, even after a new one is saved.
            val selectedLocale = AvailableLocale.getByValue(viewModel.locale)

            list.adapter =
                BindingAdapter(LocaleBindingInflater,
                    { itemBinding -> LocaleViewHolder(itemBinding, selectedLocale) },
                    null,
                    { item, _ ->
                        item as AvailableLocale
                        analytics.logInfo("language")
                        // Saved first, then the listener runs, then the sheet closes. Listeners
                        // can rely on the stored language already being updated.
                        viewModel.saveLanguage(item.value)

                        onLocaleSelected?.invoke(item)
                        dismiss()

                    }).apply {
                    // Every AvailableLocale constant is shown, in enum declaration order.
                    submitList(AvailableLocale.values().toList())
                }
        }

    }

    override val themeResId: Int = R.style.DialogTheme_Bottom
    override val gravity: Int = Gravity.BOTTOM

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_locales, parent, false)
        // Throws with the resource name if the layout lacks localesView, so a layout change fails
        // at creation instead of later in setupViews.
        val localesView: RecyclerView = view.findViewById(R.id.localesView) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.localesView)}")

        // The root view is cast unchecked to FrameLayout, and the layout must match.
        return RecyclerFrameBinding(view as FrameLayout, localesView)
    }

    object LocaleBindingInflater : (LayoutInflater, ViewGroup) -> LocaleItemBinding {
        override fun invoke(layoutInflater: LayoutInflater, parentView: ViewGroup): LocaleItemBinding {
            return LocaleItemBinding.inflate(layoutInflater, parentView)
        }
    }
}
