/*
 * Handles one click on the sign-in screen in one of two ways, fixed when the listener is built. It
 * either opens a biometric prompt with success, error and failure callbacks bound to the fragment,
 * or forwards the tap to the keyboard control's extra key.
 */
package app.signin;

import android.view.View;

import app.binding.KeyboardBinding;
import app.ext.BiometricHelper;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.auth.sign_in.SignInFragment;

public final class SignInClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so a given listener takes the same branch on every click.
     */
    public final boolean useFingerprint;

    public final SignInFragment fragment;

    @Override
    public final void onClick(View view) {
        boolean fingerprint = this.useFingerprint;
        SignInFragment signInFragment = this.fragment;
        if (fingerprint) {
            // All three callbacks are built around the same fragment, so each outcome of the
            // prompt is handled against that screen.
            BiometricHelper.showBiometricPrompt(signInFragment, R.string.sign_in_fingerprint_title,
                    new FingerprintSuccessCallback(signInFragment), new FingerprintErrorCallback(signInFragment),
                    new FingerprintFailedCallback(signInFragment));
        } else {
            ((KeyboardBinding) signInFragment.getBinding()).keyboardControl.onExtraKeyClick();
        }
    }

    public SignInClickListener(SignInFragment signInFragment, boolean useFingerprint) {
        this.useFingerprint = useFingerprint;
        this.fragment = signInFragment;
    }
}
