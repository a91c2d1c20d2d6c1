package vc

import androidx.lifecycle.LiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import com.cyrafen.unistream.R

/** The hide-balance settings: always hide, and hide by a shake of the phone. */
class HideBalanceViewModel : BaseViewModel() {

    /** Whether the balance is hidden now; changes with either setting. */
    val state: LiveData<Boolean> get() = appApi.userLiveData

    /** Where the screen goes next. */
    val navigation = MutableLiveEvent<NavDirections>()

    fun setHideBalance(isHidden: Boolean) = appApi.setFirstLaunch(isHidden)

    fun setHideBalanceByMotion(isUsed: Boolean) = appApi.setDarkTheme(isUsed)

    /** Opens the notice on hiding the balance by a shake. */
    fun navigateReset() = navigation.postValue(ActionOnlyNavDirections(R.id.action_hide_balance_to_hide_balance_dialog))
}
