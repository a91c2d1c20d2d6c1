package credit.cardselection;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.CreditData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This holds the single required argument creditData.
 */
public final class CreditCardSelectionFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static CreditCardSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CreditCardSelectionFragmentArgs args = new CreditCardSelectionFragmentArgs();
        if(NavArgsHelper.hasArgument(CreditCardSelectionFragmentArgs.class, bundle, "creditData")) {
            // The type check comes before the cast so that an unsupported type fails with a clear
            // message.
            if(!Parcelable.class.isAssignableFrom(CreditData.class) && !Serializable.class.isAssignableFrom(CreditData.class)) {
                throw new UnsupportedOperationException(m_2.d(CreditData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            CreditData creditData = (CreditData)bundle.get("creditData");
            // The key being present is not enough. A stored null is rejected as well.
            if(creditData == null) {
                throw new IllegalArgumentException("Argument \"creditData\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("creditData", creditData);
            return args;
        }

        // Bundles without the key fail here. No default value exists.
        throw new IllegalArgumentException("Required argument \"creditData\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public final CreditData getCreditData() {
        return (CreditData)this.arguments.get("creditData");
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o != null && CreditCardSelectionFragmentArgs.class == o.getClass()) {
            CreditCardSelectionFragmentArgs that = (CreditCardSelectionFragmentArgs)o;
            // The key must be present on both sides, or absent on both sides, before the values
            // are compared.
            return this.arguments.containsKey("creditData") != that.arguments.containsKey("creditData") ? false : this.getCreditData() == null ? that.getCreditData() == null : this.getCreditData().equals(that.getCreditData());
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A missing or null argument hashes to 31.
        return 0x1F + (this.getCreditData() == null ? 0 : this.getCreditData().hashCode());
    }

    @Override
    public final String toString() {
        return NavArgsHelper.newBuilder("CreditCardSelectionFragmentArgs{creditData=").append(this.getCreditData()).append("}").toString();
    }
}
