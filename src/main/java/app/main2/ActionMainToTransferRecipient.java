/*
 * Describes one navigation step to the destination bound to
 * R.id.action_main_to_transfer_recipient, with an optional TransferData under the key
 * "transferData". The constructor puts the key in the public map regardless of null. getArguments
 * copies the entry into a Bundle as a Parcelable or Serializable, decided by the declared class.
 * equals, hashCode and toString all read the value through getTransferData, keeping them
 * consistent.
 */
package app.main2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.TransferData;

import util.StringFormat;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionMainToTransferRecipient implements NavDirections {
    /**
     * Public, mutable map with one entry; removing or replacing it from outside changes what gets
     * bundled and compared.
     */
    public final HashMap arguments = new HashMap();

    /**
     * No null check, so null is kept under the key and reaches the Bundle as a null entry.
     */
    public ActionMainToTransferRecipient(@Nullable TransferData transferData) {
        this.arguments.put("transferData", transferData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) arguments.get("transferData");
            // Decided by TransferData.class rather than by the value. A null value also goes here,
            // because casting null to Parcelable succeeds.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                __outBundle.putParcelable("transferData", Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                __outBundle.putSerializable("transferData", Serializable.class.cast(transferData));
            } else {
                // A type with neither interface cannot be written to a Bundle, so this throws when
                // the arguments are built.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransferData getTransferData() {
        // Returns the stored object directly; null if the step was made with null.
        return (TransferData) arguments.get("transferData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        // Same action id for every instance of this class.
        return R.id.action_main_to_transfer_recipient;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainToTransferRecipient that = (ActionMainToTransferRecipient) object;
        // Constructors always add the key, so the presence test fails only after the map has been
        // edited.
        if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
            return false;
        }
        // Treats two nulls as equal; in every other case TransferData.equals decides.
        if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
            return false;
        }
        return true;
    }

    /**
     * A null argument contributes 0, so the hash stays consistent with equals treating two nulls
     * as equal.
     */
    @Override
    public int hashCode() {
        // combines the argument hash with the action id
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31,
                R.id.action_main_to_transfer_recipient);
    }

    @Override
    public String toString() {
        // Debug text with the class name, the action id and the transfer data.
        return StringFormat.builderOf("ActionMainToTransferRecipient(actionId=", R.id.action_main_to_transfer_recipient,
                "){transferData=").append(getTransferData()).append("}").toString();
    }
}
