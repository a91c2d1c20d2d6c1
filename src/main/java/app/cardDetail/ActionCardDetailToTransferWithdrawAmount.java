/*
 * Wraps a TransferData as the single argument of navigation action
 * R.id.action_card_detail_to_transfer_withdraw_amount. A caller constructs it with non-null data
 * and passes it to a navigation controller. The controller uses getActionId to find the action and
 * getArguments to obtain the Bundle for the destination. The value stays in the arguments map, and
 * equals, hashCode and toString all derive from it plus the action id.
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

public final class ActionCardDetailToTransferWithdrawAmount implements NavDirections {
    /**
     * Public and mutable, so code outside can replace the "transferData" entry; it must remain a
     * TransferData for the casts to succeed.
     */
    public final HashMap arguments;

    public ActionCardDetailToTransferWithdrawAmount(@NonNull TransferData transferData) {
        arguments = new HashMap();
        // Failing here means no instance ever starts without data.
        if (transferData == null) {
            throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value."); 
        } else {
            arguments.put("transferData", transferData);
        }
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) arguments.get("transferData");
            // A type that is both Parcelable and Serializable goes through putParcelable, since
            // that check comes first; the instance test only admits null.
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
        ActionCardDetailToTransferWithdrawAmount that = (ActionCardDetailToTransferWithdrawAmount) object;
        if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
            return false;
        }
        // Delegates to TransferData.equals; a null on both sides counts as equal.
        if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getTransferData() != null ? getTransferData().hashCode() : 0);
        // Mixing in the fixed action id means two action classes holding the same payload usually
        // hash differently.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionCardDetailToTransferWithdrawAmount(actionId=" + getActionId() + "){"
            + "transferData=" + getTransferData()
            + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_card_detail_to_transfer_withdraw_amount;
    }
}
