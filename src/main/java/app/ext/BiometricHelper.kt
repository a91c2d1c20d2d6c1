/*
 * Extension helpers for fragments: a biometric prompt, a dialer intent and a text share chooser.
 * showBiometricPrompt checks that authentication is available, builds the prompt through
 * createAdvancedBiometricPromptCompat, then starts authentication. That builder maps the library
 * callbacks onto the caller's lambdas, which run on the main executor.
 */
@file:JvmName("BiometricHelper")

package app.ext

import android.content.Intent
import android.net.Uri

import androidx.annotation.StringRes
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.base.BaseBindingFragment

import com.cyrafen.unistream.R

import java.util.concurrent.Executor

/**
 * Shows the biometric prompt when biometric authentication is available on the device.
 */
fun Fragment.showBiometricPrompt(
    @StringRes titleRes: Int,
    onSuccess: ((BiometricPrompt.AuthenticationResult) -> Unit),
    onError: ((Int) -> Unit)? = null,
    onCancel: (() -> Unit)? = null
) {
    // When the device cannot authenticate, for example with no hardware or nothing enrolled, it
    // returns without showing anything and without calling any callback.
    if (BiometricManager.from(requireContext()).canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS) return

    val executor: Executor = ContextCompat.getMainExecutor(requireContext())
    val biometricPrompt: BiometricPrompt = createAdvancedBiometricPromptCompat(
        fragment = this,
        executor = executor,
        onSuccess = onSuccess,
        onError = onError,
        onCancel = onCancel
    )

    // This builder requires negative button text when device credentials are not allowed.
    // Confirmation is off, so passive biometrics finish without an extra tap.
    val biometricPromptParams = BiometricPrompt.PromptInfo.Builder()
        .setTitle(getString(titleRes))
        .setNegativeButtonText(getString(R.string.button_cancel))
        .setConfirmationRequired(false)
        .build()

    biometricPrompt.authenticate(biometricPromptParams)
}

@Suppress("LONG_PARAMETER_LIST")
private fun createAdvancedBiometricPromptCompat(
    fragment: Fragment,
    executor: Executor,
    onSuccess: ((BiometricPrompt.AuthenticationResult) -> Unit),
    onError: ((Int) -> Unit)? = null,
    onCancel: (() -> Unit)? = null
): BiometricPrompt = BiometricPrompt(
    fragment,
    executor,
    object : BiometricPrompt.AuthenticationCallback() {

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            onSuccess.invoke(result)
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // Only the error code is passed on. A tap on the cancel button also arrives here as an
            // error.
            onError?.invoke(errorCode)
        }

        override fun onAuthenticationFailed() {
            // This fires for a single rejected attempt while the prompt stays open, so onCancel
            // may run several times before a success or an error.
            onCancel?.invoke()
        }
    }
)

fun BaseBindingFragment<*, *>.dialPhone(phone: String) =
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

fun Fragment.shareText(title: String?, text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    startActivity(Intent.createChooser(intent, title))
}
