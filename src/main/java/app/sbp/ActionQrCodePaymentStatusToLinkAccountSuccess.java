/*
 * Describes one navigation step: a fixed action id paired with a Bundle that carries an
 * SbpQrCodeDetails under "qrCodeDetails". The constructor stores the details in the arguments map.
 * getArguments turns that map into a Bundle for the navigation library. equals, hashCode and
 * toString read the value back through getQrCodeDetails.
 */
package app.sbp;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.SbpQrCodeDetails;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionQrCodePaymentStatusToLinkAccountSuccess implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionQrCodePaymentStatusToLinkAccountSuccess(SbpQrCodeDetails sbpQrCodeDetails) {
        // There is no null check here, so a null details value is stored and later written to the
        // Bundle as null.
        this.arguments.put("qrCodeDetails", sbpQrCodeDetails);
    }

    @Override
    public int getActionId() {
        return R.id.action_qr_code_payment_status_to_link_account_success;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The constructor always adds this key, so an empty Bundle comes back only if the public
        // map was edited directly.
        if (this.arguments.containsKey("qrCodeDetails")) {
            SbpQrCodeDetails sbpQrCodeDetails = (SbpQrCodeDetails) this.arguments.get("qrCodeDetails");
            // Parcelable is tried first, and a null value also takes this branch because casting
            // null always succeeds; the Serializable route is used only for a non-null value of a
            // class that is Serializable but not Parcelable.
            if (Parcelable.class.isAssignableFrom(SbpQrCodeDetails.class) || sbpQrCodeDetails == null) {
                bundle.putParcelable("qrCodeDetails", (Parcelable) Parcelable.class.cast(sbpQrCodeDetails));
            } else if (Serializable.class.isAssignableFrom(SbpQrCodeDetails.class)) {
                bundle.putSerializable("qrCodeDetails", (Serializable) Serializable.class.cast(sbpQrCodeDetails));
            } else {
                // Reached only when the value is non-null and its declared class implements
                // neither interface.
                throw new UnsupportedOperationException(m_2.d(SbpQrCodeDetails.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public SbpQrCodeDetails getQrCodeDetails() {
        return (SbpQrCodeDetails) this.arguments.get("qrCodeDetails");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionQrCodePaymentStatusToLinkAccountSuccess actionQrCodePaymentStatusToLinkAccountSuccess = (ActionQrCodePaymentStatusToLinkAccountSuccess) obj;
        if (this.arguments.containsKey("qrCodeDetails") != actionQrCodePaymentStatusToLinkAccountSuccess.arguments.containsKey("qrCodeDetails")) {
            return false;
        }
        if (getQrCodeDetails() != null) {
            // Delegates to SbpQrCodeDetails.equals, so equality goes only as deep as that method.
            if (getQrCodeDetails().equals(actionQrCodePaymentStatusToLinkAccountSuccess.getQrCodeDetails())) {
                return true;
            }
        } else if (actionQrCodePaymentStatusToLinkAccountSuccess.getQrCodeDetails() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return q_2.c(getQrCodeDetails() != null ? getQrCodeDetails().hashCode() : 0, 31, 31, R.id.action_qr_code_payment_status_to_link_account_success);
    }

    public String toString() {
        StringBuilder l6 = StringFormat.builderWithId("ActionQrCodePaymentStatusToLinkAccountSuccess(actionId=", R.id.action_qr_code_payment_status_to_link_account_success, "){qrCodeDetails=");
        l6.append(getQrCodeDetails());
        l6.append("}");
        return l6.toString();
    }
}
