/*
 * Holds the arguments a credit confirmation screen receives through navigation: one required
 * CreditData value. fromBundle validates that the value is present and non-null before putting it
 * in the arguments map. getCreditData reads it back, and equals, hashCode and toString depend on
 * that value alone.
 */
package app.credit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.CreditData;

import java.io.Serializable;
import java.util.HashMap;

public final class CreditConfirmationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static CreditConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CreditConfirmationFragmentArgs __result = new CreditConfirmationFragmentArgs();
        // Sets the class loader before any read so the bundle can rebuild a CreditData stored as
        // Parcelable or Serializable.
        bundle.setClassLoader(CreditConfirmationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("creditData")) {
            // The test is on the CreditData class, not the value, so if that class implements
            // neither interface every call with the key present fails in the else branch.
            if (Parcelable.class.isAssignableFrom(CreditData.class) || Serializable.class.isAssignableFrom(CreditData.class)) {
                CreditData creditData = (CreditData) bundle.get("creditData");
                // A key present with a null value is rejected just like a missing key, though with
                // a different message.
                if (creditData == null) {
                    throw new IllegalArgumentException("Argument \"creditData\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("creditData", creditData);
            } else {
                throw new UnsupportedOperationException(CreditData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"creditData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public CreditData getCreditData() {
        return (CreditData) arguments.get("creditData");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CreditConfirmationFragmentArgs that = (CreditConfirmationFragmentArgs) object;
        if (arguments.containsKey("creditData") != that.arguments.containsKey("creditData")) {
            return false;
        }
        if (getCreditData() != null ? !getCreditData().equals(that.getCreditData()) : that.getCreditData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 31 + h for a creditData hash h, or 31 when it is absent; unlike the directions
        // class, no action id is mixed in.
        result = 31 * result + (getCreditData() != null ? getCreditData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CreditConfirmationFragmentArgs{"
                + "creditData=" + getCreditData()
                + "}";
    }
}
