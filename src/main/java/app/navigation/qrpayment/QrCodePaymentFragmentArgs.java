/*
 * Rebuilds the QR code payment screen's required SbpTransferArgs from the Bundle it receives.
 * fromBundle is the only path shown that fills the arguments map. It stores a "data" value, or it
 * throws when the key is missing or its value is null. getData then reads that entry, and equals
 * and hashCode compare and hash the same entry.
 */
package app.navigation.qrpayment;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class QrCodePaymentFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle here. After a successful fromBundle it holds a non-null "data"
     * entry.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static QrCodePaymentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        QrCodePaymentFragmentArgs __result = new QrCodePaymentFragmentArgs();
        // A missing key is a hard error because "data" has no default value.
        if (NavArgsHelper.hasArgument(QrCodePaymentFragmentArgs.class, bundle, "data")) {
            SbpTransferArgs data;
            // The declared type is checked rather than the stored object. The value itself is read
            // with a plain Bundle.get and cast.
            if (Parcelable.class.isAssignableFrom(SbpTransferArgs.class) || Serializable.class.isAssignableFrom(SbpTransferArgs.class)) {
                data = (SbpTransferArgs) bundle.get("data");
            } else {
                throw new UnsupportedOperationException(m_2.d(SbpTransferArgs.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key present with a null value is rejected as well, so getData never returns null
            // after fromBundle succeeds.
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("data", data);
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SbpTransferArgs getData() {
        return (SbpTransferArgs) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        QrCodePaymentFragmentArgs that = (QrCodePaymentFragmentArgs) object;
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based hash over the one argument. For example, a data hash of 5 gives 31 * 1
        // + 5 = 36, and a null value gives 31.
        int result = 1;
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return NavArgsHelper.newBuilder("QrCodePaymentFragmentArgs{data=").append(getData()).append("}").toString();
    }
}
