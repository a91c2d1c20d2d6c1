/*
 * Holds the TransferData argument for the navigation action from operation details to the withdraw
 * amount step. The constructor refuses null and stores the value under "transferData".
 * getArguments turns that entry into a Bundle for the navigation library, and getTransferData
 * returns it unchanged. equals and hashCode both depend only on this one entry, since getClass
 * already fixes the action, so they stay consistent with each other.
 */
package app.navigation.operations;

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

import util.StringFormat;

public final class ActionOperationDetailsToTransferWithdrawAmount implements NavDirections {
    /**
     * Keyed by argument name. Only "transferData" is ever put by this class.
     */
    public final HashMap arguments = new HashMap();

    public ActionOperationDetailsToTransferWithdrawAmount(TransferData transferData) {
        // A null transfer is refused at construction, so the bundle and the @NonNull getter both
        // see a real value unless the public map is changed.
        if (transferData == null) {
            throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
        }
        arguments.put("transferData", transferData);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // True for every constructor-built instance, because the constructor always puts the key.
        // An empty bundle results only if the key was removed from the public map.
        if (arguments.containsKey("transferData")) {
            TransferData TransferData = (TransferData) arguments.get("transferData");
            // The type test is on the declared TransferData class. If that type is Parcelable,
            // every value is stored with putParcelable and the Serializable branch is never used.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || TransferData == null) {
                bundle.putParcelable("transferData", Parcelable.class.cast(TransferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                bundle.putSerializable("transferData", Serializable.class.cast(TransferData));
            } else {
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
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
        ActionOperationDetailsToTransferWithdrawAmount that = (ActionOperationDetailsToTransferWithdrawAmount) object;
        if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
            return false;
        }
        // Null-safe comparison: two nulls count as equal. Otherwise the result comes from
        // TransferData.equals.
        if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the transfer's hash (0 when null) with this action's id.
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31,
                R.id.action_operation_details_to_transfer_withdraw_amount);
    }

    @Override
    public String toString() {
        return StringFormat.builderOf("ActionOperationDetailsToTransferWithdrawAmount(actionId=",
                R.id.action_operation_details_to_transfer_withdraw_amount, "){transferData=")
                .append(getTransferData()).append("}").toString();
    }

    @Override
    public int getActionId() {
        // The navigation controller uses this id to find the destination, and applies the bundle
        // from getArguments as that destination's arguments.
        return R.id.action_operation_details_to_transfer_withdraw_amount;
    }
}
