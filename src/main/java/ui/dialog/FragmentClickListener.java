/*
 * Handles clicks for fifteen different screens through one listener class, where kind picks both
 * the expected type of target and the action. Most branches cast target, check it for null and
 * then navigate, dismiss or call the screen's view model. Kind 13 is the largest branch: it copies
 * the selected card and the source currency into the view model's transfer data, then starts one
 * payment coroutine chosen by withdraw type. Any kind outside 0 to 14 saves the operation bill
 * into the cache directory.
 */
package ui.dialog;

import app.ext.NavControllerExtKt;
import transfer.OperationBillCoroutineKt;
import app.base.ViewModelExt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import app.binding.RootBinding;
import app.card2.ActionUnistreamCardDetailToTransferCountry;
import app.ext.ViewExtensionsKt;
import app.history.navigation.ActionHistoryToTransferCountry;
import app.navigation.webview2.ActionInfoToCommonWebView;
import app.points.PointsFilterViewModel;
import app.viewmodel.card.AddCardCoroutineKt;
import app.viewmodel.card.AddCardViewModel;
import aboutcard.AboutCardViewModel;
import util.NumberUtils;
import app.analytics.Analytics;
import app.analytics.Logger;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.Card;
import com.cyrafen.unistream.domen.model.CountrySettings;
import com.cyrafen.unistream.domen.model.PaymentType;
import com.cyrafen.unistream.domen.model.Settings;
import com.cyrafen.unistream.domen.model.TransferData;
import com.cyrafen.unistream.presentation.root.RootActivity;
import com.cyrafen.unistream.presentation.screens.card.add.AddCardFragment;
import com.cyrafen.unistream.presentation.screens.card.detail.unistream.UnistreamCardDetailFragment;
import com.cyrafen.unistream.presentation.screens.card.settings.about.AboutCardFragment;
import com.cyrafen.unistream.presentation.screens.main.MainArgs;
import com.cyrafen.unistream.presentation.screens.operation.history.HistoryFragment;
import com.cyrafen.unistream.presentation.screens.points.filter.PointsFilterFragment;
import com.cyrafen.unistream.presentation.screens.points.map.PointsMapFragment;
import com.cyrafen.unistream.presentation.screens.profile.occurring_problems.OccurringProblemsFragment;
import com.cyrafen.unistream.presentation.screens.profile.support.SupportFragment;
import com.cyrafen.unistream.presentation.screens.sbp.default_bank_assign_result.SbpDefaultBankAssignResultFragment;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.disable.LinkAccountDisableFragment;
import com.cyrafen.unistream.presentation.screens.sbp.transfer.replenish_operation_status.SbpReplenishOperationStatusFragment;
import com.cyrafen.unistream.presentation.screens.transfer.card_selection.TransferCardSelectionFragment;
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferErrorFragment;
import com.cyrafen.unistream.presentation.screens.transfer.status.TransferStatusFragment;
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ext.SystemExtKt;
import transfer.TransferStatusViewModel;
import transfer.cardselection.AlfaparcelOperation;
import transfer.cardselection.BankDepositOperation;
import transfer.cardselection.CardToCardOperation;
import transfer.cardselection.CardToCashOperation;
import transfer.cardselection.PayOperationCoroutine;
import transfer.cardselection.SepaOperation;
import transfer.cardselection.TransferCardSelectionViewModel;
import transfer.cardselection.UnistreamCardToCashOperation;

// Click handlers of several screens; kind selects the screen and the action.
public final class FragmentClickListener implements View.OnClickListener {
	/**
	 * Picks the branch. Any value other than 0 to 14, negatives included, goes to the
	 * transfer-status branch.
	 */
	public final int kind;
	/**
	 * The screen or dialog the branch acts on. Its class must match kind, or the cast in onClick
	 * throws ClassCastException.
	 */
	public final Object target;

