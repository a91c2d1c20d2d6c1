/*
 * Navigation directions for the action_transfer_country_to_transfer action, carrying one
 * TransferData argument. The constructor stores the value in the arguments map under
 * "transferData". getArguments turns that map into a Bundle, and the getter reads the same map.
 * equals, hashCode and toString are built from the stored value and the action id.
 */
package transfer.country.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import util.StringFormat;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.TransferData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionTransferCountryToTransfer implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Unlike the sibling action classes, this constructor has no null check, so a null
     * TransferData can be stored and later reach getArguments.
     */
    public ActionTransferCountryToTransfer(@NonNull TransferData transferData) {
        arguments.put("transferData", transferData);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The constructor always puts the key, so this guard passes for every instance built
        // through it.
        if (arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) arguments.get("transferData");
            // The branch is chosen from the TransferData class, not the instance, so every call
            // takes the same path. A null value falls into the Parcelable branch and is written as
            // a null entry.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                __outBundle.putParcelable("transferData", (Parcelable) Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                __outBundle.putSerializable("transferData", (Serializable) Serializable.class.cast(transferData));
            } else {
                // This is reached only if TransferData is neither Parcelable nor Serializable. The
                // failure shows up when the Bundle is built, not at construction.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_transfer_country_to_transfer;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransferData getTransferData() {
        return (TransferData) arguments.get("transferData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ActionTransferCountryToTransfer that = (ActionTransferCountryToTransfer) object;
        // Presence of the key is compared first. Then the values are compared with a null-safe
        // equals, so two null arguments count as equal.
        if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
            return false;
        }
        if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The argument's hash, or 0 when it is null, is combined with the action id, so the same
        // data under a different action id gives a different input.
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31,
                R.id.action_transfer_country_to_transfer);
    }

    @Override
    public String toString() {
        // The text holds both the action id and the argument's own toString.
        return StringFormat.newBuilder("ActionTransferCountryToTransfer(actionId=",
                R.id.action_transfer_country_to_transfer, "){transferData=").append(getTransferData())
                .append("}").toString();
    }
}
