/*
 * Describes one navigation action that carries a single required BankAccountLink, giving the
 * navigation component a fixed action id and a Bundle of arguments. The constructor rejects null
 * and stores the link in the arguments map under the key that getArguments, the getter, equals and
 * hashCode all read. getArguments picks Parcelable storage when the model type is Parcelable, else
 * Serializable, and throws when it is neither.
 */
package app.linkaccount2;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.BankAccountLink;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionLinkAccountSettingToLinkAccountDetail implements NavDirections {
    /**
     * The constructor writes the key "bankAccountLink" here, and that key is the one every method
     * in this class reads.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionLinkAccountSettingToLinkAccountDetail(@NonNull BankAccountLink bankAccountLink) {
        // The explicit check is needed because @NonNull is only an annotation and does not stop a
        // null at runtime; failing here keeps getBankAccountLink from returning null on a
        // constructed action.
        if (bankAccountLink == null) {
            throw new IllegalArgumentException("Argument \"bankAccountLink\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("bankAccountLink", bankAccountLink);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("bankAccountLink")) {
            BankAccountLink bankAccountLink = (BankAccountLink) this.arguments.get("bankAccountLink");
            // The type test runs on the declared class, not on the value, so the branch is fixed
            // for the model type; a null value also takes the Parcelable path, because casting
            // null succeeds and the Bundle gets a null entry.
            if (Parcelable.class.isAssignableFrom(BankAccountLink.class) || bankAccountLink == null) {
                bundle.putParcelable("bankAccountLink", (Parcelable) Parcelable.class.cast(bankAccountLink));
            } else if (Serializable.class.isAssignableFrom(BankAccountLink.class)) {
                bundle.putSerializable("bankAccountLink", (Serializable) Serializable.class.cast(bankAccountLink));
            } else {
                // Reached only when BankAccountLink implements neither interface, so the argument
                // has no way into a Bundle.
                throw new UnsupportedOperationException(m_2.d(BankAccountLink.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BankAccountLink getBankAccountLink() {
        return (BankAccountLink) this.arguments.get("bankAccountLink");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionLinkAccountSettingToLinkAccountDetail that = (ActionLinkAccountSettingToLinkAccountDetail) object;
        // Two actions differ if only one of them holds the key, before any value is compared.
        if (this.arguments.containsKey("bankAccountLink") != that.arguments.containsKey("bankAccountLink")) {
            return false;
        }
        // Null-safe comparison: two null links count as equal, while a null link and a non-null
        // one do not.
        if (getBankAccountLink() != null) {
            if (!getBankAccountLink().equals(that.getBankAccountLink())) {
                return false;
            }
        } else if (that.getBankAccountLink() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public int hashCode() {
        // A helper receives the link's hash, or 0 for null, together with 31, 31 and the action
        // id; equals compares only the link and every instance has the same id, so equal actions
        // pass equal inputs and get equal hashes.
        return q_2.c(getBankAccountLink() != null ? getBankAccountLink().hashCode() : 0, 31, 31, R.id.action_link_account_setting_to_link_account_detail);
    }

    public String toString() {
        // The text joins a fixed prefix, the action id and the link's own string form, then closes
        // with a brace.
        return StringFormat.concat("ActionLinkAccountSettingToLinkAccountDetail(actionId=", R.id.action_link_account_setting_to_link_account_detail, "){bankAccountLink=").append(getBankAccountLink()).append("}").toString();
    }

    @Override
    public int getActionId() {
        // The same id is returned for every instance, which is why equals can ignore it.
        return R.id.action_link_account_setting_to_link_account_detail;
    }
}
