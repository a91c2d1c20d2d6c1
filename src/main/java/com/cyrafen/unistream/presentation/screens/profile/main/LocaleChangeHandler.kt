/*
 * Applies a chosen locale to the profile screen. It sets the fragment's language from the locale's
 * value, then reassigns the toolbar title and the row labels from string resources. The views are
 * already inflated, so their text is refreshed in place rather than rebuilt.
 */
package com.cyrafen.unistream.presentation.screens.profile.main

import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.AvailableLocale

class LocaleChangeHandler(private val fragment: ProfileFragment) : (AvailableLocale) -> Unit {

    override fun invoke(it: AvailableLocale) {
        // Runs before any resource lookup below, so every getString and setText call comes after
        // the language change.
        fragment.setLanguage(it.value)
        fragment.binding.apply {
            // The toolbar title takes resolved text, so it goes through getString, while the row
            // views accept resource ids directly.
            toolbarLayout.title = fragment.getString(R.string.profile_title)

            supportTitleView.setText(R.string.profile_support)

            contactUsView.setText(R.string.profile_contact_us)
            informationView.setText(R.string.profile_information)

            personalDataTitleView.setText(R.string.profile_personal_data)
            personalDataView.setText(R.string.profile_private_data)
            innView.setText(R.string.inn)

            settingsTitleView.setText(R.string.profile_settings)
            languageView.setText(R.string.profile_language)
            securityView.setText(R.string.profile_security)
            hideBalanceView.setText(R.string.hide_balance_by_motion_title)
            sbpView.setText(R.string.profile_sbp_settings)
            offerView.setText(R.string.profile_offer)
            offerKzView.setText(R.string.profile_offer_kz)
            newsView.setText(R.string.profile_unistream_news)
        }
    }
}
