/*
 * Passes a TransferData to the destination of the R.id.action_operation_details_to_transfer
 * action. The constructor guards against null and fills the arguments map. getArguments,
 * getTransferData, equals, hashCode and toString all read that map by the key "transferData", and
 * getActionId returns the fixed id.
 */
package app.navigation.operations;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.TransferData;

import java.io.Serializable;
import java.util.HashMap;

import helpers.ClassNameFormatter;
import com.google.android.material.datepicker.HashUtils;
import util.StringFormat;
import androidx.navigation.NavDirections;

public final class ActionOperationDetailsToTransfer implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOperationDetailsToTransfer(TransferData transferData) {
        if (transferData != null) {
            this.arguments.put("transferData", transferData);
            return;
        }
        // ActionOperationDetailsToTransferCountry stores its argument without a check, but this
        // class throws here. getTransferData can therefore count on a non-null result unless the
        // public map is edited.
        throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) this.arguments.get("transferData");
            // A present entry becomes one Bundle key. The Bundle is built anew on each call, so
            // adding or removing Bundle keys leaves this object's map untouched.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                bundle.putParcelable("transferData", (Parcelable) Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                bundle.putSerializable("transferData", (Serializable) Serializable.class.cast(transferData));
            } else {
                throw new UnsupportedOperationException(ClassNameFormatter.format(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public TransferData getTransferData() {
        return (TransferData) this.arguments.get("transferData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionOperationDetailsToTransfer.class != obj.getClass()) {
            return false;
        }
        ActionOperationDetailsToTransfer actionOperationDetailsToTransfer = (ActionOperationDetailsToTransfer) obj;
        // The case where one side has the entry and the other does not is settled here, before any
        // getTransferData call. The later comparison only sees both present or both absent.
        if (this.arguments.containsKey("transferData") != actionOperationDetailsToTransfer.arguments.containsKey("transferData")) {
            return false;
        }
        return getTransferData() == null ? actionOperationDetailsToTransfer.getTransferData() == null : getTransferData().equals(actionOperationDetailsToTransfer.getTransferData());
    }

    @Override
    public int hashCode() {
        // With a TransferData whose hashCode is h, the inputs are h, 31, 31 and the transfer
        // action id. An absent entry feeds 0 in place of h.
        return HashUtils.combine(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31, R.id.action_operation_details_to_transfer);
    }

    @Override
    public String toString() {
        return StringFormat.startBuilder("ActionOperationDetailsToTransfer(actionId=", R.id.action_operation_details_to_transfer, "){transferData=").append(getTransferData()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_operation_details_to_transfer;
    }
}
