/*
 * Bridges platform fingerprint callbacks to the callback object passed in at construction. Error,
 * failure and success events are forwarded through that object's a.c chain, and help text goes
 * into a view model's live data. A successful result has its platform crypto object converted into
 * the BiometricPrompt form first. Every method casts the stored field back to a_2, matching the
 * only type the constructor accepts.
 */
package fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.a_2;
import androidx.biometric.v_2;
import androidx.lifecycle.MutableLiveData;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class AuthenticationCallbackAdapter extends FingerprintManager.AuthenticationCallback {
    public final FingerprintManagerCompat.AuthenticationCallback callback;

    public AuthenticationCallbackAdapter(a_2 authenticationCallback) {
        this.callback = authenticationCallback;
    }

    /**
     * The error code and message are passed on unchanged.
     */
    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        ((a_2) this.callback).a.c.a(i, charSequence);
    }

    @Override
    public final void onAuthenticationFailed() {
        ((a_2) this.callback).a.c.b();
    }

    @Override
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
        // The help text is stored only when listener.a.get() returns a view model; otherwise it is
        // dropped. The live data field u is created on first use, so later help messages reuse the
        // same instance.
        v_2.a_2 listener = (v_2.a_2) ((a_2) this.callback).a.c;
        if (listener.a.get() != null) {
            v_2 viewModel = listener.a.get();
            if (viewModel.u == null) {
                viewModel.u = new MutableLiveData<>();
            }
            v_2.l(viewModel.u, charSequence);
        }
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        a_2 fingerprintCallback = (a_2) this.callback;
        FingerprintManagerCompat.CryptoObjectWrapper cryptoObjectWrapper = FingerprintManagerCompat.FingerprintManagerApi.toCryptoObjectWrapper(FingerprintManagerCompat.FingerprintManagerApi.getCryptoObject(authenticationResult));
        BiometricPrompt.c_2 cryptoObject = null;
        // Checks cipher, then signature, then mac, and wraps the first one present; a result
        // without any crypto object leaves cryptoObject null.
        if (cryptoObjectWrapper != null) {
            Cipher cipher = cryptoObjectWrapper.cipher;
            if (cipher != null) {
                cryptoObject = new BiometricPrompt.c_2(cipher);
            } else {
                Signature signature = cryptoObjectWrapper.signature;
                if (signature != null) {
                    cryptoObject = new BiometricPrompt.c_2(signature);
                } else {
                    Mac mac = cryptoObjectWrapper.mac;
                    if (mac != null) {
                        cryptoObject = new BiometricPrompt.c_2(mac);
                    }
                }
            }
        }
        // The crypto object may still be null here, so whatever receives this result must handle
        // its absence.
        BiometricPrompt.b_2 result = new BiometricPrompt.b_2(cryptoObject, 2);
        fingerprintCallback.a.c.c(result);
    }
}
