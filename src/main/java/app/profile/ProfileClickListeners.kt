package app.profile

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.profile.main.ProfileFragment
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs

/** Support (index 0) or information (any other index). */
class ProfileItemClickListener(private val fragment: ProfileFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.navigateTo(
        ActionOnlyNavDirections(if (index == 0) R.id.action_profile_to_support else R.id.action_profile_to_info))
}

/** Security (index 0) or SBP settings (any other index). */
class ProfileSettingsClickListener(private val fragment: ProfileFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.navigateTo(
        ActionOnlyNavDirections(if (index == 0) R.id.action_profile_to_security else R.id.action_profile_to_sbp_settings))
}

/** Opens the common web view from the profile with what to show under "data". */
class OpenWebViewAction(private val args: WebViewArgs) : NavDirections {
    override val actionId: Int get() = R.id.action_profile_to_common_web_view
    override val arguments: Bundle get() = Bundle().apply { putSerializable("data", args) }
}
