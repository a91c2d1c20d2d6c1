package com.cyrafen.unistream.presentation.screens.profile.main

import android.view.View
import app.binding.ProfileBinding
import app.profile.OpenWebViewAction
import app.valdalor.ClickActionListener
import app.valdalor.ClickHandler
import com.cyrafen.unistream.domen.model.User
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs

// The profile rows' listeners. Most are the shared click dispatchers' branches for this screen.

class PersonalDataClickListener(fragment: ProfileFragment) : View.OnClickListener by app.handlers.ClickDispatcher(12, fragment)

class HideBalanceClickListener(fragment: ProfileFragment) : View.OnClickListener by app.clicks.ClickDispatcher(15, fragment)

class LanguageSelectClickListener(fragment: ProfileFragment) : View.OnClickListener by app.handlers.ClickHandler(12, fragment)

class OfferClickListener(fragment: ProfileFragment) : View.OnClickListener by ui.listeners.ClickHandler(10, fragment)

class InnClickListener(fragment: ProfileFragment, user: User?) : View.OnClickListener by ClickHandler(fragment, 6, user)

class AdAgreementClickListener(fragment: ProfileFragment, binding: ProfileBinding) :
    View.OnClickListener by ClickActionListener(fragment, 7, binding)

/** Opens the offer document for Kazakhstan in the web view. */
class ProfileItemClickListenerKz(private val fragment: ProfileFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.navigateTo(OpenWebViewAction(WebViewArgs.OfferArgs.OFFER))
}
