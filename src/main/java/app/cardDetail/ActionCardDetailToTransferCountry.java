/*
 * Binds a TransferData to the navigation action R.id.action_card_detail_to_transfer_country. The
 * constructor puts the value in the arguments map. getArguments copies it into the Bundle a
 * navigation controller delivers, and getActionId names the action. equals, hashCode and toString
 * read the value through getTransferData.
 */
package app.cardDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.TransferData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCardDetailToTransferCountry implements NavDirections {
    /**
     * Must hold a TransferData, or null, under "transferData"; any other type makes the casts
     * below throw ClassCastException.
     */
    public final HashMap arguments;

    public ActionCardDetailToTransferCountry(TransferData transferData) {
        arguments = new HashMap();
        // No null check precedes this: null is stored as-is and later written as a null Parcelable
        // entry. In equals and hashCode it matches another null and contributes 0.
        arguments.put("transferData", transferData);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) arguments.get("transferData");
            // Which put method runs is fixed by TransferData's declared interfaces, with
            // Parcelable winning over Serializable; if it is neither, this method throws.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                __result.putParcelable("transferData", Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                __result.putSerializable("transferData", Serializable.class.cast(transferData));
            } else {
                throw new UnsupportedOperationException(TransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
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
        ActionCardDetailToTransferCountry that = (ActionCardDetailToTransferCountry) object;
        // Key presence is compared first, so an instance whose map lost the key differs from one
        // storing null.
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
        int result = 1;
        result = 31 * result + (getTransferData() != null ? getTransferData().hashCode() : 0);
        // With a null payload the result is 31 * 31 + actionId = 961 + actionId.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionCardDetailToTransferCountry(actionId=" + getActionId() + "){"
            + "transferData=" + getTransferData()
            + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_card_detail_to_transfer_country;
    }
}
