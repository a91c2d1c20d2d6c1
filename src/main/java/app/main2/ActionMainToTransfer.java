/*
 * Describes one navigation step to the destination bound to R.id.action_main_to_transfer, carrying
 * an optional TransferData under the key "transferData". The constructor always stores the key,
 * even for null. getArguments serializes the entry into a Bundle, picking Parcelable or
 * Serializable from the declared class. equals, hashCode and toString read the same entry through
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

public final class ActionMainToTransfer implements NavDirections {
    /**
     * Public, mutable argument map; removing its entry from outside changes what getArguments
     * writes and what equals compares.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Null is accepted and stored, so the Bundle still gets a "transferData" entry, holding null.
     */
    public ActionMainToTransfer(@Nullable TransferData transferData) {
        this.arguments.put("transferData", transferData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) arguments.get("transferData");
            // The declared class decides the branch. A null value also lands here, since casting
            // null to Parcelable never throws.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                __outBundle.putParcelable("transferData", Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                __outBundle.putSerializable("transferData", Serializable.class.cast(transferData));
            } else {
                // With neither interface the value cannot go into a Bundle, so navigating with
                // this step throws.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransferData getTransferData() {
        // Returns exactly what was stored, which can be null because the constructor allows it.
        return (TransferData) arguments.get("transferData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        // A fixed resource id shared by every instance of this step.
        return R.id.action_main_to_transfer;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainToTransfer that = (ActionMainToTransfer) object;
        // The key is present in every constructed instance, so this fails only if one map was
        // edited afterward.
        if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
            return false;
        }
        // Both null means equal; otherwise TransferData's own equals decides.
        if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
            return false;
        }
        return true;
    }

    /**
     * A null argument contributes 0, matching equals, which treats two nulls as equal.
     */
    @Override
    public int hashCode() {
        // combines the argument hash with the action id
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31,
                R.id.action_main_to_transfer);
    }

    @Override
    public String toString() {
        // Debug text with the class name, the action id and the transfer data.
        return StringFormat.builderOf("ActionMainToTransfer(actionId=", R.id.action_main_to_transfer, "){transferData=")
                .append(getTransferData()).append("}").toString();
    }
}
