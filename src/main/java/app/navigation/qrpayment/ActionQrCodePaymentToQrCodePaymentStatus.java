/*
 * Holds the SbpTransferArgs argument for the navigation action from the QR code payment screen to
 * the payment status screen. The constructor stores the value under "data" without a null check.
 * getArguments writes it into a Bundle as Parcelable or Serializable, and getData reads it back.
 * equals, hashCode and toString all use that same entry, so they agree with each other.
 */
package app.navigation.qrpayment;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionQrCodePaymentToQrCodePaymentStatus implements NavDirections {
    /**
     * Holds the "data" entry. Because no null check is made, the entry may hold null.
     */
    public final HashMap arguments = new HashMap();

    public ActionQrCodePaymentToQrCodePaymentStatus(SbpTransferArgs data) {
        // Null is accepted here, unlike the argument classes that reject it. A null then reaches
        // the bundle as a null Parcelable entry.
        arguments.put("data", data);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("data")) {
            SbpTransferArgs SbpTransferArgs = (SbpTransferArgs) arguments.get("data");
            // The declared type decides the branch, not the value. A null value is always written
            // with putParcelable.
            if (Parcelable.class.isAssignableFrom(SbpTransferArgs.class) || SbpTransferArgs == null) {
                bundle.putParcelable("data", Parcelable.class.cast(SbpTransferArgs));
            } else if (Serializable.class.isAssignableFrom(SbpTransferArgs.class)) {
                bundle.putSerializable("data", Serializable.class.cast(SbpTransferArgs));
            } else {
                // Thrown only if SbpTransferArgs is neither Parcelable nor Serializable, and only
                // when the bundle is requested.
                throw new UnsupportedOperationException(m_2.d(SbpTransferArgs.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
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
        ActionQrCodePaymentToQrCodePaymentStatus that = (ActionQrCodePaymentToQrCodePaymentStatus) object;
        // Comparing key presence first separates an instance without the entry from one that holds
        // null.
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
        // The data hash (0 when null) is combined with the action id, matching what equals
        // compares.
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31,
                R.id.action_qr_code_payment_to_qr_code_payment_status);
    }

    @Override
    public String toString() {
        return StringFormat.builderOf("ActionQrCodePaymentToQrCodePaymentStatus(actionId=",
                R.id.action_qr_code_payment_to_qr_code_payment_status, "){data=").append(getData()).append("}")
                .toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_qr_code_payment_to_qr_code_payment_status;
    }
}
