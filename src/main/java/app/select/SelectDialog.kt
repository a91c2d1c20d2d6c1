/*
 * A dialog anchored to the bottom of the screen that lists string options. The caller sets the
 * title, items, selected value and callback before the views are set up. setupViews then binds
 * them into a list whose rows mark the selected value, and a tap reports the chosen item and
 * closes the dialog.
 */
package app.select

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.base.BindingAdapter
import app.binding.DialogSelectItemBinding
import app.binding.DelimiterItemBinding
import com.cyrafen.unistream.R

class SelectDialog : BaseDialogFragment() {

    companion object {
        const val VIEW_TYPE = 0
    }

    var title: String = ""
    var items: List<String> = listOf()
    /**
     * A row whose text equals this value shows its icon. When it is null, no row does.
     */
    var selectedValue: String? = null
    /**
     * Called with the tapped item before the dialog dismisses. When null, a tap only dismisses.
     */
    var onItemSelected: ((value: String) -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DialogSelectItemBinding.inflate(inflater, container, false)

    override val themeResId: Int = R.style.DialogTheme_Bottom

    override val gravity: Int = Gravity.BOTTOM

    override fun setupViews() {
        with(binding as DialogSelectItemBinding) {
            labelView.text = title
            // The title and items are read only here, so assigning them after setup does not
            // change what is shown.
            actionsView.adapter = BindingAdapter(
                bindingFactory = SelectItemBinderFactory,
                holderFactory = { SelectItemHolder(it as DelimiterItemBinding, selectedValue) },
                comparator = null,
                onItemClick = { item, _ ->
                    item as String
                    onItemSelected?.invoke(item)
                    dismiss()
                }
            ).apply { submitList(items) }
        }
    }
}
