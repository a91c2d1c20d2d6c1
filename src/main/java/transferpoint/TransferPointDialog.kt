package transferpoint

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.base.BaseDialogFragment
import app.base.BindingAdapter
import app.binding.LinearLabelBinding
import app.binding.ListScreenBinding2
import app.map.location.TransferPointViewHolder
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.TransferPoint

/**
 * Lists the transfer points by name, scrolled to [selectedPoint]; a tap reports the point and
 * closes. Set the fields before showing.
 */
class TransferPointDialog : BaseDialogFragment() {

    var points: List<TransferPoint> = emptyList()
    var selectedPoint: TransferPoint? = null
    var onPointSelected: ((TransferPoint) -> Unit)? = null

    override val gravity: Int = Gravity.BOTTOM

    override val themeResId: Int = R.style.DialogTheme_FullScreen

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListScreenBinding2 =
        ListScreenBinding2.inflate(inflater, container, false)

    override fun setupViews() {
        with((binding as ListScreenBinding2).recyclerView) {
            adapter = BindingAdapter<TransferPoint, LinearLabelBinding>(
                { inflater, parent -> LinearLabelBinding.inflate(inflater, parent) },
                { TransferPointViewHolder(it) },
                null
            ) { point, _ ->
                onPointSelected?.invoke(point)
                dismiss()
            }.apply { submitList(points) }
            scrollToPosition(points.indexOf(selectedPoint).coerceAtLeast(0))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setGravity(gravity)
        }
    }
}
