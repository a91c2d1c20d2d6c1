/*
 * Shows a bottom-anchored full-screen dialog that lists mobile operators, marks the selected one
 * and reports the tapped operator through onOperatorSelected before closing. The caller fills
 * operators, selectedOperator and the callback before the views are set up, because the list is
 * submitted only once, in setupViews.
 */
package operator.selection

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.base.BindingAdapter
import app.binding.DelimiterTextBinding
import app.binding.PlainListBinding
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.MobileOperator

internal class SelectMobileOperatorDialog : BaseDialogFragment() {

    var operators: List<MobileOperator> = emptyList()
    var selectedOperator: MobileOperator? = null

    var onOperatorSelected: ((MobileOperator) -> Unit)? = null

    override val gravity: Int = Gravity.BOTTOM
    override val themeResId: Int = R.style.DialogTheme_FullScreen

    override fun createBinding(inflater: LayoutInflater, rootView: ViewGroup?): PlainListBinding {
        return PlainListBinding.inflate(inflater, rootView, false)
    }

    /**
     * The holder factory reads selectedOperator each time it creates a holder, and the click
     * handler casts the item back to MobileOperator.
     */
    override fun setupViews() = with(binding as PlainListBinding) {
        analytics.logInfo("operators")

        recyclerView.adapter = BindingAdapter(OperatorItemInflater,
            { OperatorViewHolder(it, selectedOperator) },
            null) { item, _ ->
                onOperatorSelected?.invoke(item as MobileOperator)
                // Runs after the callback, so the dialog is still showing while the callback
                // executes.
                dismiss()
            }.apply { submitList(operators) }
    }

    override fun onStart() {
        super.onStart()
        // Each start stretches the window to full size and applies the bottom gravity declared
        // above.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
        }
    }

    private object OperatorItemInflater: Function2<LayoutInflater, ViewGroup, DelimiterTextBinding> {
        override fun invoke(inflater: LayoutInflater, rootView: ViewGroup): DelimiterTextBinding {
            return DelimiterTextBinding.inflate(inflater, rootView, false)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
