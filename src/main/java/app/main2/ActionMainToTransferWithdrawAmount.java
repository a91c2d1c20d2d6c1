/*
 * Describes one navigation step to the destination bound to
 * R.id.action_main_to_transfer_withdraw_amount, passing an optional TransferData under the key
 * "transferData". The constructor adds the key unconditionally. getArguments writes it to a Bundle
 * as a Parcelable or Serializable, chosen from the declared class. equals, hashCode and toString
 * read the same value through getTransferData.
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

public final class ActionMainToTransferWithdrawAmount implements NavDirections {
    /**
     * Public, mutable map with the single argument entry; outside edits change what is bundled and
     * how instances compare.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Accepts null without a check and stores it, so the Bundle receives a null value under the
     * key.
     */
    public ActionMainToTransferWithdrawAmount(@Nullable TransferData transferData) {
        this.arguments.put("transferData", transferData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) arguments.get("transferData");
            // The declared class picks the branch. A null value is sent here as well, since the
            // cast of null cannot fail.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                __outBundle.putParcelable("transferData", Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                __outBundle.putSerializable("transferData", Serializable.class.cast(transferData));
            } else {
                // A class implementing neither interface cannot go into a Bundle, so building the
                // arguments throws here.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransferData getTransferData() {
        // Returns the stored value untouched; null when the step was built with null.
        return (TransferData) arguments.get("transferData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        // Every instance reports this same action id.
        return R.id.action_main_to_transfer_withdraw_amount;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainToTransferWithdrawAmount that = (ActionMainToTransferWithdrawAmount) object;
        // Both maps get the key in the constructor, so a mismatch comes only from later edits to a
        // map.
        if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
            return false;
        }
        // Null-safe check: two nulls are equal, otherwise TransferData.equals decides.
        if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
            return false;
        }
        return true;
    }

    /**
     * A null value contributes 0, matching the null-safe equals.
     */
    @Override
    public int hashCode() {
        // combines the argument hash with the action id
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31,
                R.id.action_main_to_transfer_withdraw_amount);
    }

    @Override
    public String toString() {
        // Debug text with the class name, the action id and the transfer data.
        return StringFormat.builderOf("ActionMainToTransferWithdrawAmount(actionId=", R.id.action_main_to_transfer_withdraw_amount,
                "){transferData=").append(getTransferData()).append("}").toString();
    }
}
