/*
 * Reads the single required argument "data", an SbpTransferArgs, out of a navigation Bundle and
 * keeps it in the public arguments map. fromBundle throws instead of returning when the key is
 * missing, when the value is null, or when the declared type can be neither parcelled nor
 * serialized. The other methods all read the value back through getData.
 */
package app.sbp;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class QrCodePaymentStatusFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static QrCodePaymentStatusFragmentArgs fromBundle(@NonNull Bundle bundle) {
        QrCodePaymentStatusFragmentArgs qrCodePaymentStatusFragmentArgs = new QrCodePaymentStatusFragmentArgs();
        // There is no default value, so a Bundle without "data" fails with
        // IllegalArgumentException rather than yielding an empty holder.
        if (NavArgsHelper.hasArgument(QrCodePaymentStatusFragmentArgs.class, bundle, "data")) {
            if (Parcelable.class.isAssignableFrom(SbpTransferArgs.class) || Serializable.class.isAssignableFrom(SbpTransferArgs.class)) {
                // Bundle.get returns Object, and this cast throws ClassCastException if another
                // type was stored under the key.
                SbpTransferArgs sbpTransferArgs = (SbpTransferArgs) bundle.get("data");
                if (sbpTransferArgs != null) {
                    qrCodePaymentStatusFragmentArgs.arguments.put("data", sbpTransferArgs);
                } else {
                    throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(m_2.d(SbpTransferArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return qrCodePaymentStatusFragmentArgs;
    }

    @NonNull
    public SbpTransferArgs getData() {
        return (SbpTransferArgs) this.arguments.get("data");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QrCodePaymentStatusFragmentArgs qrCodePaymentStatusFragmentArgs = (QrCodePaymentStatusFragmentArgs) obj;
        // Instances differ if only one has the key, even before the values are compared.
        if (this.arguments.containsKey("data") != qrCodePaymentStatusFragmentArgs.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null) {
            if (getData().equals(qrCodePaymentStatusFragmentArgs.getData())) {
                return true;
            }
        } else if (qrCodePaymentStatusFragmentArgs.getData() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // For example, a holder whose data hashes to 10 gives 41, and a holder with no data gives
        // 31.
        return 31 + (getData() != null ? getData().hashCode() : 0);
    }

    public String toString() {
        StringBuilder g2 = NavArgsHelper.builderOf("QrCodePaymentStatusFragmentArgs{data=");
        g2.append(getData());
        g2.append("}");
        return g2.toString();
    }
}
