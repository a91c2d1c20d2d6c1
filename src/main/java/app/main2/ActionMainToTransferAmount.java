/*
 * Describes one navigation step to the destination bound to R.id.action_main_to_transfer_amount,
 * passing an optional TransferData under the key "transferData". The constructor stores the key
 * unconditionally. getArguments writes the value into a Bundle, choosing Parcelable or
 * Serializable from the declared type. equals, hashCode and toString all go through
 * getTransferData, so they agree on the single argument.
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

public final class ActionMainToTransferAmount implements NavDirections {
    /**
     * Public, mutable argument map that the constructor fills with one entry; outside edits alter
     * what getArguments writes and what equals compares.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A null transferData is allowed and still stored, so the key exists and the Bundle receives a
     * null entry.
     */
    public ActionMainToTransferAmount(@Nullable TransferData transferData) {
        this.arguments.put("transferData", transferData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) arguments.get("transferData");
            // The check is on TransferData.class, not on the value. A null value is sent here too,
            // because Parcelable.class.cast(null) succeeds.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                __outBundle.putParcelable("transferData", Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                __outBundle.putSerializable("transferData", Serializable.class.cast(transferData));
            } else {
                // A class with neither interface cannot be bundled, so building the arguments
                // throws.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransferData getTransferData() {
        // Hands back the stored object unchanged, possibly null.
        return (TransferData) arguments.get("transferData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        // Every instance maps to this one action id in the navigation graph.
        return R.id.action_main_to_transfer_amount;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainToTransferAmount that = (ActionMainToTransferAmount) object;
        // The constructor always adds the key, so a mismatch arises only after the map is changed
        // from outside.
        if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
            return false;
        }
        // Equal when both values are null or TransferData.equals says they match.
        if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
            return false;
        }
        return true;
    }

    /**
     * A null argument feeds 0 into the hash, consistent with equals treating two nulls as equal.
     */
    @Override
    public int hashCode() {
        // combines the argument hash with the action id
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31,
                R.id.action_main_to_transfer_amount);
    }

    @Override
    public String toString() {
        // Debug text of the class name, the action id and the transfer data.
        return StringFormat.builderOf("ActionMainToTransferAmount(actionId=", R.id.action_main_to_transfer_amount,
                "){transferData=").append(getTransferData()).append("}").toString();
    }
}
