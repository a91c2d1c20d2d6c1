/*
 * Describes the navigation step from card replenishment to its confirmation screen and carries one
 * request object under the key "data". The constructor stores the request, getArguments packs it
 * into a fresh Bundle for the navigation component, and getActionId names the destination action.
 * equals, hashCode and toString all read the same map through getData.
 */
package sbp.transfer.form;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import util.StringFormat;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.request.UnistreamCardReplenishmentReq;

import java.io.Serializable;
import java.util.HashMap;

public final class ReplenishmentConfirmationAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ReplenishmentConfirmationAction(UnistreamCardReplenishmentReq unistreamCardReplenishmentReq) {
        // The request is stored even when null; getArguments then writes a null Parcelable under
        // the same key.
        this.arguments.put("data", unistreamCardReplenishmentReq);
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("data")) {
            UnistreamCardReplenishmentReq unistreamCardReplenishmentReq = (UnistreamCardReplenishmentReq) this.arguments.get("data");
            // The check is made on the request class, not on the value, so every non-null request
            // takes the same branch; a null value goes through putParcelable because Class.cast
            // accepts null.
            if (Parcelable.class.isAssignableFrom(UnistreamCardReplenishmentReq.class) || unistreamCardReplenishmentReq == null) {
                bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(unistreamCardReplenishmentReq));
            } else if (Serializable.class.isAssignableFrom(UnistreamCardReplenishmentReq.class)) {
                bundle.putSerializable("data", (Serializable) Serializable.class.cast(unistreamCardReplenishmentReq));
            } else {
                // Reached only when the request type is neither Parcelable nor Serializable, so
                // navigation fails rather than sending an argument the Bundle cannot hold.
                throw new UnsupportedOperationException(m_2.d(UnistreamCardReplenishmentReq.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_unistream_card_replenishment_to_unistream_card_replenishment_confirmation;
    }

    @NonNull
    public final UnistreamCardReplenishmentReq getData() {
        // Returns whatever the constructor stored, including null.
        return (UnistreamCardReplenishmentReq) this.arguments.get("data");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ReplenishmentConfirmationAction replenishmentConfirmationAction = (ReplenishmentConfirmationAction) obj;
        if (this.arguments.containsKey("data") != replenishmentConfirmationAction.arguments.containsKey("data")) {
            return false;
        }
        // The action id is a constant of the class, so comparing data alone decides equality.
        if (getData() == null ? replenishmentConfirmationAction.getData() != null : !getData().equals(replenishmentConfirmationAction.getData())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the data hash, or 0 for null, with the action id through the q_2.c helper.
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31, R.id.action_unistream_card_replenishment_to_unistream_card_replenishment_confirmation);
    }

    public final String toString() {
        return StringFormat.builderAround("ActionUnistreamCardReplenishmentToUnistreamCardReplenishmentConfirmation(actionId=", R.id.action_unistream_card_replenishment_to_unistream_card_replenishment_confirmation, "){data=")
                .append(getData()).append("}").toString();
    }
}
