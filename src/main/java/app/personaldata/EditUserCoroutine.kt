/*
 * This suspending extension sends the edited email, names and additional requirements to the
 * profile source. It sets the loading flag around the call and then posts whether the request
 * succeeded.
 */
package app.personaldata

import app.core.support.RequestState
import util.orFalse
import com.cyrafen.unistream.domen.model.request.UserEditReq

suspend fun PersonalDataViewModel.editUser(
    userEmail: String,
    firstName: String,
    secondName: String,
    lastName: String,
    additionalRequirementValues: Map<String, String>
) {
    mutableLoading.postValue(true)
    val state = primaryErrorSource.editUser(
        UserEditReq(primaryErrorSource.locale).apply {
            email = userEmail
            this.firstName = firstName
            middleName = secondName
            this.lastName = lastName
            // The caller's map is copied, so later changes to it do not reach the request.
            additionalRequirements = additionalRequirementValues.toMutableMap()
        }
    )
    // Only a ValueWithUrl state counts as success. On success, the SBP cache is cleared unless the
    // SBP-enabled value reads true.
    if (state is RequestState.ValueWithUrl<*>) {
        if (!(secondaryErrorSource.isSbpEnabled().value as Boolean?).orFalse())
            secondaryErrorSource.clearSbpCache()
    }
    // Loading is posted as false before the result, so observers of success see loading already
    // off.
    mutableLoading.postValue(false)
    mutableSuccess.postValue(state is RequestState.ValueWithUrl<*>)
}
