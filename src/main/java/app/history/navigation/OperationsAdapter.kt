/*
 * Binds a list of operations to recycled rows built from item_operation, and gives a row a
 * month-and-year header only when its operation is the latest one of that month. The base adapter
 * binds each row, then this adapter's override decides whether the header shows. A single inflater
 * object finds every required view and builds the binding. A holder creator passes the repeat
 * callback into each holder it makes.
 */
package app.history.navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import app.base.BindingAdapter
import app.base.BindingViewHolder
import app.binding.ItemOperationBinding
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.presentation.custom.DelimiterComponent
import app.ext.getMonthName
import app.ext.setVisible

/**
 * Whether the row at [position] carries its month's header: the month header is shown only on the
 * latest operation of that month. Groups operations by calendar month, so the same month in
 * different years forms separate groups.
 */
internal fun List<Operation>.headsMonth(position: Int): Boolean = this[position].let { operation ->
  filter { it.operationDate.month == operation.operationDate.month && it.operationDate.year == operation.operationDate.year }
    .maxByOrNull { it.operationDate } == operation
}

/**
 * Item clicks go to the base adapter, which passes the operation and its position; the repeat
 * callback goes into each holder.
 */
class OperationsAdapter(
  onRepeat: (Operation) -> Unit,
  onItemClick: (Operation, Int) -> Unit
) :
  BindingAdapter<Operation, ItemOperationBinding>(
    OperationViewInflater,
    OperationHolderCreator(onRepeat),
    OperationDiffCallback(),
    onItemClick = onItemClick
  ) {
  override fun onBindViewHolder(holder: BindingViewHolder<Operation, ItemOperationBinding>, position: Int) {
    // The base binding runs first, so the header logic below only adjusts the month view after the
    // row's main contents are set.
    super.onBindViewHolder(holder, position)
    // Rows from any other holder type keep the base binding and get no header handling.
    val viewHolder = holder as? OperationViewHolder ?: return
    // This guards against indexing into displayItems while that list is empty.
    if (displayItems.isNotEmpty()) {
      val operation = displayItems[position]
      if (displayItems.headsMonth(position)) {
        viewHolder.binding.monthView.setVisible(true)
        val context = viewHolder.binding.root.context
        // The month name comes from the context, and 1900 is added to the year field before
        // display.
        viewHolder.binding.monthView.text =
          "${context.getMonthName(operation.operationDate)}, ${operation.operationDate.year + 1900}"
      } else {
        // The header is hidden explicitly because rows are reused, so a recycled row that once
        // headed a month would otherwise keep its header.
        viewHolder.binding.monthView.setVisible(false)
      }
    }
  }

  private object OperationViewInflater : (LayoutInflater, ViewGroup) -> ItemOperationBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemOperationBinding {
      // Passing false leaves the view detached, so the parent list can attach it itself.
      val view = inflater.inflate(R.layout.item_operation, parent, false)

      // Every listed view must exist in the layout, otherwise binding fails
      fun <T : View> requireView(id: Int): T = view.findViewById<T>(id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

      val amountView = requireView<TextView>(R.id.amountView)
      val dateView = requireView<TextView>(R.id.dateView)
      // The delimiter is only checked for presence, because the binding takes no field for it.
      requireView<DelimiterComponent>(R.id.delimiterView)
      val monthView = requireView<TextView>(R.id.monthView)
      val repeatButton = requireView<AppCompatImageButton>(R.id.repeatButton)
      val statusImageView = requireView<AppCompatImageView>(R.id.statusImageView)
      val subtitleView = requireView<TextView>(R.id.subtitleView)
      val titleView = requireView<TextView>(R.id.titleView)
      // The layout's root must be a LinearLayout, or this cast throws.
      return ItemOperationBinding(
        view as LinearLayout,
        amountView,
        dateView,
        monthView,
        repeatButton,
        statusImageView,
        subtitleView,
        titleView
      )
    }
  }

  /**
   * Passes the repeat button's callback into every holder it creates.
   */
  private class OperationHolderCreator(private val onRepeat: (Operation) -> Unit) :
    (ItemOperationBinding) -> OperationViewHolder {
    override fun invoke(binding: ItemOperationBinding) = OperationViewHolder(binding, onRepeat)
  }
}
