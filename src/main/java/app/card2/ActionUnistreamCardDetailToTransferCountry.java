/*
 * Carries the navigation action from the card detail screen to the transfer country screen,
 * holding a TransferData under "transferData". Unlike the card directions, the constructor accepts
 * null and stores it. getArguments copies the value into a Bundle by its declared type, and
 * getActionId supplies the action id. equals and hashCode handle a null payload explicitly, and
 * toString prints the action id and the stored value.
 */
package app.card2;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.TransferData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionUnistreamCardDetailToTransferCountry implements NavDirections {

    /**
     * Always holds the "transferData" key after construction, possibly mapped to null, unless
     * outside code changes this public map.
     */
    public final HashMap arguments = new HashMap();

    /**
     * No null check here, so passing null stores a null value under the key instead of throwing.
     */
    public ActionUnistreamCardDetailToTransferCountry(TransferData transferData) {
        this.arguments.put("transferData", transferData);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) this.arguments.get("transferData");
            // Because null short-circuits into this branch, a null value is written as a null
            // Parcelable entry, so the key still appears in the Bundle.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                bundle.putParcelable("transferData", (Parcelable) Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                bundle.putSerializable("transferData", (Serializable) Serializable.class.cast(transferData));
            } else {
                // Thrown only if TransferData's class is neither Parcelable nor Serializable; a
                // null value never gets here because it takes the first branch.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public TransferData getTransferData() {
        // Returns whatever the constructor stored, which is null when null was passed in.
        return (TransferData) this.arguments.get("transferData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionUnistreamCardDetailToTransferCountry actionUnistreamCardDetailToTransferCountry = (ActionUnistreamCardDetailToTransferCountry) obj;
        if (this.arguments.containsKey("transferData") != actionUnistreamCardDetailToTransferCountry.arguments.containsKey("transferData")) {
            return false;
        }
        // Two directions both built with null are equal, since both keys are present and both
        // getters return null.
        return getTransferData() != null ? getTransferData().equals(actionUnistreamCardDetailToTransferCountry.getTransferData()) : actionUnistreamCardDetailToTransferCountry.getTransferData() == null;
    }

    @Override
    public int hashCode() {
        // A null TransferData hashes as 0, so every null-payload instance gets the same hash for
        // this action.
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31, R.id.action_unistream_card_detail_to_transfer_country);
    }

    @Override
    public int getActionId() {
        return R.id.action_unistream_card_detail_to_transfer_country;
    }

    @Override
    public String toString() {
        return StringFormat.newBuilder("ActionUnistreamCardDetailToTransferCountry(actionId=",
                R.id.action_unistream_card_detail_to_transfer_country, "){transferData=").append(getTransferData()).append("}")
                .toString();
    }
}
