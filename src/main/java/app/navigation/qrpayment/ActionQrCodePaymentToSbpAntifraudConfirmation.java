/*
 * Holds the SbpTransferArgs argument for the navigation action from the QR code payment screen to
 * the SBP antifraud confirmation screen. The constructor stores the value under "data" and accepts
 * null. getArguments copies the entry into a Bundle, choosing Parcelable or Serializable from the
 * declared type. getData, equals, hashCode and toString all read the same map entry.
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

public final class ActionQrCodePaymentToSbpAntifraudConfirmation implements NavDirections {
    /**
     * Raw map from argument name to value. It is public, so its contents can change after
     * construction.
     */
    public final HashMap arguments = new HashMap();

    public ActionQrCodePaymentToSbpAntifraudConfirmation(SbpTransferArgs data) {
        // No null check is made, so getData can return null despite its @NonNull annotation.
        arguments.put("data", data);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("data")) {
            SbpTransferArgs SbpTransferArgs = (SbpTransferArgs) arguments.get("data");
            // The condition tests the SbpTransferArgs type itself, so every value, including null,
            // goes through the same branch on every call.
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
        ActionQrCodePaymentToSbpAntifraudConfirmation that = (ActionQrCodePaymentToSbpAntifraudConfirmation) object;
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        // When both sides hold null they count as equal. Otherwise SbpTransferArgs.equals decides.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the data hash (0 when null) with this action's id, so equal instances hash alike.
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31,
                R.id.action_qr_code_payment_to_sbp_antifraud_confirmation);
    }

    @Override
    public String toString() {
        return StringFormat.builderOf("ActionQrCodePaymentToSbpAntifraudConfirmation(actionId=",
                R.id.action_qr_code_payment_to_sbp_antifraud_confirmation, "){data=").append(getData()).append("}")
                .toString();
    }

    @Override
    public int getActionId() {
        // Paired with getArguments by the navigation controller to reach the antifraud
        // confirmation destination.
        return R.id.action_qr_code_payment_to_sbp_antifraud_confirmation;
    }
}
