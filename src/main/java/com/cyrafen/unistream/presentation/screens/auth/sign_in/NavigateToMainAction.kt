/*
 * Sends the sign-in screen to the main screen, passing the view model's mainArgs, or a default
 * MainArgs when it is null.
 */
package com.cyrafen.unistream.presentation.screens.auth.sign_in

import app.signin.ActionSignInToMain
import com.cyrafen.unistream.presentation.screens.main.MainArgs

class NavigateToMainAction(
    private val fragment: SignInFragment
) : () -> Unit {

    override fun invoke() {
        fragment.apply {
            navigateTo(
                ActionSignInToMain(
                    viewModel.mainArgs ?: MainArgs()
                )
            )
        }
    }
}
