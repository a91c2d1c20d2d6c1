package app.required

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R

/** From the identification prompt into the identification flow, with no route given. */
class ActionIdentificationRequiredToIdentificationFlow : NavDirections {
    override val actionId: Int = R.id.action_identification_required_to_identification
    override val arguments: Bundle get() = Bundle()
}
