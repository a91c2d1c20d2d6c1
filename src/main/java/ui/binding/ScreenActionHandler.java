/*
 * One callback object serves several listener interfaces. Each method casts the stored owner to
 * the type it needs and acts on it, so the owner must match the callback in use or the cast throws
 * ClassCastException. It opens a writable database, returns the owner as a component instance,
 * installs a native crash component, switches bottom-navigation tabs, refreshes main-screen data,
 * starts card scanning and forwards a picture result.
 */
package ui.binding;

import app.ext.NavControllerExtKt;
import app.base.ViewModelExt;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.navigation.NavigationBarView;
import com.cyrafen.unistream.presentation.custom.CardComponent;
import com.cyrafen.unistream.presentation.root.RootActivity;
import com.cyrafen.unistream.presentation.screens.card.add.AddCardFragment;
import com.cyrafen.unistream.presentation.screens.card.list.CardListFragment;
import com.cyrafen.unistream.presentation.screens.main.GetDataContinuation;
import com.cyrafen.unistream.presentation.screens.main.MainFragment;
import com.cyrafen.unistream.presentation.screens.main.MainViewModel;
import com.cyrafen.unistream.presentation.screens.operation.history.HistoryFragment;
import com.cyrafen.unistream.presentation.screens.points.map.PointsMapFragment;
import com.cyrafen.unistream.presentation.screens.profile.main.ProfileFragment;
import com.cyrafen.unistream.utils.file_manager.FileManager;

import app.base.BaseViewModel;

import components.ComponentLookup;
import components.InstanceFactory;

import crash.NativeComponent;
import crash.NativeComponentProxy;

import deferred.DeferredValue;
import deferred.ValueProvider;

import io.card.payment.CardIOActivity;

import kotlin.jvm.internal.Intrinsics;

import transport.store.DatabaseHelper;

public final class ScreenActionHandler implements DeferredValue.Callback, NavigationBarView.OnItemSelectedListener, CardComponent.ScanListener,
        SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, InstanceFactory {
    public final Object owner;

    public ScreenActionHandler(final Object o) {
        super();
        this.owner = o;
    }

    /**
     * Valid only when the owner is a DatabaseHelper; returns its writable database.
     */
    public final Object getDatabase() {
        return ((DatabaseHelper) this.owner).getWritableDatabase();
    }

    /**
     * The lookup is ignored and the owner itself is returned as the instance.
     */
    @Override
    public final Object getTarget(final ComponentLookup lookup) {
        return this.owner;
    }

    @Override
    public void onComponentAvailable(final ValueProvider provider) {
        // The owner must be a NativeComponentProxy; the provided value is stored in its component
        // holder when it arrives, with a debug log if that level is enabled.
        final NativeComponentProxy proxy = (NativeComponentProxy) this.owner;
        // getClass() acts as a null check, so a null owner throws before anything is logged or
        // stored.
        proxy.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable) null);
        }
        proxy.component.set((NativeComponent) provider.get());
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        // Returns false when the item is unknown or its screen is already showing, so the
        // selection is not marked handled; otherwise it switches screens and returns true.
        final RootActivity rootActivity = (RootActivity) this.owner;
        final int zero_FLAG = RootActivity.ZERO_FLAG;
        Intrinsics.checkNotNullParameter((Object) rootActivity, "this$0");
        Intrinsics.checkNotNullParameter((Object) menuItem, "it");
        final Fragment currentFragment = rootActivity.getCurrentFragment();
        switch (menuItem.getItemId()) {
            // The card list, history, points map and profile tabs make their own destination the
            // graph's start before restartGraph is called.
            case R.id.nav_card_list: {
                if (currentFragment instanceof CardListFragment) {
                    return false;
                }
                final NavController navController = rootActivity.navController;
                if (navController != null) {
                    final NavGraph graph = navController.getGraph();
                    graph.setStartDestination(R.id.nav_card_list);
                    NavControllerExtKt.restartGraph(navController, graph, null);
                    break;
                }
                // An unset navController throws Kotlin's uninitialized-property exception; throw
                // null is never reached and only ends the branch under Java's flow rules.
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            case R.id.nav_history: {
                if (currentFragment instanceof HistoryFragment) {
                    return false;
                }
                final NavController navController2 = rootActivity.navController;
                if (navController2 != null) {
                    final NavGraph graph2 = navController2.getGraph();
                    graph2.setStartDestination(R.id.nav_history);
                    NavControllerExtKt.restartGraph(navController2, graph2, null);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            case R.id.nav_main: {
                if (currentFragment instanceof MainFragment) {
                    return false;
                }
                // The main tab uses the activity's own navigation helper instead of restarting the
                // graph here.
                rootActivity.navigateToMainWithDefaults(R.id.nav_main);
                break;
            }
            case R.id.nav_points_map: {
                if (currentFragment instanceof PointsMapFragment) {
                    return false;
                }
                final NavController navController3 = rootActivity.navController;
                if (navController3 != null) {
                    final NavGraph graph3 = navController3.getGraph();
                    graph3.setStartDestination(R.id.nav_points_map);
                    NavControllerExtKt.restartGraph(navController3, graph3, null);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            case R.id.nav_profile: {
                if (currentFragment instanceof ProfileFragment) {
                    return false;
                }
                final NavController navController4 = rootActivity.navController;
                if (navController4 != null) {
                    final NavGraph graph4 = navController4.getGraph();
                    graph4.setStartDestination(R.id.nav_profile);
                    NavControllerExtKt.restartGraph(navController4, graph4, null);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public void onRefresh() {
        // The owner must be the MainFragment; pull-to-refresh launches a coroutine on its view
        // model that runs GetDataContinuation with true.
        final MainFragment mainFragment = (MainFragment) this.owner;
        final int initialZero = MainFragment.initialZero;
        Intrinsics.checkNotNullParameter((Object) mainFragment, "this$0");
        final MainViewModel viewModel = mainFragment.getViewModel();
        // getClass() throws on a null view model before anything is launched.
        viewModel.getClass();
        ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> new GetDataContinuation(viewModel, true).run(scope, continuation));
    }

    @Override
    public void onScanRequested() {
        // The owner must be the AddCardFragment; the scan starts the card.io activity with request
        // code 100, which the fragment's result handling must match.
        final AddCardFragment addCardFragment = (AddCardFragment) this.owner;
        final int i = AddCardFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter((Object) addCardFragment, "this$0");
        final Intent intent = new Intent(addCardFragment.requireContext(), CardIOActivity.class);
        // The scanner uses the view model's locale, asks for no CVV, postal code or cardholder
        // name, hides manual entry and does not keep the app theme.
        intent.putExtra("io.card.payment.languageOrLocale", addCardFragment.getViewModel().getLocale());
        intent.putExtra("io.card.payment.requireCVV", false);
        intent.putExtra("io.card.payment.requirePostalCode", false);
        intent.putExtra("io.card.payment.restrictPostalCodeToNumericOnly", false);
        intent.putExtra("io.card.payment.requireCardholderName", false);
        intent.putExtra("io.card.payment.suppressManual", true);
        intent.putExtra("io.card.payment.keepApplicationTheme", false);
        addCardFragment.startActivityForResult(intent, 100);
    }

    /**
     * The owner must be a FileManager; the result is cast to Boolean and passed to its
     * take-picture handler.
     */
    @Override
    public void onActivityResult(final Object o) {
        ((FileManager) this.owner).onTakePictureResult((Boolean) o);
    }
}
