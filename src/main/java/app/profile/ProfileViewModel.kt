/*
 * Exposes the profile screen's user, SBP flag and bank-card presence as LiveData, all derived from
 * the two sources inherited from BaseViewModel. It also sends edits of single user fields. Each
 * setter runs through launch and sends an edit request built with the current locale and only the
 * changed field set.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.base.launch
import util.orFalse as orDefault
import com.cyrafen.unistream.domen.model.User
import com.cyrafen.unistream.domen.model.request.UserEditReq

class ProfileViewModel : BaseViewModel() {

    val user: LiveData<User?> = primaryErrorSource.userFlow

    /**
     * A null profile maps through orDefault instead of passing null to observers.
     */
    val sbpEnabled: LiveData<Boolean> = primaryErrorSource.profileLiveData.map { it?.sbp.orDefault() }

    val hasBankCards: LiveData<Boolean> = secondaryErrorSource.bankAccountsLiveData.map { it.isNotEmpty() }

    fun setAdAgreement(agreed: Boolean) {
        launch(this) {
            primaryErrorSource.editUser(UserEditReq(primaryErrorSource.locale).apply { adAgreement = agreed })
        }
    }

    fun setInn(inn: String) {
        launch(this) {
            primaryErrorSource.editUser(UserEditReq(primaryErrorSource.locale).apply { this.inn = inn })
        }
    }
}
