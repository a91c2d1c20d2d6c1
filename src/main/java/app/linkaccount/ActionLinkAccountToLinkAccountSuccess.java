/*
 * Describes a navigation action to the link-account success screen that carries one
 * SbpQrCodeDetails value under "qrCodeDetails". The value is put into the arguments map on
 * construction. getArguments serialises it into a Bundle, choosing Parcelable or Serializable by
 * the declared class. getQrCodeDetails feeds equals, hashCode and toString, so all of them see the
 * same stored value.
 */
package app.linkaccount;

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

public final class ActionLinkAccountToLinkAccountSuccess implements NavDirections {
    /**
     * This holds the single "qrCodeDetails" entry. The constructor always writes the key, even for
     * a null value.
     */
    public final HashMap arguments;

    @SuppressWarnings("unchecked")
    public ActionLinkAccountToLinkAccountSuccess(SbpQrCodeDetails sbpQrCodeDetails) {
        this.arguments = new HashMap();
        this.arguments.put("qrCodeDetails", sbpQrCodeDetails);
    }

    @Override
    public final int getActionId() {
        return R.id.action_link_account_to_link_account_success;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("qrCodeDetails")) {
            SbpQrCodeDetails sbpQrCodeDetails = (SbpQrCodeDetails) this.arguments.get("qrCodeDetails");
            // A null value always takes the Parcelable branch, so it is stored as a null
            // Parcelable rather than throwing.
            if (Parcelable.class.isAssignableFrom(SbpQrCodeDetails.class) || sbpQrCodeDetails == null) {
                bundle.putParcelable("qrCodeDetails", (Parcelable) Parcelable.class.cast(sbpQrCodeDetails));
            } else if (Serializable.class.isAssignableFrom(SbpQrCodeDetails.class)) {
                bundle.putSerializable("qrCodeDetails", (Serializable) Serializable.class.cast(sbpQrCodeDetails));
            } else {
                // Thrown only when the value is non-null and SbpQrCodeDetails implements neither
                // interface.
                throw new UnsupportedOperationException(m_2.d(SbpQrCodeDetails.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public final SbpQrCodeDetails getQrCodeDetails() {
        // This is a plain map lookup. It returns whatever the constructor stored, with no null
        // check at this point.
        return (SbpQrCodeDetails) this.arguments.get("qrCodeDetails");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionLinkAccountToLinkAccountSuccess.class != obj.getClass()) {
            return false;
        }
        ActionLinkAccountToLinkAccountSuccess actionLinkAccountToLinkAccountSuccess = (ActionLinkAccountToLinkAccountSuccess) obj;
        if (this.arguments.containsKey("qrCodeDetails") != actionLinkAccountToLinkAccountSuccess.arguments.containsKey("qrCodeDetails")) {
            return false;
        }
        // Equality is by SbpQrCodeDetails.equals; two null values count as equal.
        if (getQrCodeDetails() != null) {
            return getQrCodeDetails().equals(actionLinkAccountToLinkAccountSuccess.getQrCodeDetails());
        }
        return actionLinkAccountToLinkAccountSuccess.getQrCodeDetails() == null;
    }

    @Override
    public final int hashCode() {
        // A null value contributes a hash of 0, matching the null handling in equals.
        return q_2.c(getQrCodeDetails() != null ? getQrCodeDetails().hashCode() : 0, 31, 31, R.id.action_link_account_to_link_account_success);
    }

    @Override
    public final String toString() {
        return StringFormat.startBuilder("ActionLinkAccountToLinkAccountSuccess(actionId=",
                R.id.action_link_account_to_link_account_success, "){qrCodeDetails=").append(getQrCodeDetails()).append("}")
                .toString();
    }
}
