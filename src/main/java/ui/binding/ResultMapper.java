/*
 * One class serves several callback interfaces and picks its behaviour from the kind code given to
 * the constructor. apply() either wraps a throwable in a StoreException for a database-open
 * timeout or advances a cursor. parse() picks one of two report parsers by kind.
 * getInstallerName() and get() ignore the kind: one looks up the installing package, the other
 * builds a QR payment view state with null.
 */
package ui.binding;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentViewModel;

import crashreport.ReportJsonParser;

import java.io.IOException;

import storage.StoreException;

import supplier.ObjectSupplier;

import transport.store.EventStore;

import version.LibraryVersion;

public final class ResultMapper implements EventStore.Mapper, LibraryVersion.ValueExtractor, ReportJsonParser.ObjectParser, ObjectSupplier {
    public final int kind;

    public ResultMapper(final int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 1 always throws; any other kind treats the value as a Cursor and returns whether it
        // moved to another row.
        switch (this.kind) {
            case 1: {
                final Throwable t = (Throwable) value;
                throw new StoreException("Timed out while trying to open db.", t);
            }
            default: {
                return ((Cursor) value).moveToNext();
            }
        }
    }

    @Override
    public final Object parse(final JsonReader jsonReader) throws IOException {
        // Kind 4 uses the alternate report parser; every other kind uses the default one.
        switch (this.kind) {
            case 4: {
                return ReportJsonParser.parseAlternate(jsonReader);
            }
            default: {
                return ReportJsonParser.parseDefault(jsonReader);
            }
        }
    }

    @Override
    public final String getInstallerName(final Context context) {
        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        String b;
        // With no recorded installer the result is an empty string rather than null; otherwise the
        // name goes through FirebaseCommonRegistrar.b.
        if (installerPackageName != null) {
            b = FirebaseCommonRegistrar.b(installerPackageName);
        } else {
            b = "";
        }
        return b;
    }

    @Override
    public final Object get() {
        return new QrCodePaymentViewModel.ViewState(null);
    }
}
