/*
 * Handles clicks for several list rows and one navigation button through a single listener, with
 * type choosing how the three untyped references are cast. For row types, the item and the
 * holder's current adapter position go to an optional two-argument callback, and a null callback
 * makes the click do nothing. Type 2 instead takes a route, a FlipFragment and navigation
 * directions, logs an analytics event for the two no-bank-account routes and then navigates. Every
 * value is cast unchecked, so a listener built with objects that do not match its type fails with
 * ClassCastException on the first click.
 */
package ui.adapter;

import android.view.View;

import androidx.navigation.NavDirections;

import app.analytics.Logger;
import app.linkaccount2.BankAccountViewHolder;
import app.main2.BannerViewHolder;
import app.map.location.TransferPointViewHolder;
import app.sbp.history.SbpOperationViewHolder;
import app.velriza.BankViewHolder;
import operator.selection.OperatorViewHolder;
import ui.notification.NotificationViewHolder;

import com.cyrafen.unistream.domen.model.AvailableBank;
import com.cyrafen.unistream.domen.model.BankAccountLink;
import com.cyrafen.unistream.domen.model.Banner;
import com.cyrafen.unistream.domen.model.MobileOperator;
import com.cyrafen.unistream.domen.model.Notification;
import com.cyrafen.unistream.domen.model.PointsFilterOperation;
import com.cyrafen.unistream.domen.model.SbpOperation;
import com.cyrafen.unistream.domen.model.TransferPoint;
import com.cyrafen.unistream.presentation.screens.flip.FlipFragment;
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/** Click listener shared by several item views; {@code type} selects which one it serves. */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 filter, 1 operator, 2 flip navigation, 3 banner, 4 notification, 5 transfer point, 6 bank
     * account, 7 SBP operation; any other value is handled as an available bank.
     */
    public final int type;
    /**
     * A Function2 that takes the item and a position, or a FlipRoute for type 2.
     */
    public final Object callback;
    public final Object holder;
    /**
     * The row's data object, or the FlipFragment for type 2; holder is the row's view holder, or
     * the NavDirections for type 2.
     */
    public final Object item;

    /**
     * Arguments come in the order callback, item, holder, type, which differs from the field
     * order; swapping item and holder only fails at click time.
     */
    public ItemClickListener(Object callback, Object item, Object holder, int type) {
        this.type = type;
        this.callback = callback;
        this.item = item;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Item and holder are checked for null before the callback is, so missing data
                // throws even when no callback is attached.
                Function2 function2 = (Function2) this.callback;
                PointsFilterOperation pointsFilterOperation = (PointsFilterOperation) this.item;
                FilterViewHolder listener = (FilterViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(pointsFilterOperation, "$data");
                Intrinsics.checkNotNullParameter(listener, "this$0");
                if (function2 != null) {
                    // The position is read when the click happens, not captured when the row was
                    // bound, so it follows rows that moved since binding.
                    function2.invoke(pointsFilterOperation, Integer.valueOf(listener.getAdapterPosition()));
                    return;
                }
                return;
            case 1:
                Function2 function22 = (Function2) this.callback;
                MobileOperator mobileOperator2 = (MobileOperator) this.item;
                OperatorViewHolder listener2 = (OperatorViewHolder) this.holder;
                int i2 = OperatorViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mobileOperator2, "$data");
                Intrinsics.checkNotNullParameter(listener2, "this$0");
                // Same null-callback rule as type 0, here for a mobile operator row.
                if (function22 != null) {
                    function22.invoke(mobileOperator2, Integer.valueOf(listener2.getAdapterPosition()));
                    return;
                }
                return;
            case 2:
                FlipRoute flipRoute = (FlipRoute) this.callback;
                FlipFragment flipFragment = (FlipFragment) this.item;
                NavDirections navDirections = (NavDirections) this.holder;
                int i3 = FlipFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(flipRoute, "$route");
                Intrinsics.checkNotNullParameter(flipFragment, "this$0");
                Intrinsics.checkNotNullParameter(navDirections, "$nav");
                // Only the two no-bank-account routes log the card-issue event, but every route
                // navigates; logging uses requireContext, which throws if the fragment is not
                // attached.
                if (flipRoute == FlipRoute.NO_BANK_ACCOUNTS_MAIN || flipRoute == FlipRoute.NO_BANK_ACCOUNTS_SETTINGS) {
                    Logger.Companion.logEvent(flipFragment.requireContext(), "oformlenie_kart_unistream_from_sbp");
                }
                flipFragment.navigateTo(navDirections);
                return;
            case 3:
                Function2 function23 = (Function2) this.callback;
                Banner banner = (Banner) this.item;
                BannerViewHolder listener3 = (BannerViewHolder) this.holder;
                int i4 = BannerViewHolder.viewType;
                Intrinsics.checkNotNullParameter(banner, "$data");
                Intrinsics.checkNotNullParameter(listener3, "this$0");
                if (function23 != null) {
                    function23.invoke(banner, Integer.valueOf(listener3.getAdapterPosition()));
                    return;
                }
                return;
            case 4:
                Function2 function24 = (Function2) this.callback;
                Notification notification = (Notification) this.item;
                NotificationViewHolder listener4 = (NotificationViewHolder) this.holder;
                int i5 = NotificationViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(notification, "$data");
                Intrinsics.checkNotNullParameter(listener4, "this$0");
                if (function24 != null) {
                    // Unlike the other rows, this uses the binding adapter position, which for a
                    // holder bound inside a concatenated adapter is its position within that inner
                    // adapter.
                    function24.invoke(notification, Integer.valueOf(listener4.getBindingAdapterPosition()));
                    return;
                }
                return;
            case 5:
                Function2 function25 = (Function2) this.callback;
                TransferPoint transferPoint = (TransferPoint) this.item;
                TransferPointViewHolder listener5 = (TransferPointViewHolder) this.holder;
                int i6 = TransferPointViewHolder.TYPE;
                Intrinsics.checkNotNullParameter(transferPoint, "$data");
                Intrinsics.checkNotNullParameter(listener5, "this$0");
                if (function25 != null) {
                    function25.invoke(transferPoint, Integer.valueOf(listener5.getAdapterPosition()));
                    return;
                }
                return;
            case 6:
                Function2 function26 = (Function2) this.callback;
                BankAccountLink bankAccountLink = (BankAccountLink) this.item;
                BankAccountViewHolder listener6 = (BankAccountViewHolder) this.holder;
                int i7 = BankAccountViewHolder.viewType;
                Intrinsics.checkNotNullParameter(bankAccountLink, "$data");
                Intrinsics.checkNotNullParameter(listener6, "this$0");
                if (function26 != null) {
                    function26.invoke(bankAccountLink, Integer.valueOf(listener6.getAdapterPosition()));
                    return;
                }
                return;
            case 7:
                Function2 function27 = (Function2) this.callback;
                SbpOperation sbpOperation = (SbpOperation) this.item;
                SbpOperationViewHolder listener7 = (SbpOperationViewHolder) this.holder;
                int i8 = SbpOperationViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(sbpOperation, "$data");
                Intrinsics.checkNotNullParameter(listener7, "this$0");
                if (function27 != null) {
                    function27.invoke(sbpOperation, Integer.valueOf(listener7.getAdapterPosition()));
                    return;
                }
                return;
            default:
                // Fallback for every type not matched above, so an unexpected type value is
                // treated as an available bank row, and its casts decide whether the click works.
                Function2 function28 = (Function2) this.callback;
                AvailableBank bankItem = (AvailableBank) this.item;
                BankViewHolder listener8 = (BankViewHolder) this.holder;
                int i9 = BankViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(bankItem, "$data");
                Intrinsics.checkNotNullParameter(listener8, "this$0");
                if (function28 != null) {
                    function28.invoke(bankItem, Integer.valueOf(listener8.getAdapterPosition()));
                    return;
                }
                return;
        }
    }
}
