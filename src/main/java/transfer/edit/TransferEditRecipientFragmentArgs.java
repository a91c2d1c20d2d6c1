/*
 * Reads the required operation argument for the transfer edit recipient screen from a Bundle into
 * the arguments map and exposes it through getOperation. fromBundle throws
 * IllegalArgumentException for a missing key or a null value, and UnsupportedOperationException if
 * Operation is neither Parcelable nor Serializable. equals, hashCode and toString all work off the
 * stored entry.
 */
package transfer.edit;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.Operation;

import java.io.Serializable;
import java.util.HashMap;

public final class TransferEditRecipientFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static TransferEditRecipientFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TransferEditRecipientFragmentArgs transferEditRecipientFragmentArgs = new TransferEditRecipientFragmentArgs();
        if (NavArgsHelper.hasArgument(TransferEditRecipientFragmentArgs.class, bundle, "operation")) {
            // The class check runs before the value is read, so an unsupported type is reported
            // even when the bundle holds a value.
            if (!Parcelable.class.isAssignableFrom(Operation.class) && !Serializable.class.isAssignableFrom(Operation.class)) {
                throw new UnsupportedOperationException(m_2.d(Operation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // The raw bundle value is cast directly, so a different stored type throws
            // ClassCastException here.
            Operation operation = (Operation) bundle.get("operation");
            if (operation == null) {
                throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.");
            }
            transferEditRecipientFragmentArgs.arguments.put("operation", operation);
            return transferEditRecipientFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public final Operation getOperation() {
        // An instance built by fromBundle always holds a non-null operation, but a plainly
        // constructed instance has an empty map and returns null here.
        return (Operation) this.arguments.get("operation");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TransferEditRecipientFragmentArgs.class == obj.getClass()) {
            TransferEditRecipientFragmentArgs transferEditRecipientFragmentArgs = (TransferEditRecipientFragmentArgs) obj;
            if (this.arguments.containsKey("operation") != transferEditRecipientFragmentArgs.arguments.containsKey("operation")) {
                return false;
            }
            if (getOperation() != null ? !getOperation().equals(transferEditRecipientFragmentArgs.getOperation()) : transferEditRecipientFragmentArgs.getOperation() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal operations give equal hashes, and the +31 only offsets them: an operation hashing
        // to 10 gives 41, and a null operation gives 31.
        return (getOperation() != null ? getOperation().hashCode() : 0) + 31;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.newBuilder("TransferEditRecipientFragmentArgs{operation=").append(getOperation()).append("}").toString();
    }
}
