/*
 * Wraps a TransferData object as the argument of a navigation action. Because the constructor
 * throws on null, "transferData" is always present and non-null in the map. getArguments copies
 * the value into a Bundle using Parcelable or Serializable storage according to the TransferData
 * class, and throws when it is neither. equals, hashCode and toString are all derived from
 * getTransferData plus the action id.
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

public final class ActionTransferSenderToTransferRecipient implements NavDirections {
    public final HashMap arguments;

    public ActionTransferSenderToTransferRecipient(@NonNull TransferData transferData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Rejecting null here is what lets the @NonNull getter and the Bundle code rely on a real
        // value.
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
        // Always true for an instance straight from the constructor, because the key is inserted
        // unconditionally.
        if (this.arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) this.arguments.get("transferData");
            // The branch is decided by the TransferData class. With the constructor's null check,
            // the null alternative is not reached through normal construction.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                bundle.putParcelable("transferData", (Parcelable) Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                bundle.putSerializable("transferData", (Serializable) Serializable.class.cast(transferData));
            } else {
                // Reached only when TransferData implements neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_transfer_sender_to_transfer_recipient;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionTransferSenderToTransferRecipient actionTransferSenderToTransferRecipient = (ActionTransferSenderToTransferRecipient) obj;
        if (this.arguments.containsKey("transferData") != actionTransferSenderToTransferRecipient.arguments.containsKey("transferData")) {
            return false;
        }
        // Two nulls are equal. Otherwise TransferData.equals decides, so value-equal data makes
        // equal actions.
        if (getTransferData() == null ? actionTransferSenderToTransferRecipient.getTransferData() == null : getTransferData().equals(actionTransferSenderToTransferRecipient.getTransferData())) {
            return true;
        }
        return false;
    }

    @NonNull
    public TransferData getTransferData() {
        // Returns the instance stored at construction.
        return (TransferData) this.arguments.get("transferData");
    }

    @Override
    public int hashCode() {
        // Null data contributes 0, and the action id also enters the combined hash.
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31, R.id.action_transfer_sender_to_transfer_recipient);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringFormat.concat("ActionTransferSenderToTransferRecipient(actionId=", R.id.action_transfer_sender_to_transfer_recipient, "){transferData=");
        sb.append(getTransferData());
        sb.append("}");
        return sb.toString();
    }
}
