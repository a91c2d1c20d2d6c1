/*
 * Shows the details of one card operation in a full-screen dialog anchored to the bottom. The
 * caller assigns operation before showing. createBinding collects the layout's views into a
 * CountryFieldsBinding, and setupViews fills the signed, coloured amount, the direction label, the
 * description, both dates and the status. onStart then stretches the window over the whole screen.
 */
package ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.q_2
import androidx.activity.r_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.base.BaseDialogFragment
import app.binding.CountryFieldsBinding
import util.toNormalAmount
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.UnistreamCardOperation
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar

class CardOperationDetailDialog : BaseDialogFragment() {

    override val gravity: Int
        get() = Gravity.BOTTOM

    override val themeResId: Int
        get() = R.style.DialogTheme_FullScreen

    /**
     * While null, every view keeps its layout content, because setupViews does all its work inside
     * let.
     */
    var operation: UnistreamCardOperation? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_card_operation_detail, container, false)

        // Fails with the resource name of the first required view missing from the layout
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        val titleView = requireChild<TextView>(R.id.amountView)
        // Only checked for presence; the binding has no slot for the toolbar.
        requireChild<UniAppBar>(R.id.cardOperationDetailToolbar)
        val firstField = requireChild<LabeledTextComponent>(R.id.dateView)
        val secondField = requireChild<LabeledTextComponent>(R.id.descriptionView)
        val subtitleView = requireChild<TextView>(R.id.directionView)
        val thirdField = requireChild<LabeledTextComponent>(R.id.executionDateView)
        val fourthField = requireChild<LabeledTextComponent>(R.id.statusView)
        // Arguments are positional and several share a type, so their order must follow
        // CountryFieldsBinding's constructor.
        return CountryFieldsBinding(
            view as CoordinatorLayout,
            titleView,
            firstField,
            secondField,
            subtitleView,
            thirdField,
            fourthField,
        )
    }

    override fun setupViews() {
        with(binding as CountryFieldsBinding) {
            operation?.let {
                secondField.setText(it.operationDescription)
                // The amount's colour, its sign and the label below it all come from
                // operationDirection, so one direction value keeps the three consistent.
                titleView.setTextColor(
                    ContextCompat.getColor(requireContext(), it.operationDirection.colorRes)
                )
                // "%s%s" simply joins the direction's sign and the formatted amount with nothing
                // between them.
                val amount = String.format(
                    "%s%s",
                    it.operationDirection.sign,
                    q_2.H(it.cardCurrencyAmount.toNormalAmount(), true, it.cardCurrencyShortName)
                )
                titleView.text = amount
                subtitleView.text = getString(it.operationDirection.stringRes)
                val date = r_2.v(it.operationDate, 3, 0)
                firstField.setText(date)
                val executionDate = r_2.v(it.executionDate, 3, 0)
                thirdField.setText(executionDate)
                // Every operation shown here gets the completed status; none of the operation's
                // own fields are read for it.
                fourthField.setText(
                    getString(R.string.card_operation_detail_status_completed)
                )
            }
        }
    }

    /**
     * The window fills the screen and takes the class's gravity; with no dialog window the block
     * is skipped.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setGravity(gravity)
        }
    }

    companion object {
        const val zero = 0
    }
}
