package countrypicker;

import android.content.DialogInterface;

import kotlin.collections.CollectionsKt;

/**
 * Cancelling the country picker still reports back to the host, so the caller always receives a
 * result.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final CountryPickerDialog host;

    public DialogCancelListener(CountryPickerDialog host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling rejects the same way the back button does: with the first country
        this.host.getOnReject().invoke(CollectionsKt.first(this.host.getCountries()));
    }
}
