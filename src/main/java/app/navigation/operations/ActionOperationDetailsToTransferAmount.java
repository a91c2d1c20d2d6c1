/*
 * Supplies TransferData to the R.id.action_operation_details_to_transfer_amount action. It differs
 * from ActionOperationDetailsToTransfer only in its action id and class. The two carry the same
 * payload under the same "transferData" key but never compare equal to each other.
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

public final class ActionOperationDetailsToTransferAmount implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOperationDetailsToTransferAmount(TransferData transferData) {
        // The null test comes first. This constructor only ever puts a non-null value into the
        // map, and nothing is stored when it throws.
        if (transferData != null) {
            this.arguments.put("transferData", transferData);
            return;
        }
        throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) this.arguments.get("transferData");
            // Null can only arrive here if outside code replaced the entry through the public map.
            // It then goes to putParcelable, so the key is still present in the Bundle.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                bundle.putParcelable("transferData", (Parcelable) Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                bundle.putSerializable("transferData", (Serializable) Serializable.class.cast(transferData));
            } else {
                // This failure depends on the class: if TransferData implements neither interface,
                // every getArguments call throws, even though the constructor succeeded.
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
        if (obj == null || ActionOperationDetailsToTransferAmount.class != obj.getClass()) {
            return false;
        }
        ActionOperationDetailsToTransferAmount actionOperationDetailsToTransferAmount = (ActionOperationDetailsToTransferAmount) obj;
        if (this.arguments.containsKey("transferData") != actionOperationDetailsToTransferAmount.arguments.containsKey("transferData")) {
            return false;
        }
        return getTransferData() == null ? actionOperationDetailsToTransferAmount.getTransferData() == null : getTransferData().equals(actionOperationDetailsToTransferAmount.getTransferData());
    }

    @Override
    public int hashCode() {
        // This matches equals. The action id is fixed per class and the value hash comes from
        // TransferData.hashCode, so equal instances give equal hashes.
        return HashUtils.combine(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31, R.id.action_operation_details_to_transfer_amount);
    }

    @Override
    public String toString() {
        return StringFormat.startBuilder("ActionOperationDetailsToTransferAmount(actionId=", R.id.action_operation_details_to_transfer_amount, "){transferData=").append(getTransferData()).append("}").toString();
    }

    @Override
    public int getActionId() {
        // The navigation layer uses this id to select the action. It is the same id used in
        // hashCode and toString.
        return R.id.action_operation_details_to_transfer_amount;
    }
}
