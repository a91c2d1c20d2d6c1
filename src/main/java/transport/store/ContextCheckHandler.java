/*
 * Pairs two objects for three callbacks: passing a provided value to two handlers, checking
 * whether any stored event belongs to a transport context, and updating an amount dialog when its
 * input changes. What first and second must be depends on which method is used.
 */
package transport.store;

import android.database.sqlite.SQLiteDatabase;

import app.dialog.input.AmountInputDialog;
import com.cyrafen.unistream.presentation.custom.amount.AmountComponent;
import deferred.CompletionSource;
import deferred.ProvidedValue;
import kotlin.jvm.internal.Intrinsics;
import util.NumberUtils;
import parsing.AmountParser;
import ui.binding.ResultMapper;

public final class ContextCheckHandler
        implements CreditSenderSuggestionsCallback.Function,
        CompletionSource.Handler,
        AmountComponent.AmountChangeListener {

    public final Object first, second;

    public ContextCheckHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    
    @Override
    public final void handle(ProvidedValue value) {
        // first always handles the value before second; if first throws, second is never called.
        CompletionSource.Handler firstHandler = (CompletionSource.Handler) first;
        CompletionSource.Handler secondHandler = (CompletionSource.Handler) second;
        firstHandler.handle(value);
        secondHandler.handle(value);
    }

    @Override
    public final Object apply(Object input) {
        CreditSenderSuggestionsCallback store = (CreditSenderSuggestionsCallback) this.first;
        runtime.TransportContext transportContext = (runtime.TransportContext) this.second;
        store.getClass();
        Long contextId = CreditSenderSuggestionsCallback.findContextId((SQLiteDatabase) input, transportContext);
        // A context with no row yet cannot own events, so false is returned without querying
        // events.
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 stops at the first matching row; ResultMapper(2) turns the cursor into the
        // Boolean returned.
        return (Boolean)
                CreditSenderSuggestionsCallback.tryWithCursor(
                        store.getDatabase()
                                .rawQuery(
                                        "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                        new String[] {contextId.toString()}),
                        new ResultMapper(2)
                        );
    }

    @Override
    public final void onAmountChanged(String amount) {
        AmountInputDialog amountInputDialog = (AmountInputDialog) this.first;
        AmountComponent amountComponent = (AmountComponent) this.second;
        int defaultCode = AmountInputDialog.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(amountInputDialog, "this$0");
        Intrinsics.checkNotNullParameter(amountComponent, "$this_invalidateAmount");
        // The raw text is parsed and converted before being stored, so validate receives the fresh
        // amount, and updateReadyButton runs after both.
        amountInputDialog.amount = NumberUtils.toAmount(AmountParser.parseRaw(amount));
        amountComponent.validate(amountInputDialog.amount);
        amountInputDialog.updateReadyButton();
    }
}
