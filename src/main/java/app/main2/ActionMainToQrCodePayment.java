/*
 * Describes one navigation step to the destination bound to R.id.action_main_to_qr_code_payment,
 * carrying one SbpTransferArgs value under the key "data". The constructor puts the value into the
 * public arguments map. getArguments copies that entry into a Bundle for the navigation library.
 * equals, hashCode and toString all read the same entry through getData, so they agree on what the
 * step holds.
 */
package app.main2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs;

import util.StringFormat;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionMainToQrCodePayment implements NavDirections {
    /**
     * Raw map from argument name to value. It is public and mutable, so an entry removed after
     * construction changes both what getArguments writes and what equals compares.
     */
    public final HashMap arguments = new HashMap();

    /**
     * No null check here, so a null argument is stored under "data" and later written to the
     * Bundle as a null Parcelable.
     */
    public ActionMainToQrCodePayment(@NonNull SbpTransferArgs data) {
        this.arguments.put("data", data);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("data")) {
            SbpTransferArgs data = (SbpTransferArgs) arguments.get("data");
            // The branch is chosen from the declared class, not from the value. A Parcelable class
            // always goes here, and so does a null value of any class, because casting null never
            // fails.
            if (Parcelable.class.isAssignableFrom(SbpTransferArgs.class) || data == null) {
                __outBundle.putParcelable("data", Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(SbpTransferArgs.class)) {
                __outBundle.putSerializable("data", Serializable.class.cast(data));
            } else {
                // The class implements neither interface, so the step cannot be put into a Bundle
                // and navigation fails with this exception.
                throw new UnsupportedOperationException(m_2.d(SbpTransferArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SbpTransferArgs getData() {
        // Returns the stored value as is, including null if null was passed to the constructor.
        return (SbpTransferArgs) arguments.get("data");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        // Every instance returns this one resource id, and the navigation graph resolves it to the
        // target.
        return R.id.action_main_to_qr_code_payment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainToQrCodePayment that = (ActionMainToQrCodePayment) object;
        // The constructor always puts the key, so this test differs only after the map was edited
        // from outside.
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        // Null-safe comparison: two steps that both hold null are equal; otherwise the argument's
        // own equals decides.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    /**
     * A null argument feeds 0 in, so hashCode stays consistent with the null-safe equals above.
     */
    @Override
    public int hashCode() {
        // combines the argument hash with the action id
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31,
                R.id.action_main_to_qr_code_payment);
    }

    @Override
    public String toString() {
        // Debug text built from the class name, the action id and the argument read through
        // getData.
        return StringFormat.builderOf("ActionMainToQrCodePayment(actionId=", R.id.action_main_to_qr_code_payment, "){data=")
                .append(getData()).append("}").toString();
    }
}
