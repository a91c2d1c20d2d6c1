package listeners

import android.view.View
import com.cyrafen.unistream.presentation.screens.transfer.sender.TransferSenderFragment

/**
 * Click listener whose [kind] picks the action and how [target] is cast.
 * 20: the transfer sender's continue button sends the sender data on (TransferSenderFragment).
 */
class FragmentClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            20 -> (target as TransferSenderFragment).viewModel.continueTransfer()
        }
    }
}
