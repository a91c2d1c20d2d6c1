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

public final class ActionTransferCountryToTransferAmount implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Builds the directions to the transfer-amount screen with a TransferData argument that must
     * not be null. A null is rejected here, so getTransferData never returns null for an instance
     * made by this constructor.
     */
    public ActionTransferCountryToTransferAmount(@NonNull TransferData transferData) {
        // The @NonNull annotation is enforced at run time. A null throws at once instead of being
        // written into the Bundle later.
        if (transferData == null) {
            throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
        }
        arguments.put("transferData", transferData);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Since the constructor always stores the key and rejects null, this branch always runs
        // and the value is non-null.
        if (arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) arguments.get("transferData");
            // The null test on the right of the condition cannot pass for instances built by this
            // constructor. Serialization format depends only on whether the TransferData class
            // implements Parcelable, checked before Serializable.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                __outBundle.putParcelable("transferData", (Parcelable) Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                __outBundle.putSerializable("transferData", (Serializable) Serializable.class.cast(transferData));
            } else {
                // This fires only when TransferData implements neither interface. It happens when
                // the Bundle is built, at navigation time.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_transfer_country_to_transfer_amount;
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

        ActionTransferCountryToTransferAmount that = (ActionTransferCountryToTransferAmount) object;
        // Both objects always hold the key here, so in practice equality comes down to
        // TransferData.equals.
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
        // The argument's hash is mixed with this action's own id, keeping these directions apart
        // from sibling actions that carry equal data.
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31,
                R.id.action_transfer_country_to_transfer_amount);
    }

    @Override
    public String toString() {
        // toString output names the class, the action id and the argument value.
        return StringFormat.newBuilder("ActionTransferCountryToTransferAmount(actionId=",
                R.id.action_transfer_country_to_transfer_amount, "){transferData=").append(getTransferData())
                .append("}").toString();
    }
}
