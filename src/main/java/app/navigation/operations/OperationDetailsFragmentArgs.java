/*
 * Reads the single required Operation argument from a Bundle and exposes it through getOperation.
 * fromBundle fills the map after checking that the "operation" key exists, that Operation is
 * Parcelable or Serializable, and that the value is non-null. It throws on any failed check.
 * equals and hashCode then work from the stored Operation.
 */
package app.navigation.operations;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.cyrafen.unistream.domen.model.Operation;

import java.io.Serializable;
import java.util.HashMap;

import helpers.ClassNameFormatter;
import util.NavArgsHelper;
import androidx.navigation.NavArgs;

public final class OperationDetailsFragmentArgs implements NavArgs {
    /**
     * An instance made with the implicit default constructor starts with no entry. Until something
     * puts the key, getOperation returns null and hashCode returns 31.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static OperationDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OperationDetailsFragmentArgs operationDetailsFragmentArgs = new OperationDetailsFragmentArgs();
        if (NavArgsHelper.hasArgument(OperationDetailsFragmentArgs.class, bundle, "operation")) {
            // The check is on the class, so for a supported Operation type it is always true. The
            // value is then fetched with the untyped Bundle.get and cast to Operation.
            if (Parcelable.class.isAssignableFrom(Operation.class) || Serializable.class.isAssignableFrom(Operation.class)) {
                Operation operation = (Operation) bundle.get("operation");
                if (operation != null) {
                    operationDetailsFragmentArgs.arguments.put("operation", operation);
                } else {
                    throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ClassNameFormatter.format(Operation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue");
        }
        return operationDetailsFragmentArgs;
    }

    @NonNull
    public Operation getOperation() {
        return (Operation) this.arguments.get("operation");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OperationDetailsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        OperationDetailsFragmentArgs operationDetailsFragmentArgs = (OperationDetailsFragmentArgs) obj;
        if (this.arguments.containsKey("operation") != operationDetailsFragmentArgs.arguments.containsKey("operation")) {
            return false;
        }
        return getOperation() == null ? operationDetailsFragmentArgs.getOperation() == null : getOperation().equals(operationDetailsFragmentArgs.getOperation());
    }

    @Override
    public int hashCode() {
        // For example, an Operation whose hashCode is 5 gives 36, and an absent entry gives 31.
        // The action-id mixing used by the direction classes is not applied here.
        return 31 + (getOperation() != null ? getOperation().hashCode() : 0);
    }

    @Override
    public String toString() {
        return NavArgsHelper.startBuilder("OperationDetailsFragmentArgs{operation=").append(getOperation()).append("}").toString();
    }
}
