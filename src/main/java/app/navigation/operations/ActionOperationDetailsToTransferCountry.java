/*
 * Builds the arguments for the R.id.action_operation_details_to_transfer_country action from a
 * TransferData value. The constructor stores whatever it receives, null included, under
 * "transferData". getArguments then writes that entry to a new Bundle, and equals and hashCode
 * both handle a null value.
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

public final class ActionOperationDetailsToTransferCountry implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOperationDetailsToTransferCountry(TransferData transferData) {
        // There is no null test here. A null TransferData is stored as a present key with a null
        // value, so containsKey still returns true everywhere it is checked.
        this.arguments.put("transferData", transferData);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) this.arguments.get("transferData");
            // A null value takes this branch through the second operand even if TransferData is
            // only Serializable. putParcelable then gives the Bundle the "transferData" key
            // holding null, and nothing is thrown.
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
        // Returns null when the constructor was given null.
        return (TransferData) this.arguments.get("transferData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionOperationDetailsToTransferCountry.class != obj.getClass()) {
            return false;
        }
        ActionOperationDetailsToTransferCountry actionOperationDetailsToTransferCountry = (ActionOperationDetailsToTransferCountry) obj;
        if (this.arguments.containsKey("transferData") != actionOperationDetailsToTransferCountry.arguments.containsKey("transferData")) {
            return false;
        }
        return getTransferData() == null ? actionOperationDetailsToTransferCountry.getTransferData() == null : getTransferData().equals(actionOperationDetailsToTransferCountry.getTransferData());
    }

    @Override
    public int hashCode() {
        // A null value feeds 0, so two instances both built with null are equal and share a hash.
        return HashUtils.combine(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31, R.id.action_operation_details_to_transfer_country);
    }

    @Override
    public String toString() {
        return StringFormat.startBuilder("ActionOperationDetailsToTransferCountry(actionId=", R.id.action_operation_details_to_transfer_country, "){transferData=").append(getTransferData()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_operation_details_to_transfer_country;
    }
}
