/*
 * Carries one TransferData value under the key "transferData" as the arguments of the navigation
 * action R.id.action_transfer_withdraw_amount_to_transfer_sender. The constructor puts the value
 * into the map, and getArguments later writes it into a new Bundle. The Navigation component uses
 * that Bundle with getActionId to open the next screen. equals, hashCode and toString reach the
 * value through getTransferData.
 */
package transfer2;

import util.StringFormat;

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

public final class ActionTransferWithdrawAmountToTransferSender implements NavDirections {
    public final HashMap arguments;

    /**
     * The value is stored without a null check, so null is accepted here and turns up later in the
     * Bundle and in getTransferData.
     */
    public ActionTransferWithdrawAmountToTransferSender(TransferData transferData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("transferData", transferData);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) this.arguments.get("transferData");
            // Null goes through putParcelable whichever interface TransferData implements, since
            // Parcelable.class.cast accepts null; a non-null value uses Serializable only when
            // TransferData is not Parcelable.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                bundle.putParcelable("transferData", (Parcelable) Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                bundle.putSerializable("transferData", (Serializable) Serializable.class.cast(transferData));
            } else {
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public final TransferData getTransferData() {
        return (TransferData) this.arguments.get("transferData");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionTransferWithdrawAmountToTransferSender.class != obj.getClass()) {
            return false;
        }
        ActionTransferWithdrawAmountToTransferSender actionTransferWithdrawAmountToTransferSender = (ActionTransferWithdrawAmountToTransferSender) obj;
        // A map holding the key with a null value and a map without the key both yield null from
        // get, so presence is compared separately.
        if (this.arguments.containsKey("transferData") != actionTransferWithdrawAmountToTransferSender.arguments.containsKey("transferData")) {
            return false;
        }
        if (getTransferData() == null ? actionTransferWithdrawAmountToTransferSender.getTransferData() != null : !getTransferData().equals(actionTransferWithdrawAmountToTransferSender.getTransferData())) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_transfer_withdraw_amount_to_transfer_sender;
    }

    @Override
    public final int hashCode() {
        // Hashes the transfer data, or uses 0 when it is null, and passes that with the action id
        // to q_2.c.
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31, R.id.action_transfer_withdraw_amount_to_transfer_sender);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormat.i("ActionTransferWithdrawAmountToTransferSender(actionId=", R.id.action_transfer_withdraw_amount_to_transfer_sender, "){transferData=");
        builder.append(getTransferData());
        builder.append("}");
        return builder.toString();
    }
}
