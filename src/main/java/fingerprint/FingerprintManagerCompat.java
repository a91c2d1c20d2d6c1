/*
 * Wraps the platform FingerprintManager behind static helpers that take untyped Object parameters
 * and cast them, plus a holder for one of a Cipher, Signature or Mac. toCryptoObjectWrapper and
 * unwrapCryptoObject convert between that holder and the platform CryptoObject in both directions.
 * Both prefer cipher over signature over mac. getFingerprintManager decides whether a manager is
 * returned at all for the running SDK level and device features. The context field keeps whatever
 * Context is passed to the constructor.
 */
package fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public final class FingerprintManagerCompat {
    public final Context context;

    public FingerprintManagerCompat(Context context) {
        this.context = context;
    }

    public static abstract class AuthenticationCallback {
    }

    /**
     * Each constructor sets exactly one of the three fields and nulls the other two, so an
     * instance holds a single primitive.
     */
    public static final class CryptoObjectWrapper {
        public final Cipher cipher;
        public final Mac mac;
        public final Signature signature;

        public CryptoObjectWrapper(@NonNull Cipher cipher) {
            this.cipher = cipher;
            this.signature = null;
            this.mac = null;
        }

        public CryptoObjectWrapper(@NonNull Signature signature) {
            this.signature = signature;
            this.cipher = null;
            this.mac = null;
        }

        public CryptoObjectWrapper(@NonNull Mac mac) {
            this.mac = mac;
            this.cipher = null;
            this.signature = null;
        }
    }

    public static final class FingerprintManagerApi {
        /**
         * Parameters are typed Object and cast inside. Passing anything other than a
         * FingerprintManager, CryptoObject or platform AuthenticationCallback in those positions
         * fails with ClassCastException at call time.
         */
        public static void authenticate(Object obj, Object obj2, CancellationSignal cancellationSignal, int i, Object obj3, Handler handler) {
            ((FingerprintManager) obj).authenticate((FingerprintManager.CryptoObject) obj2, cancellationSignal, i, (FingerprintManager.AuthenticationCallback) obj3, handler);
        }

        public static FingerprintManager.CryptoObject getCryptoObject(Object obj) {
            return ((FingerprintManager.AuthenticationResult) obj).getCryptoObject();
        }

        public static FingerprintManager getFingerprintManager(Context context) {
            // SDK 23 returns the system service without a feature check, levels above 23 also
            // require the fingerprint system feature, and lower levels get null. For example, SDK
            // 22 returns null, and SDK 28 on a device without the feature also returns null.
            int i = Build.VERSION.SDK_INT;
            if (i == 23) {
                return context.getSystemService(FingerprintManager.class);
            }
            if (i <= 23 || !context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
                return null;
            }
            return context.getSystemService(FingerprintManager.class);
        }

        public static boolean hasEnrolledFingerprints(Object obj) {
            return ((FingerprintManager) obj).hasEnrolledFingerprints();
        }

        public static boolean isHardwareDetected(Object obj) {
            return ((FingerprintManager) obj).isHardwareDetected();
        }

        /**
         * A null input, or a platform object holding none of the three primitives, gives null
         * rather than an empty wrapper.
         */
        public static CryptoObjectWrapper toCryptoObjectWrapper(Object obj) {
            FingerprintManager.CryptoObject cryptoObject = (FingerprintManager.CryptoObject) obj;
            if (cryptoObject == null) {
                return null;
            }
            if (cryptoObject.getCipher() != null) {
                return new CryptoObjectWrapper(cryptoObject.getCipher());
            }
            if (cryptoObject.getSignature() != null) {
                return new CryptoObjectWrapper(cryptoObject.getSignature());
            }
            if (cryptoObject.getMac() != null) {
                return new CryptoObjectWrapper(cryptoObject.getMac());
            }
            return null;
        }

        /**
         * Mirrors toCryptoObjectWrapper with the same cipher-first order, so a round trip keeps
         * the same primitive.
         */
        public static FingerprintManager.CryptoObject unwrapCryptoObject(CryptoObjectWrapper cryptoObjectWrapper) {
            if (cryptoObjectWrapper == null) {
                return null;
            }
            if (cryptoObjectWrapper.cipher != null) {
                return new FingerprintManager.CryptoObject(cryptoObjectWrapper.cipher);
            }
            if (cryptoObjectWrapper.signature != null) {
                return new FingerprintManager.CryptoObject(cryptoObjectWrapper.signature);
            }
            if (cryptoObjectWrapper.mac != null) {
                return new FingerprintManager.CryptoObject(cryptoObjectWrapper.mac);
            }
            return null;
        }
    }
}
