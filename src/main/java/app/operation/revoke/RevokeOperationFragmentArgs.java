/*
 * Builds a typed holder for one required navigation argument, an Operation under the key
 * "operation", from a Bundle. fromBundle checks the value and copies it into the public arguments
 * map. getOperation, equals, hashCode and toString all read that map, so two instances are equal
 * exactly when their stored operations are equal or both are absent.
 */
package app.operation.revoke;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.Operation;

import java.io.Serializable;
import java.util.HashMap;

public final class RevokeOperationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static RevokeOperationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RevokeOperationFragmentArgs revokeOperationFragmentArgs = new RevokeOperationFragmentArgs();
        if (NavArgsHelper.hasArgument(RevokeOperationFragmentArgs.class, bundle, "operation")) {
            // The check is on the declared class, not the value, so it passes or fails the same
            // way on every call; a class that is neither Parcelable nor Serializable ends in
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Operation.class) || Serializable.class.isAssignableFrom(Operation.class)) {
                Operation operation = (Operation) bundle.get("operation");
                // A key that is present but holds null is rejected, so after fromBundle the map
                // never holds a null operation.
                if (operation != null) {
                    revokeOperationFragmentArgs.arguments.put("operation", operation);
                } else {
                    throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(m_2.d(Operation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue");
        }
        return revokeOperationFragmentArgs;
    }

    @NonNull
    public Operation getOperation() {
        // Returns null only for an instance made with the implicit constructor and no entry put;
        // equals and hashCode cover that case.
        return (Operation) this.arguments.get("operation");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RevokeOperationFragmentArgs revokeOperationFragmentArgs = (RevokeOperationFragmentArgs) obj;
        if (this.arguments.containsKey("operation") != revokeOperationFragmentArgs.arguments.containsKey("operation")) {
            return false;
        }
        if (getOperation() != null) {
            if (getOperation().equals(revokeOperationFragmentArgs.getOperation())) {
                return true;
            }
        } else if (revokeOperationFragmentArgs.getOperation() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With no operation the hash is 31; otherwise it is 31 plus the operation's own hash.
        return 31 + (getOperation() != null ? getOperation().hashCode() : 0);
    }

    public String toString() {
        StringBuilder g2 = NavArgsHelper.builderOf("RevokeOperationFragmentArgs{operation=");
        g2.append(getOperation());
        g2.append("}");
        return g2.toString();
    }
}
