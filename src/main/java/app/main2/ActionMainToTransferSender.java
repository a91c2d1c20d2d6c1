/*
 * Describes one navigation step to the destination bound to R.id.action_main_to_transfer_sender,
 * carrying an optional TransferData under the key "transferData". The constructor stores the key
 * even when the value is null. getArguments places the entry in a Bundle, picking Parcelable or
 * Serializable from the declared class. equals, hashCode and toString reach the value only through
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

public final class ActionMainToTransferSender implements NavDirections {
    /**
     * Public, mutable argument map; any outside change to its one entry alters both getArguments
     * and equals.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A null value is accepted and stored, so the key exists and the Bundle gets a null entry.
     */
    public ActionMainToTransferSender(@Nullable TransferData transferData) {
        this.arguments.put("transferData", transferData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) arguments.get("transferData");
            // The branch depends on the declared class. A null value lands here too, since casting
            // null never raises an exception.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                __outBundle.putParcelable("transferData", Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                __outBundle.putSerializable("transferData", Serializable.class.cast(transferData));
            } else {
                // With neither interface the value cannot be bundled, and navigation fails with
                // this exception.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransferData getTransferData() {
        // Returns whatever the constructor stored, which may be null.
        return (TransferData) arguments.get("transferData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        // Constant resource id, identical across all instances.
        return R.id.action_main_to_transfer_sender;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainToTransferSender that = (ActionMainToTransferSender) object;
        // The key is always put at construction, so this only matters once a map is edited from
        // outside.
        if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
            return false;
        }
        // Equal if both values are null; otherwise the result comes from TransferData.equals.
        if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
            return false;
        }
        return true;
    }

    /**
     * A null argument hashes as 0, consistent with equals treating two nulls as equal.
     */
    @Override
    public int hashCode() {
        // combines the argument hash with the action id
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31,
                R.id.action_main_to_transfer_sender);
    }

    @Override
    public String toString() {
        // Debug text made of the class name, the action id and the transfer data.
        return StringFormat.builderOf("ActionMainToTransferSender(actionId=", R.id.action_main_to_transfer_sender,
                "){transferData=").append(getTransferData()).append("}").toString();
    }
}
