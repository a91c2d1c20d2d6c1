package confirm

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R

/** From the EDO SMS screen to the status screen once the code is accepted, reporting success. */
class SmsConfirmedDirections : NavDirections {
    override val actionId: Int = R.id.action_edo_confirm_operation_to_edo_operation_status
    override val arguments: Bundle get() = bundleOf("isSuccesses" to true)
}
