/*
 * Routes one click handler to five behaviours, picked by an integer kind. The constructor stores a
 * target, a data object and a holder, and their real types depend on kind. Kinds 0, 1 and 3 pass
 * the clicked item and its adapter position to an optional two-argument callback. Kind 2 and every
 * other value open a SelectDialog through the fragment's activity: kind 2 lists credit maturity
 * types, and the rest list recipient bank names. Each dialog gets a listener that holds the
 * binding, the fragment and the source list. The casts in onClick must match what was passed for
 * that kind, or the click throws ClassCastException.
 */
package app.ui.clicks;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.binding.CheckoutFormBinding;
import app.binding.TransferBinding2;
import app.main2.MainActionButtonViewHolder;
import app.select.SelectDialog;
import app.select.SelectItemHolder;

import checks.NullChecks;

import collections.CollectionSortUtils;
import collections.CollectionUtils;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.AvailableLocale;
import com.cyrafen.unistream.domen.model.MainAction;
import com.cyrafen.unistream.domen.model.PhoneTransferBank;
import com.cyrafen.unistream.presentation.screens.credit.main.CreditFragment;
import com.cyrafen.unistream.presentation.screens.transfer.main.BankNameListener;
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind; // selects the branch in onClick
    public final Object target; // fragment or callback
    public final Object data; // item data or list
    public final Object holder; // binding, view holder

    /**
     * Nothing here checks the values. Any kind outside 0 to 3 goes to the default bank-selection
     * branch, so its target must be a TransferFragment and its data a list of PhoneTransferBank.
     */
    public ActionClickListener(Object target, Object data, Object holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Function2 function2 = (Function2) this.target;
                AvailableLocale item = (AvailableLocale) this.data;
                LocaleViewHolder viewHolder = (LocaleViewHolder) this.holder;
                // The item and holder are checked before the callback runs and throw if null. The
                // callback itself is optional: when it is null, the click does nothing.
                NullChecks.checkNotNullParameter(item, "$data");
                NullChecks.checkNotNullParameter(viewHolder, "this$0");
                if (function2 != null) {
                    // The position is read when the click happens, not when the row was bound, so
                    // the callback gets the row's current place in the adapter.
                    function2.invoke(item, viewHolder.getAdapterPosition());
                }
                break;
            }

            case 1: {
                Function2 function2 = (Function2) this.target;
                String item = (String) this.data;
                SelectItemHolder viewHolder = (SelectItemHolder) this.holder;
                int i = SelectItemHolder.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(item, "$data");
                NullChecks.checkNotNullParameter(viewHolder, "this$0");
                if (function2 != null) {
                    function2.invoke(item, viewHolder.getAdapterPosition());
                }
                break;
            }

            case 2: {
                CreditFragment fragment = (CreditFragment) this.target;
                List types = (List) this.data;
                CheckoutFormBinding binding = (CheckoutFormBinding) this.holder;
                int i = CreditFragment.DEFAULT_ID;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                NullChecks.checkNotNullParameter(types, "$types");
                NullChecks.checkNotNullParameter(binding, "$this_with");

                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so the click must arrive while the fragment is attached.
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();

                String title = fragment.getString(R.string.credit_maturity_type);
                NullChecks.checkNotNullExpressionValue(title, "getString(R.string.credit_maturity_type)");

                // The preselected entry comes from passing the view model's getDecimals() value
                // and types to CollectionUtils.getOrNull. The result is cast to String, so types
                // must hold strings.
                String selectedValue = (String) CollectionUtils.getOrNull(fragment.getViewModel().getDecimals(), types);

                // The listener gets the same types list the dialog shows, so it can turn a chosen
                // entry back into form state on the binding.
                CreditFragment.MaturityTypeListener itemSelected = new CreditFragment.MaturityTypeListener(binding, fragment, types);

                // If there is no fragment manager, no dialog is built and the click has no visible
                // effect.
                if (supportFragmentManager != null) {
                    SelectDialog selectDialog = new SelectDialog();
                    selectDialog.setTitle(title);
                    selectDialog.setItems(types);
                    selectDialog.setSelectedValue(selectedValue);
                    selectDialog.setOnItemSelected(itemSelected);

                    selectDialog.show(supportFragmentManager, SelectDialog.class.getName());
                    Unit unit = Unit.INSTANCE;
                }

                fragment.getViewModel().getClass();

                break;

            }

            case 3: {
                Function2 function2 = (Function2) this.target;
                MainAction item = (MainAction) this.data;
                MainActionButtonViewHolder viewHolder = (MainActionButtonViewHolder) this.holder;
                int i = MainActionButtonViewHolder.viewType;
                NullChecks.checkNotNullParameter(item, "$data");
                NullChecks.checkNotNullParameter(viewHolder, "this$0");
                if (function2 != null) {
                    function2.invoke(item, viewHolder.getAdapterPosition());
                }
                break;
            }

            default: {
                // Covers every kind other than 0 to 3.
                TransferFragment fragment = (TransferFragment) this.target;
                List banks = (List) this.data;
                TransferBinding2 binding = (TransferBinding2) this.holder;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                NullChecks.checkNotNullParameter(binding, "$this_with");

                int i = SelectDialog.VIEW_TYPE;

                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();

                String title = fragment.getString(R.string.transfer_recipient_bank);
                NullChecks.checkNotNullExpressionValue(title, "getString(R.string.transfer_recipient_bank)");

                // banks is only checked for null here, after the fragment and binding checks and
                // after the title is read.
                NullChecks.checkNotNullExpressionValue(banks, "banks");
                // Names are copied in iteration order, so items.get(i) is the name of
                // banks.get(i). For example, banks [A, B] gives items ["A", "B"]. BankNameListener
                // receives the original banks list, so it relies on this index match. Any element
                // that is not a PhoneTransferBank throws ClassCastException.
                ArrayList<String> items = new ArrayList(CollectionSortUtils.sizeOf(banks));
                Iterator iterator = banks.iterator();
                while (iterator.hasNext()) {
                    items.add(((PhoneTransferBank) iterator.next()).getName());
                }

                PhoneTransferBank bank = fragment.getViewModel().getSelectedPhoneTransferBank();
                // If the view model has no selected bank, the dialog opens with nothing
                // preselected.
                String selectedValue = bank != null ? bank.getName() : null;
                BankNameListener itemSelected = new BankNameListener(binding, fragment, banks);

                if (supportFragmentManager != null) {
                    SelectDialog selectDialog = new SelectDialog();
                    selectDialog.setTitle(title);
                    selectDialog.setItems(items);
                    selectDialog.setSelectedValue(selectedValue);
                    selectDialog.setOnItemSelected(itemSelected);

                    selectDialog.show(supportFragmentManager, SelectDialog.class.getName());
                    Unit unit = Unit.INSTANCE;
                }
                break;
            }
        }
    }
}
