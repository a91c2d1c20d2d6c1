/*
 * Reads the required "creditData" argument out of a navigation Bundle and exposes it to the credit
 * sender screen. fromBundle is the way instances get filled, and it throws when the key is absent
 * or its value is null. equals, hashCode and toString work from the stored value.
 */
package app.credit.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import util.NavArgsHelper;

import com.cyrafen.unistream.domen.model.CreditData;

import java.io.Serializable;
import java.util.HashMap;

public final class CreditSenderFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static CreditSenderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CreditSenderFragmentArgs __result = new CreditSenderFragmentArgs();
        // NavArgsHelper.hasArgument decides presence; a missing key falls through to the
        // IllegalArgumentException in the else branch.
        if (NavArgsHelper.hasArgument(CreditSenderFragmentArgs.class, bundle, "creditData")) {
            CreditData creditData;
            // Reading is allowed only when CreditData is Parcelable or Serializable; the value is
            // then fetched with the untyped bundle.get and cast.
            if (Parcelable.class.isAssignableFrom(CreditData.class)
                    || Serializable.class.isAssignableFrom(CreditData.class)) {
                creditData = (CreditData) bundle.get("creditData");
            } else {
                throw new UnsupportedOperationException(m_2.d(CreditData.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key present with a null value is rejected as well, so a successful fromBundle
            // always stores a non-null CreditData.
            if (creditData == null) {
                throw new IllegalArgumentException("Argument \"creditData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("creditData", creditData);
        } else {
            throw new IllegalArgumentException("Required argument \"creditData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public CreditData getCreditData() {
        // Returns null on an instance not produced by fromBundle, because its map stays empty.
        return (CreditData) arguments.get("creditData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            CreditSenderFragmentArgs that = (CreditSenderFragmentArgs) object;
            if (arguments.containsKey("creditData") != that.arguments.containsKey("creditData")) {
                return false;
            }
            if (getCreditData() != null ? !getCreditData().equals(that.getCreditData()) : that.getCreditData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null CreditData gives 31 * 1 + 0 = 31, and a value whose hash is 7 gives 38.
        result = 31 * result + (getCreditData() != null ? getCreditData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return NavArgsHelper.newBuilder("CreditSenderFragmentArgs{creditData=").append(getCreditData()).append("}").toString();
    }
}
