/*
 * Bundles several unrelated single-method callbacks into one class: each interface method casts
 * the stored payload to the type it needs and acts on it. An instance therefore works only through
 * the method matching its payload, and any other method fails with ClassCastException. The methods
 * run a SQL statement and prune events, forward a log bundle, handle a card-scan or
 * location-permission result, reload a card list on pull-to-refresh, and launch the card.io
 * scanner. Others release a latch when a task finishes, complete a Remote Config fetch and pass a
 * list on. Only onActivityResult reads kind.
 */
package transport.store;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.binding.AppBarFormBinding;
import app.cardlist.CardListDataCoroutine;
import app.cardlist.CardListViewModel;
import app.crashlytics.CrashlyticsCore;
import app.dialog.input.CardNumberInputDialog;
import app.ext.ContextUtilsKt;
import com.cyrafen.unistream.presentation.custom.CardComponent;
import com.cyrafen.unistream.presentation.screens.card.list.CardListFragment;
import com.cyrafen.unistream.presentation.screens.points.map.FragmentLocationListener;
import com.cyrafen.unistream.presentation.screens.points.map.PointsMapFragment;
import com.cyrafen.unistream.presentation.screens.transfer.edit.card.TransferEditCardFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.my.tracker.obfuscated.q0_2;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import events.LogStorage;
import reports.ReportExecutors;

public final class CallbackAdapter
        implements CreditSenderSuggestionsCallback.Function,
        LogStorage,
        Continuation,
        SuccessContinuation,
        ActivityResultCallback,
        SwipeRefreshLayout.OnRefreshListener,
        CardComponent.ScanListener,
        com.my.tracker.obfuscated.m_2.b_2 {

    /**
     * Chooses the onActivityResult branch: 4 handles a card-scan activity result, and any other
     * value handles a location-permission result.
     */
    public final int kind;
    /**
     * Object the callback acts on; its required type depends on which interface method will be
     * invoked, e.g. a String of SQL for apply or a CountDownLatch for then(Task).
     */
    public final Object payload;

    public CallbackAdapter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object input) {
        // The payload SQL runs first, and then the events table is pruned, both on the database
        // passed in; null is returned because the function has no result.
        String sql = (String) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) input;
        database.compileStatement(sql).execute();
        // Removes every events row whose num_attempts is 16 or more, e.g. a row at 15 attempts
        // stays while rows at 16 or 17 are deleted.
        database
                .compileStatement(
                        "DELETE FROM events WHERE num_attempts >= "
                                + 16)
                .execute();
        return null;
    }

    @Override
    public final void log(Bundle bundle) {
        ((CrashlyticsCore) this.payload).sessionStore.log(bundle);
    }

    @Override
    public final void onActivityResult(Object input) {
        switch (this.kind) {
            case 4:
                CardNumberInputDialog cardNumberInputDialog = (CardNumberInputDialog) this.payload;
                ActivityResult result = (ActivityResult) input;
                int defaultCode = CardNumberInputDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(cardNumberInputDialog, "this$0");
                Intent intent = result.getData();
                // The result code is not examined; only the presence of the scan extra decides. If
                // the extra is absent or holds no card, the dialog is left unchanged.
                if (intent != null && intent.hasExtra("io.card.payment.scanResult")) {
                    CreditCard creditCard = (CreditCard) intent.getParcelableExtra("io.card.payment.scanResult");
                    if (creditCard != null) {
                        // The scanned number replaces whatever text the dialog's input field held.
                        String cardNumber = creditCard.cardNumber;
                        ((AppBarFormBinding) cardNumberInputDialog.getBinding()).inputField.setText(cardNumber);
                        return;
                    }
                    return;
                }
                return;
            default:
                PointsMapFragment pointsMapFragment = (PointsMapFragment) this.payload;
                Boolean granted = (Boolean) input;
                int defaultIndex = PointsMapFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pointsMapFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(granted, "granted");
                // Permission granted: fetch the last location if GPS is on, otherwise show the
                // location-permission dialog.
                if (granted.booleanValue()) {
                    Context requireContext = pointsMapFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    if (ContextUtilsKt.isGpsEnabled(requireContext)) {
                        pointsMapFragment.fetchLastLocation(new FragmentLocationListener(pointsMapFragment));
                        return;
                    } else {
                        pointsMapFragment.showLocationPermissionDialog();
                        return;
                    }
                }
                // Reached only on denial, so granted is false here and the dialog is shown only
                // when no rationale should be shown for fine location; when a rationale is due,
                // nothing happens.
                if (granted.booleanValue()
                        || !pointsMapFragment.shouldShowRequestPermissionRationale(
                                "android.permission.ACCESS_FINE_LOCATION")) {
                    pointsMapFragment.showLocationPermissionDialog();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onRefresh() {
        CardListFragment cardListFragment = (CardListFragment) this.payload;
        int dummy = CardListFragment.DUMMY;
        Intrinsics.checkNotNullParameter(cardListFragment, "this$0");
        CardListViewModel viewModel = cardListFragment.getViewModel();
        viewModel.getClass();
        // Starts a CardListDataCoroutine with the flag true through the view model's launch.
        viewModel.launch(viewModel, new CardListDataCoroutine(viewModel, true, null));
    }

    @Override
    public final void onScanRequested() {
        TransferEditCardFragment transferEditCardFragment = (TransferEditCardFragment) this.payload;
        int requestCode = TransferEditCardFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(transferEditCardFragment, "this$0");
        // Configures card.io to scan in the view model's locale, ask for no CVV, postal code or
        // cardholder name, hide manual entry and not keep the app theme.
        Intent intent = new Intent(transferEditCardFragment.requireContext(), CardIOActivity.class);
        intent.putExtra("io.card.payment.languageOrLocale", transferEditCardFragment.getViewModel().locale);
        intent.putExtra("io.card.payment.requireCVV", false);
        intent.putExtra("io.card.payment.requirePostalCode", false);
        intent.putExtra("io.card.payment.restrictPostalCodeToNumericOnly", false);
        intent.putExtra("io.card.payment.requireCardholderName", false);
        intent.putExtra("io.card.payment.suppressManual", true);
        intent.putExtra("io.card.payment.keepApplicationTheme", false);
        // The scan result comes back to the fragment under request code 100.
        transferEditCardFragment.startActivityForResult(intent, 100);
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.payload;
        ExecutorService executorService = ReportExecutors.EXECUTOR;
        // Counts the latch down once whether or not the task succeeded, so a thread waiting on it
        // is released on failure too; null is the continuation's value.
        countDownLatch.countDown();
        return null;
    }

    @Override
    public final Task then(Object input) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.payload;
        ConfigContainer container = (ConfigContainer) input;
        int[] codes = com.google.firebase.remoteconfig.internal.a_2.j;
        // Returns an already-completed task holding the stored fetch response, so the chain
        // continues with that response rather than with the container passed in.
        return Tasks.forResult(fetchResponse);
    }

    /**
     * Hands the list unchanged to the payload's b method.
     */
    @Override
    public final void a(List list) {
        ((q0_2) this.payload).b(list);
    }
}
