package countrypicker;

import android.content.DialogInterface;

import collections.CollectionSortUtils;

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
        // Hand the dialog's current items back to the caller when it is cancelled
        this.host.onResult.invoke(CollectionSortUtils.toList(this.host.items));
    }
}
