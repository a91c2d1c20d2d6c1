/*
 * Sends a card order as a CRM lead request. It builds a URL from the view model's fields, user
 * phone and device id, sends it through primaryErrorSource, and toggles the loading flag around
 * the call. Only a ValueWithUrl result fires cardCreated.
 */
package app.ui.handlers

import android.net.Uri
import app.core.support.RequestState

class MakeNewCardCoroutine(private val viewModel: MakeCardViewModel) {

    // Отправляет заявку на карту в CRM и при успехе сообщает об этом
    suspend operator fun invoke() {
        // Set before the request so the UI shows progress for the whole suspended call.
        viewModel.mutableLoading.value = true

        // The fields are read at call time, so edits made after createCard returns don't reach the
        // request.
        val firstName = viewModel.firstName
        val lastName = viewModel.lastName
        val email = viewModel.email

        // Uri.Builder percent-encodes each query value, so names and emails with spaces or
        // non-ASCII letters arrive intact. A null phone is sent as an empty value.
        val url = Uri.Builder()
            .scheme("https")
            .authority("crm-portal.example")
            .appendPath("rest")
            .appendPath("192")
            .appendPath("WEBHOOK_TOKEN")
            .appendPath("crm.lead.add.json")
            .appendQueryParameter("FIELDS[TITLE]", "Заказ карты Демобанк (МП)")
            .appendQueryParameter("FIELDS[NAME]", firstName)
            .appendQueryParameter("FIELDS[LAST_NAME]", lastName)
            .appendQueryParameter("FIELDS[PHONE][0][VALUE]", viewModel.user?.phone ?: "")
            .appendQueryParameter("FIELDS[EMAIL][0][VALUE]", email)
            .appendQueryParameter("FIELDS[SOURCE_ID]", "3")
            .appendQueryParameter("FIELDS[UF_CRM_1640254055][0]", "9082")
            .appendQueryParameter("FIELDS[ASSIGNED_BY_ID]", "192")
            .appendQueryParameter("FIELDS[OPENED]", "Y")
            .appendQueryParameter("FIELDS[UF_CRM_1624362742]", "Y")
            .appendQueryParameter("FIELDS[UF_CRM_1645001254]", viewModel.primaryErrorSource.deviceId)
            .build().toString()

        val result = viewModel.primaryErrorSource.confirmPhoneNumber(url)

        // Cleared only after the call returns, whatever the result.
        viewModel.mutableLoading.value = false

        // Any other RequestState is ignored, and cardCreated is left unset.
        if(result is RequestState.ValueWithUrl) {
            viewModel.cardCreatedMutable.value = Unit
        }
    }

}
