package app.credit.nav

import app.base.launch
import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment

class OnAddressSearch(val fragment: CreditSenderFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        val viewModel = fragment.viewModel
        // Starts a suggestions request for every query passed in.
        viewModel.launch(viewModel, GetSuggestionsCoroutine(viewModel, it))
    }
}
