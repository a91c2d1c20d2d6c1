package app.placeholder

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Operation

/** The flip screen's close action: to the details of [operation]. */
class ActionFlipToOperationDetails(private val operation: Operation) : NavDirections {
    override val actionId: Int get() = R.id.action_flip_to_operation_details
    override val arguments get() = bundleOf("operation" to operation)
}
