package security

import app.base.BaseViewModel
import app.payments.AppApi

/** The security settings: sign-in by biometrics, and a reset of the access code. */
class SecurityViewModel : BaseViewModel() {

    val isBiometricEnabled: Boolean get() = appApi.isBiometricsEnabled()

    fun authStorage(): AppApi = appApi
}
