/*
 * Wraps a TransferData object as the argument of a navigation action. A null value is refused in
 * the constructor, so every instance carries a non-null entry under "transferData". getArguments
 * writes that entry into a Bundle as Parcelable or Serializable, depending on what the
 * TransferData class implements. getActionId names the action, and equals, hashCode and toString
 * all read through getTransferData.
 */
package transfer.sender;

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

public final class ActionTransferSenderToTransferPhoneConfirmation implements NavDirections {
    public final HashMap arguments;

    public ActionTransferSenderToTransferPhoneConfirmation(@NonNull TransferData transferData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Null input raises IllegalArgumentException, so the map never holds a null value from
        // this constructor.
        if (transferData != null) {
            hashMap.put("transferData", transferData);
            return;
        }
        throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // This key is always set by the constructor, so the block runs unless the public map has
        // been modified afterwards.
        if (this.arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) this.arguments.get("transferData");
            // The choice depends only on the TransferData class, never on the particular instance.
            // The null test cannot be true for values set by this constructor.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                bundle.putParcelable("transferData", (Parcelable) Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                bundle.putSerializable("transferData", (Serializable) Serializable.class.cast(transferData));
            } else {
                // Raised only when TransferData implements neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_transfer_sender_to_transfer_phone_confirmation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionTransferSenderToTransferPhoneConfirmation actionTransferSenderToTransferPhoneConfirmation = (ActionTransferSenderToTransferPhoneConfirmation) obj;
        // Differing presence of the key makes the instances unequal before any value comparison.
        if (this.arguments.containsKey("transferData") != actionTransferSenderToTransferPhoneConfirmation.arguments.containsKey("transferData")) {
            return false;
        }
        // Treats two nulls as equal. Otherwise the result comes from TransferData.equals.
        if (getTransferData() == null ? actionTransferSenderToTransferPhoneConfirmation.getTransferData() == null : getTransferData().equals(actionTransferSenderToTransferPhoneConfirmation.getTransferData())) {
            return true;
        }
        return false;
    }

    @NonNull
    public TransferData getTransferData() {
        // Hands back the exact object given to the constructor.
        return (TransferData) this.arguments.get("transferData");
    }

    @Override
    public int hashCode() {
        // The data hash is 0 when the value is null, and the action id is mixed in alongside it.
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31, R.id.action_transfer_sender_to_transfer_phone_confirmation);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringFormat.concat("ActionTransferSenderToTransferPhoneConfirmation(actionId=", R.id.action_transfer_sender_to_transfer_phone_confirmation, "){transferData=");
        sb.append(getTransferData());
        sb.append("}");
        return sb.toString();
    }
}