	public FragmentClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		boolean flag;
		int staticValue;
		switch (kind) {
			case 0: {
				DialogFragment dialog = (HideBalanceDialog) target;
				int zero = HideBalanceDialog.zero;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				dialog.dismiss();
				return;
			}
			case 1: {
				RootActivity activity = (RootActivity) target;
				int zeroFlag = RootActivity.ZERO_FLAG;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// The connectivity state is read once per click, so tapping the state layout acts
				// as a retry.
				flag = SystemExtKt.isOnline(activity);
				RootBinding binding = activity.binding;
				// binding is set late, and a click before it is set throws
				// UninitializedPropertyAccessException rather than a NullPointerException.
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// The same flag drives both views: online shows the bottom navigation as
				// updateBottomNavVisibility decides, and offline shows the state layout.
				activity.updateBottomNavVisibility(flag);
				ViewExtensionsKt.setVisible(binding.stateLayout.getRoot(), !flag);
				return;
			}
			case 2: {
				AddCardFragment fragment = (AddCardFragment) target;
				int clinit = AddCardFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The event is logged before addCard starts, so it is recorded even if adding the
				// card later fails.
				fragment.getAnalytics().logInfo("valid_card");
				AddCardViewModel viewModel = fragment.getViewModel();
				viewModel.getClass();
				AddCardCoroutineKt.addCard(viewModel);
				// The keyboard is hidden after the add request is started, not after it ends.
				fragment.hideKeyboard();
				return;
			}
			case 3: {
				UnistreamCardDetailFragment fragment = (UnistreamCardDetailFragment) target;
				int argIndex = UnistreamCardDetailFragment.ARG_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.getAnalytics().logInfo("more_options");
				// The transfer starts from an empty TransferData carrying only the card shown on
				// this screen.
				TransferData data = new TransferData();
				data.setCard(fragment.getViewModel().getCard());
				fragment.navigateTo(new ActionUnistreamCardDetailToTransferCountry(data));
				return;
			}
			case 4: {
				AboutCardFragment fragment = (AboutCardFragment) target;
				int defaultIndex = AboutCardFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				AboutCardViewModel viewModel = fragment.getViewModel();
				viewModel.getClass();
				viewModel.copyValidity();
				return;
			}
			case 5: {
				BaseBindingFragment fragment = (HistoryFragment) target;
				int clinit = HistoryFragment.CLINIT;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The history screen passes no card, so the country screen gets a TransferData
				// with nothing set.
				TransferData data = new TransferData();
				fragment.navigateTo(new ActionHistoryToTransferCountry(data));
				return;
			}
			case 6: {
				PointsFilterFragment fragment = (PointsFilterFragment) target;
				int flagNone = PointsFilterFragment.FLAG_NONE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				PointsFilterViewModel filterViewModel = fragment.getViewModel();
				// getFilters().getValue() may be null if the filter value was never set, and it is
				// passed on unchanged.
				filterViewModel.getPrimaryErrorSource().applyFilter(filterViewModel.getFilters().getValue());
				return;
			}
			case 7: {
				BaseBindingFragment fragment = (PointsMapFragment) target;
				int defaultIndex = PointsMapFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_points_map_to_points_filter));
				return;
			}
			case 8: {
				OccurringProblemsFragment fragment = (OccurringProblemsFragment) target;
				int defaultValue = OccurringProblemsFragment.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				String title = fragment.getString(R.string.occurring_problems_error_identification);
				Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.occur…ems_error_identification)");
				// The title comes from resources and the page address is fixed, so only the shown
				// text follows the locale.
				WebViewArgs.UrlArgs urlArgs = new WebViewArgs.UrlArgs(title, "https://transfers.example/information/identification.html");
				fragment.navigateTo(new ActionInfoToCommonWebView(urlArgs));
				return;
			}
			case 9: {
				BaseBindingFragment fragment = (SupportFragment) target;
				int initialId = SupportFragment.initialId;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Analytics.INSTANCE.log(fragment.getAnalytics(), "e-mail");
				fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_support_to_message));
				return;
			}
			case 10: {
				BaseBindingFragment fragment = (SbpDefaultBankAssignResultFragment) target;
				staticValue = SbpDefaultBankAssignResultFragment.DEFAULT_ID;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_sbp_assign_default_bank_to_profile));
				return;
			}
			case 11: {
				LinkAccountDisableFragment fragment = (LinkAccountDisableFragment) target;
				staticValue = LinkAccountDisableFragment.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The graph taken from the controller gets R.id.nav_main as its start, then goes back
				// to the controller with a bundle holding default MainArgs under the key "data".
				NavController controller = androidx.activity.q_2.o(fragment);
				NavGraph graph = androidx.activity.q_2.o(fragment).getGraph();
				graph.setStartDestination(R.id.nav_main);
				Bundle bundle = new Bundle();
				bundle.putSerializable("data", new MainArgs());
				Unit unit = Unit.INSTANCE;
				NavControllerExtKt.restartGraph(controller, graph, bundle);
				return;
			}
			case 12: {
				SbpReplenishOperationStatusFragment fragment = (SbpReplenishOperationStatusFragment) target;
				staticValue = SbpReplenishOperationStatusFragment.initialIndex;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Going back one destination closes the status screen, and no result is handed
				// back.
				androidx.activity.q_2.o(fragment).popBackStack();
				return;
			}
			case 13: {
				TransferCardSelectionFragment fragment = (TransferCardSelectionFragment) target;
				staticValue = TransferCardSelectionFragment.ZERO;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Two analytics events are sent on every click, even when no card is selected and
				// no operation is started.
				fragment.getAnalytics().logInfo("progress");
				Analytics.INSTANCE.log(fragment.getAnalytics(), "confirmation");
				TransferCardSelectionViewModel viewModel = fragment.getViewModel();
				// The list is read from the live value once. If it is null, the card already in
				// transferData is kept.
				Iterable iterable = (List<Card>) viewModel.cards.getValue();
				if (iterable != null) {
					Iterator iterator = iterable.iterator();
					Object selected;
					// The loop stops at the first card whose isSelected is true. If no card is
					// selected, selected ends as null and transferData keeps its card.
					do {
						if (!iterator.hasNext()) {
							selected = null;
							break;
						}
						selected = iterator.next();
					} while (!((Card) selected).isSelected());
					Card card = (Card) selected;
					if (card != null) {
						viewModel.transferData.setCard(card);
						TransferData transferData = viewModel.transferData;
						Settings settings = (Settings) viewModel.getPrimaryErrorSource().getProfileLiveData().getValue();
						CountrySettings country;
						Integer integer;
						if (settings != null && (country = settings.getCountry()) != null) {
							integer = country.getWriteOffCurrencyId();
						} else {
							integer = null;
						}
						// The currency comes from the profile's country. If the settings or the
						// country are missing, orZero receives null. For example, a write-off
						// currency id of 643 is stored as the string "643".
						transferData.setSourceCurrencyId(String.valueOf(NumberUtils.orZero(integer)));
						// The step event tells the two card families apart with isCardFront.
						Analytics.INSTANCE.log(viewModel.analytics, card.isCardFront() ? "step7_payment_method_Ucard" : "step7_payment_method");
					}
				}
				// The order of these checks matters. CARD or WALLYPAY with a card whose
				// isCardFront is true starts UnistreamCardToCashOperation. The same types with a
				// card whose isCardFront is false start CardToCashOperation. Only after that is
				// getToCard consulted.
				PaymentType withdrawType = viewModel.transferData.getWithdrawType();
				PaymentType type = PaymentType.CARD;
				if (withdrawType == type || viewModel.transferData.getWithdrawType() == PaymentType.WALLYPAY) {
					Card card = viewModel.transferData.getCard();
					if ((card != null && card.isCardFront() ? 1 : 0) != 0) {
						ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> new UnistreamCardToCashOperation(viewModel).invoke(continuation));
						return;
					}
				}
				// A CARD or WALLYPAY transfer with no card set passes both checks and falls
				// through to the getToCard test below.
				if (viewModel.transferData.getWithdrawType() == type || viewModel.transferData.getWithdrawType() == PaymentType.WALLYPAY) {
					Card card = viewModel.transferData.getCard();
					if ((card != null && !card.isCardFront() ? 1 : 0) != 0) {
						ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> new CardToCashOperation(viewModel).invoke(continuation));
						return;
					}
				}
				PaymentType withdrawType1 = viewModel.transferData.getWithdrawType();
				// A null withdraw type counts as not-to-card, so it moves on to the SEPA and later
				// checks.
				if ((withdrawType1 == null || !withdrawType1.getToCard() ? 0 : 1) != 0) {
					ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> new CardToCardOperation(viewModel).invoke(continuation));
				} else if (viewModel.transferData.getWithdrawType() == PaymentType.SEPA) {
					ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> new SepaOperation(viewModel).invoke(continuation));
				} else if (viewModel.transferData.getWithdrawType() == PaymentType.BANK_DEPOSIT) {
					ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> new BankDepositOperation(viewModel).invoke(continuation));
				} else if (viewModel.transferData.getWithdrawType() == PaymentType.ALFAPARCEL) {
					ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> new AlfaparcelOperation(viewModel).invoke(continuation));
				} else if (viewModel.transferData.getWithdrawType() == PaymentType.PHONE) {
					// Any withdraw type matched by none of these checks starts no operation, and
					// the click only logs.
					ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> new PayOperationCoroutine(viewModel).invoke(continuation));
				}
				return;
			}
			case 14: {
				BaseBindingFragment fragment = (TransferErrorFragment) target;
				staticValue = TransferErrorFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_transfer_error_to_support));
				return;
			}
			default: {
				TransferStatusFragment fragment = (TransferStatusFragment) target;
				int clinit = TransferStatusFragment.CLINIT;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The bill is always written to the same cache path, so each download replaces the
				// last one.
				File cacheDir = fragment.requireActivity().getCacheDir();
				File file = new File(cacheDir, "bill.pdf");
				TransferStatusViewModel viewModel = fragment.getViewModel();
				// The operation id comes from the fragment's operation store. The coroutine
				// receives it together with the target file and fills that file.
				String id = fragment.getOperationStore().getOperation().getId();
				viewModel.getClass();
				Intrinsics.checkNotNullParameter(id, "operationId");
				ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> OperationBillCoroutineKt.operationBillCoroutine(viewModel, id, file, continuation));
				return;
			}

		}
	}
}
