package support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import com.cyrafen.unistream.R

/** The support screen: call the support line, or write to it. */
class SupportViewModel : BaseViewModel() {

    /** Where the screen goes next. */
    val navigation = MutableLiveEvent<NavDirections>()

    /** Fires when the phone card is tapped: the screen opens the dialer for the support line. */
    val phoneCall = MutableLiveEvent<Unit>()

    fun onPhoneClick() = phoneCall.postValue(Unit)

    fun onSendMessageClick() = navigation.postValue(ActionOnlyNavDirections(R.id.action_support_to_message))
}
