/*
 * Describes one navigation step to the destination bound to
 * R.id.action_main_to_transfer_card_selection, holding an optional TransferData under the key
 * "transferData". The constructor puts the key in the public map even when the value is null.
 * getArguments serializes the entry into a Bundle, using Parcelable or Serializable based on the
 * declared class. equals, hashCode and toString compare and print the same value through
 * getTransferData.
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

public final class ActionMainToTransferCardSelection implements NavDirections {
    /**
     * Public, mutable map with a single argument entry; if the entry is removed from outside,
     * getArguments writes nothing and equals sees a key mismatch.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Null is accepted without a check and kept under the key, so the Bundle later gets a null
     * value.
     */
    public ActionMainToTransferCardSelection(@Nullable TransferData transferData) {
        this.arguments.put("transferData", transferData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) arguments.get("transferData");
            // The decision is made from the declared class. A null value always takes this branch,
            // because casting null cannot fail.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                __outBundle.putParcelable("transferData", Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                __outBundle.putSerializable("transferData", Serializable.class.cast(transferData));
            } else {
                // A class implementing neither interface cannot be placed in a Bundle, so this
                // throws at navigation time.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransferData getTransferData() {
        // Returns the stored reference as is; it is null when the step was built with null.
        return (TransferData) arguments.get("transferData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        // Constant action id shared by all instances of this step.
        return R.id.action_main_to_transfer_card_selection;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainToTransferCardSelection that = (ActionMainToTransferCardSelection) object;
        // Both instances add the key when constructed, so this differs only when a map was edited
        // later.
        if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
            return false;
        }
        // Null-safe: two null values are equal, and otherwise TransferData.equals decides.
        if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
            return false;
        }
        return true;
    }

    /**
     * Null contributes 0, keeping the hash consistent with the null-safe equals.
     */
    @Override
    public int hashCode() {
        // combines the argument hash with the action id
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31,
                R.id.action_main_to_transfer_card_selection);
    }

    @Override
    public String toString() {
        // Debug text listing the class name, the action id and the transfer data.
        return StringFormat.builderOf("ActionMainToTransferCardSelection(actionId=", R.id.action_main_to_transfer_card_selection,
                "){transferData=").append(getTransferData()).append("}").toString();
    }
}
