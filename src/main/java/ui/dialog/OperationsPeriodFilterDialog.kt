/*
 * Lets the user pick a period for filtering operations from a bottom dialog. show() is the entry
 * point: it builds the dialog, hands it the current period and the callback, and shows it with the
 * class name as its tag. setupViews logs an analytics event, marks the current period with a check
 * mark and makes each row report its period through onPeriodSelected. Only the close control
 * dismisses the dialog from inside.
 */
package ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.binding.ItemRowBinding
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.OperationsPeriod
import com.cyrafen.unistream.presentation.custom.DelimiterComponent

class OperationsPeriodFilterDialog : BaseDialogFragment() {

    override val gravity: Int get() = Gravity.BOTTOM
    override val themeResId: Int get() = R.style.DialogTheme_Bottom

    /**
     * Defaults to ALL, which is also the row marked when no other period is assigned.
     */
    var period: OperationsPeriod = OperationsPeriod.ALL
    /**
     * Assigned by show(); setupViews tests it with isInitialized before touching any view.
     */
    lateinit var onPeriodSelected: (OperationsPeriod) -> Unit

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view =
            inflater.inflate(R.layout.dialog_operation_period_filter, container, false)

        // Fails with the resource name of the first required view missing from the layout
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        val firstTextView = requireChild<TextView>(R.id.allView)
        val actionButton = requireChild<AppCompatImageButton>(R.id.closeButton)
        // The delimiters are only checked for presence; ItemRowBinding has no slot for them.
        requireChild<DelimiterComponent>(R.id.monthDelimiterView)
        val secondTextView = requireChild<TextView>(R.id.monthView)
        requireChild<DelimiterComponent>(R.id.quarterDelimiterView)
        val thirdTextView = requireChild<TextView>(R.id.quarterView)
        requireChild<DelimiterComponent>(R.id.weekDelimiterView)
        val titleView = requireChild<TextView>(R.id.weekView)
        // The five views go in by position, and setupViews reaches them through the binding's own
        // property names, so this order must match ItemRowBinding's constructor.
        return ItemRowBinding(
            view as FrameLayout,
            firstTextView,
            actionButton,
            secondTextView,
            thirdTextView,
            titleView
        )
    }

    override fun setupViews() {
        // Restored by the system (after a rotation), the dialog has neither its caller's callback
        // nor the period, so it closes; the filter opens it again.
        if (!::onPeriodSelected.isInitialized) return dismiss()
        with(binding as ItemRowBinding) {
            // Logged on every run of setupViews after the callback check, so a dialog dismissed on
            // restore logs nothing.
            analytics.logEvent("history_filter")
            arrowButton.setOnClickListener { dismiss() }
            // Only the right-hand drawable is set, and zero for the other sides means no drawable,
            // so the current period's row gets one check mark at its end; any other value leaves
            // every row unmarked.
            when (period) {
                OperationsPeriod.WEEK ->
                    titleText.setCompoundDrawablesWithIntrinsicBounds(zero, zero, R.drawable.ic_check, zero)
                OperationsPeriod.MONTH ->
                    merchantText.setCompoundDrawablesWithIntrinsicBounds(zero, zero, R.drawable.ic_check, zero)
                OperationsPeriod.QUARTER ->
                    statusText.setCompoundDrawablesWithIntrinsicBounds(zero, zero, R.drawable.ic_check, zero)
                OperationsPeriod.ALL ->
                    valueText.setCompoundDrawablesWithIntrinsicBounds(zero, zero, R.drawable.ic_check, zero)
                else -> Unit
            }

            // Rows report their period but do not dismiss; closing after a choice is left to the
            // callback.
            titleText.setOnClickListener { onPeriodSelected.invoke(OperationsPeriod.WEEK) }
            merchantText.setOnClickListener { onPeriodSelected.invoke(OperationsPeriod.MONTH) }
            statusText.setOnClickListener { onPeriodSelected.invoke(OperationsPeriod.QUARTER) }
            valueText.setOnClickListener { onPeriodSelected.invoke(OperationsPeriod.ALL) }
        }
    }

    companion object {
        /**
         * Passed as the resource ID for the unused drawable sides, where 0 means no drawable.
         */
        const val zero = 0

        /**
         * The dialog is tagged with the class's full name, so the FragmentManager can find it by
         * that tag.
         */
        fun show(manager: FragmentManager, period: OperationsPeriod, onPeriodSelected: (OperationsPeriod) -> Unit) {
            OperationsPeriodFilterDialog().also {
                it.period = period
                it.onPeriodSelected = onPeriodSelected
            }.show(manager, OperationsPeriodFilterDialog::class.java.name)
        }
    }
}
