/*
 * Directions for the action_transfer_country_to_transfer_withdraw_amount route, holding one
 * non-null TransferData. The value enters through the constructor and sits in the arguments map.
 * getArguments copies it into a Bundle as Parcelable or Serializable, depending on the class.
 * Equality, hashing and the text form come from that single entry and the action id.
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

public final class ActionTransferCountryToTransferWithdrawAmount implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * This guard makes non-null a real invariant for every instance, since no other method writes
     * to arguments.
     */
    public ActionTransferCountryToTransferWithdrawAmount(@NonNull TransferData transferData) {
        if (transferData == null) {
            throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
        }
        arguments.put("transferData", transferData);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The key check always passes for instances built by the constructor.
        if (arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) arguments.get("transferData");
            // Parcelable wins when TransferData implements both interfaces. The decision is made
            // per class, so one build of the app always takes the same path.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                __outBundle.putParcelable("transferData", (Parcelable) Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                __outBundle.putSerializable("transferData", (Serializable) Serializable.class.cast(transferData));
            } else {
                // This is only reached if TransferData supports neither mechanism, and it is
                // raised when the directions are turned into a Bundle.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        // The navigation graph uses this id to choose the destination, and it also feeds hashCode
        // and toString.
        return R.id.action_transfer_country_to_transfer_withdraw_amount;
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

        ActionTransferCountryToTransferWithdrawAmount that = (ActionTransferCountryToTransferWithdrawAmount) object;
        // A mismatch in key presence makes the objects unequal before any values are compared.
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
        // A null argument contributes 0 here. The action id is always part of the hash input.
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31,
                R.id.action_transfer_country_to_transfer_withdraw_amount);
    }

    @Override
    public String toString() {
        return StringFormat.newBuilder("ActionTransferCountryToTransferWithdrawAmount(actionId=",
                R.id.action_transfer_country_to_transfer_withdraw_amount, "){transferData=")
                .append(getTransferData()).append("}").toString();
    }
}
