/*
 * Reads the arguments of the transfer status screen back out of a Bundle. fromBundle is the entry
 * point, validating and storing the required "operation" entry, and getOperation, equals, hashCode
 * and toString then work off the stored map. An object made by the implicit constructor rather
 * than fromBundle has an empty map, so getOperation returns null.
 */
package transfer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.cyrafen.unistream.domen.model.Operation;

import java.io.Serializable;
import java.util.HashMap;

import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import util.NavArgsHelper;

public final class TransferStatusFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static TransferStatusFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TransferStatusFragmentArgs __result = new TransferStatusFragmentArgs();
        // A missing key and a key present with a null value are rejected separately, with
        // different messages.
        if (NavArgsHelper.hasArgument(TransferStatusFragmentArgs.class, bundle, "operation")) {
            Operation operation;
            // Both branches read the value the same way with bundle.get; the class test only
            // decides whether to throw for a type that is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(Operation.class)) {
                if (Serializable.class.isAssignableFrom(Operation.class)) {
                    operation = (Operation) bundle.get("operation");
                } else {
                    throw new UnsupportedOperationException(m_2.d(Operation.class, new StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                operation = (Operation) bundle.get("operation");
            }
            if (operation == null) {
                throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("operation", operation);
        } else {
            throw new IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Operation getOperation() {
        // Reads the entry stored by fromBundle; nothing else in this class writes the map.
        return (Operation) arguments.get("operation");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TransferStatusFragmentArgs that = (TransferStatusFragmentArgs) object;
        if (arguments.containsKey("operation") != that.arguments.containsKey("operation")) {
            return false;
        }
        if (getOperation() != null ? !getOperation().equals(that.getOperation()) : that.getOperation() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and adds 31 times that, so a null operation hashes to 31 and one whose
        // hashCode is 7 hashes to 38.
        int __result = 1;
        __result = 31 * __result + (getOperation() != null ? getOperation().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return NavArgsHelper.newBuilder("TransferStatusFragmentArgs{operation=").append(getOperation()).append("}")
                .toString();
    }
}
