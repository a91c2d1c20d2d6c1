/*
 * Hosts the navigation graph and bottom menu in one activity, applies the stored language, and
 * routes deep links and notification extras to a start screen. The route depends on whether
 * transfers are allowed and whether a user is signed in. onCreate wires the splash screen, the
 * view model observers (forced reset to sign-up, error dialogs, technical-works overlay, fatal
 * error), the connectivity receiver and the shake listener. onStart/onStop and onResume/onPause
 * register and unregister the receiver, sensor listener and navigation logger in pairs. Each
 * resume and each new intent runs handleIncomingIntent, and a resume more than five minutes after
 * onStop relaunches the process through ProcessPhoenix.
 */
package com.cyrafen.unistream.presentation.root

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.BuildConfig
import com.jakewharton.processphoenix.ProcessPhoenix
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.QrCodePaymentData
import com.cyrafen.unistream.domen.model.toQrCodePaymentData
import app.base.BaseBindingFragment
import com.cyrafen.unistream.presentation.screens.card.list.CardListFragment
import com.cyrafen.unistream.presentation.screens.main.MainArgs
import com.cyrafen.unistream.presentation.screens.main.MainFragment
import com.cyrafen.unistream.presentation.screens.notification.list.NotificationListFragment
import com.cyrafen.unistream.presentation.screens.operation.history.HistoryFragment
import com.cyrafen.unistream.presentation.screens.points.map.PointsMapFragment
import com.cyrafen.unistream.presentation.screens.profile.main.ProfileFragment
import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.LinkAccountFragment
import com.cyrafen.unistream.presentation.screens.sbp.pay.SbpPayFragment
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentFragment
import com.cyrafen.unistream.presentation.screens.sbp.settings.SbpSettingsFragment
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferErrorFragment
import app.analytics.Logger
import config.RemoteAppInfoProvider
import app.binding.RootBinding
import ui.dialog.HideBalanceDialog
import app.ext.restartGraph
import app.ext.setVisible
import app.ext.showAlertDialog
import app.ext.showToast
import app.ext.vibrate
import ui.binding.ScreenActionHandler
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.nav.log.DismissUpdateAction
import app.nav.log.NavigationLogger
import root.RootViewModel
import app.signup2.ActionSignUpToSignIn
import app.core.support.ConnectivityReceiver
import app.core.support.ShakeManager
import util.hasSuccessfulStatus

class RootActivity : AppCompatActivity() {

    private val appInfoProvider : RemoteAppInfoProvider by inject()

    private val analyticsTracker by inject<Logger>()

    /**
     * Added to the NavController in onResume and removed in onPause, so destination changes are
     * only reported while the activity is in the foreground.
     */
    private var destinationListener: NavigationLogger? = null
    lateinit var navController: NavController
    /**
     * True for 2000 ms after the first back press on a top-level tab; a second press inside that
     * window finishes the activity.
     */
    private var backPressedOnce = false

    /**
     * Latches the first non-null mergedStatus value, after which later status emissions are
     * ignored; while non-null it also suppresses the fatal dialog from hasTransfers.
     */
    private var techWorksMessage: String? = null
    /**
     * showErrorDialog sets this to false after showing one dialog, so later messages are dropped
     * until something sets it back to true.
     */
    var canShowError: Boolean = true

    val viewModel by viewModel<RootViewModel>()
    lateinit var binding: RootBinding

    private lateinit var networkStatusReceiver: ConnectivityReceiver

    private var sensorListener: ShakeManager? = null

    /**
     * Wall-clock milliseconds taken in onStop; onResume compares it with the current time and sets
     * it to null when the gap is five minutes or less.
     */
    private var lastPauseTime: Long? = null

    /**
     * The first fragment in the NavHostFragment's child manager, which is the screen the
     * navigation host is showing.
     */
    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.hostFragment)?.childFragmentManager?.fragments?.get(0)

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsTracker.logEvent("open")

        val splashScreen = installSplashScreen()

        analyticsTracker.logScreen("splash")
        // The splash stays up for as long as viewModel.isLoading() returns true; the condition is
        // checked again before each frame is drawn.
        splashScreen.setKeepOnScreenCondition { viewModel.isLoading() }

        binding = RootBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // The stored language code is written into the resources configuration before the menu
        // titles are set, so updateBottomMenuTitles reads strings in that language.
        val locale = Locale(viewModel.transferRepository.language())
        analyticsTracker.logEvent("language")

        val resources: Resources = resources
        val displayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, displayMetrics)

        updateBottomMenuTitles()

        val remoteInfoProvider = appInfoProvider
        // The remote config check runs only in non-debug builds, on Dispatchers.Default, inside
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        if (!BuildConfig.DEBUG) {
            lifecycleScope.launch(Dispatchers.Default) {
               remoteInfoProvider.checkRemoteConfig(this@RootActivity)
            }
        }

        destinationListener = NavigationLogger()

        // Requires the layout to hold a NavHostFragment under R.id.hostFragment; any other
        // fragment there makes this cast throw.
        navController = (supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment).navController
        binding.bottomNavigationView.setupWithNavController(navController)

        // This replaces the item-selected listener that setupWithNavController just installed, so
        // tab taps go to ScreenActionHandler.
        binding.bottomNavigationView.setOnItemSelectedListener(
            ScreenActionHandler(this)
        )

        // Restarts the graph at sign-up with default MainArgs, then immediately navigates to
        // sign-in through the action, so sign-in opens from the sign-up start.
        if (viewModel.canTransfer()) {
            navigateToMainWithDefaults(R.id.nav_sign_up)
            navController.navigate(
                R.id.action_sign_up_to_sign_in,
                ActionSignUpToSignIn(
                    MainArgs(),
                ).arguments
            )
        }

        // A true flag sends the user back to sign-up and empties the transfer, account and cache
        // repositories; null or false does nothing.
        viewModel.enabledFlag.observe(this) {
            if (it == true) {
                navigateToMainWithDefaults(R.id.nav_sign_up)
                viewModel.transferRepository.clear()
                viewModel.accountRepository.clear()
                viewModel.cacheRepository.clear()
            }
        }

        // Both merged text and merged hint go through showErrorDialog, so only one error dialog is
        // shown, whichever value comes first.
        viewModel.mergedText.observe(this) {
            if (it != null) {
                showErrorDialog(this, it)
            }
        }

        viewModel.mergedHint.observe(this) {
            if (it != null) {
                showErrorDialog(this, it)
            }
        }

        // Null hides the overlay and lets the nav bar show, if the other checks pass; non-null
        // hides the nav bar and shows the overlay. For example, "" shows the overlay with
        // root_technical_works_info, logs no tech_work screen, and latches so that later updates
        // are ignored.
        viewModel.mergedStatus.observe(this) {
            if (techWorksMessage == null) {
                techWorksMessage = it

                val hasMessage = !it.isNullOrBlank()
                // The null check is passed as the isConnected argument; updateBottomNavVisibility
                // also reads mergedStatus.value on its own.
                updateBottomNavVisibility(it == null)
                binding.shutdownLayout.rootLayout.setVisible(it != null)
                binding.shutdownLayout.messageView.text = if (hasMessage) {
                    it
                } else {
                    getString(R.string.root_technical_works_info)
                }

                if (hasMessage) {
                    analyticsTracker.logScreen("tech_work")
                }
            }
        }

        // The callback shows or hides the nav bar and the no-internet banner from the connected
        // state, and the VPN hint from the VPN flag; it only fires between onStart and onStop,
        // while registered.
        networkStatusReceiver = ConnectivityReceiver { isConnected, isVpn ->
            updateBottomNavVisibility(isConnected)
            binding.noInternetLayout.root.setVisible(!isConnected)
            binding.vpnHintLayout.setVisible(isVpn)
        }

        binding.noInternetLayout.closeButton.setOnClickListener {
            binding.noInternetLayout.root.visibility = View.GONE
        }

        binding.closeVpnHintView.setOnClickListener {
            binding.vpnHintLayout.visibility = View.GONE
        }

        // Any value other than true, null included, shows a dialog whose action is
        // FinishRootActivityAction, unless a technical-works status has been latched.
        viewModel.hasTransfers.observe(this) {
            if (it != true && techWorksMessage == null) {
                showAlertDialog(
                    getString(R.string.title_error),
                    getString(R.string.error_something_wrong),
                    FinishRootActivityAction(this),
                    R.string.button_ok,
                )
            }
        }

        // On each shake: it vibrates only when a user exists and at least one account is loaded;
        // the hide-balance dialog is shown at most once, as long as the repository flag persists;
        // markChecked is called every time.
        sensorListener = ShakeManager(this, lifecycleScope)
        sensorListener?.shakeEventsFlow?.observe(this) {

            val hasUser = viewModel.currentUser() != null
            // A null accounts value and an empty list both give false.
            val hasAccounts = viewModel.accountRepository.accounts.value?.isNullOrEmpty()?.not() ?: false
            val canVib = hasUser && hasAccounts
            if (canVib) {
                vibrate()
            }

            if (!viewModel.transferRepository.isHideBalanceShown() && canVib) {
                HideBalanceDialog().show(supportFragmentManager, HideBalanceDialog::class.java.name)
                viewModel.transferRepository.setHideBalanceShown()
            }
            viewModel.transferRepository.markChecked()
        }
    }

    fun updateBottomMenuTitles() {
        binding.bottomNavigationView.menu.findItem(R.id.nav_main)?.title = getString(R.string.bottom_menu_main)
        binding.bottomNavigationView.menu.findItem(R.id.nav_history)?.title = getString(R.string.bottom_menu_history)
        binding.bottomNavigationView.menu.findItem(R.id.nav_points_map)?.title = getString(R.string.bottom_menu_get)
        binding.bottomNavigationView.menu.findItem(R.id.nav_card_list)?.title = getString(R.string.bottom_menu_cards)
        binding.bottomNavigationView.menu.findItem(R.id.nav_profile)?.title = getString(R.string.bottom_menu_profile)
    }

    /**
     * The bar is shown only when all four checks hold; for example, connected with a non-null
     * mergedStatus keeps it hidden.
     */
    fun updateBottomNavVisibility(isConnected: Boolean) {
        val isSuccessfulStatus: Boolean = hasSuccessfulStatus()
        val isEmptyMerged: Boolean = viewModel.mergedStatus.value == null
        // Expects the current fragment to be a BaseBindingFragment, because the cast has no
        // fallback.
        val canAdjustResize = (currentFragment as BaseBindingFragment<*, *>).isAdjustResize()
        binding.bottomNavigationView.setVisible(isConnected && isSuccessfulStatus && isEmptyMerged && canAdjustResize)
    }

    override fun onBackPressed() {
        val fragment = currentFragment
        // Back on the transfer error screen does not pop; it restarts the graph at main with
        // default MainArgs.
        if (fragment is TransferErrorFragment) {
            val graph = navController.graph
            graph.setStartDestination(R.id.nav_main)
            navController.restartGraph(graph, Bundle().apply { putSerializable("data", MainArgs()) })
        } else if (fragment is MainFragment
            || fragment is HistoryFragment
            || fragment is PointsMapFragment
            || fragment is CardListFragment
            || fragment is ProfileFragment
        ) {
            // Double-press-to-exit only applies when the activity's own fragment back stack is
            // empty; otherwise the default back handling runs.
            if (supportFragmentManager.backStackEntryCount == 0) {
                if (backPressedOnce) {
                    finish()
                } else {
                    backPressedOnce = true

                    showToast(getString(R.string.root_click_again_to_exit))

                    // Resets the flag after 2000 ms on the main thread, which closes the exit
                    // window.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { backPressedOnce = false },
                        2000
                    )
                }
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        // Listens for connectivity broadcasts only while the activity is started; onStop
        // unregisters the same receiver.
        registerReceiver(
            networkStatusReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
        )
        super.onStart()
    }

    override fun onStop() {
        unregisterReceiver(networkStatusReceiver)
        // Taken in onStop rather than onPause, so only time spent fully hidden counts toward the
        // restart threshold.
        lastPauseTime = Calendar.getInstance().timeInMillis
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The shake listener is registered here and unregistered in onPause, so shakes are only
        // detected in the foreground.
        sensorListener?.let {
            it.sensorManager?.registerListener(
                it,
                it.sensor,
                SensorManager.SENSOR_DELAY_NORMAL,
            )
        }
        val destination = destinationListener
        if (destination != null) {
            navController.addOnDestinationChangedListener(destination)
        }

        val currentTime = Calendar.getInstance().timeInMillis

        // restart the whole app after more than five minutes in background
        lastPauseTime?.let {
            // 5 * 60 * 1000 = 300000 ms; if onStop was at 1000000 and the resume is at 1300001,
            // the gap is 300001, so the app restarts, while a gap of 300000 or less clears
            // lastPauseTime.
            if (currentTime - it > 5 * 60 * 1000) {

                val packageName: String = packageName

                // The app's launcher intent becomes the intent to start after the restart; without
                // one, an IllegalStateException is thrown.
                val defaultIntent = packageManager.getLaunchIntentForPackage(packageName)

                val restartIntent = if (defaultIntent != null) {
                    defaultIntent
                } else {
                    throw IllegalStateException(
                        "Unable to determine default activity for $packageName. " +
                            "Does an activity specify the DEFAULT category in its intent filter?"
                    )
                }
                // NEW_TASK with CLEAR_TASK makes the relaunch start in a fresh task, with no old
                // activities left on it.
                restartIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                )

                // The ProcessPhoenix activity receives the intents to launch and the current
                // process id, which it uses to end this process and start the app again.
                val intent = Intent(this, ProcessPhoenix::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putParcelableArrayListExtra(
                    "phoenix_restart_intents",
                    ArrayList(listOf(restartIntent)),
                )
                intent.putExtra(
                    "phoenix_main_process_pid",
                    Process.myPid(),
                )
                startActivity(intent)

            } else {
                lastPauseTime = null
            }
        }

        // Runs on every resume, so the launch intent is handled here, and not only through
        // onNewIntent.
        handleIncomingIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        sensorListener?.sensorManager?.unregisterListener(sensorListener)
        destinationListener?.let {
            navController.removeOnDestinationChangedListener(it)
        }
    }

    /**
     * An intent delivered to the running activity is routed at once with the same logic as a
     * resume.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleIncomingIntent(intent)
    }

    /**
     * Empties the same three repositories as the forced sign-up reset each time the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.transferRepository.clear()
        viewModel.accountRepository.clear()
        viewModel.cacheRepository.clear()
    }

    /**
     * A VIEW URI picks a destination key and its payload; notification extras can then override
     * it; finally the pair (canTransfer, current user) picks a start screen and MainArgs. No
     * fragment is created here; class names only serve as routing keys.
     */
    private fun handleIncomingIntent(intent: Intent?) {

        // Only ACTION_VIEW intents have their data URI read; any other action leaves intentData
        // null.
        val isAction = (intent?.action == Intent.ACTION_VIEW)

        val intentData = if (isAction) {
            intent?.data

        } else {
            null
        }

        // Empty strings mean "not set"; each later check compares against a concrete value.
        var intentPushId = ""
        var intentAction = ""
        var intentUrl = ""
        var destinationClassName = ""
        var transferId: String? = null
        var qrCodeData: QrCodePaymentData? = null

        if (intentData != null) {

            when {
                // urls
                intentData.scheme == "uni" -> {
                    destinationClassName = NotificationListFragment::class.java.name
                    intentPushId = intentData.toString().substringAfter("//")
                }
                intentData.scheme == "bank100000000042" && intentData.host == "me2mepull.nspk.ru" -> {
                    destinationClassName = SbpSettingsFragment::class.java.name
                }
                intentData.scheme == "bank100000000042" && intentData.host == "sbpay" -> {
                    destinationClassName = SbpPayFragment::class.java.name
                    // The second path segment is the transfer id; for example, path /a/b gives b,
                    // and a path with fewer segments gives null.
                    transferId = intentData.pathSegments?.getOrNull(1)
                }
                // && binds tighter than ||, so either scheme-and-host pair on its own selects the
                // QR payment route.
                intentData.scheme == "https" && intentData.host == "qr-sbpay.unistream.ru" ||
                intentData.scheme == "bank100000000042" && intentData.host == "qr.nspk.ru" -> {
                    destinationClassName = QrCodePaymentFragment::class.java.name
                    qrCodeData = intentData.toQrCodePaymentData()
                }
                // Parsed with the same QR converter, but only the id is passed on later.
                intentData.scheme == "bank100000000042" && intentData.host == "sub.nspk.ru" -> {
                    destinationClassName = LinkAccountFragment::class.java.name
                    qrCodeData = intentData.toQrCodePaymentData()
                }
            }
        }

        // Clears the data of the intent just handled.
        intent?.data = null

        var extraContinueTransfer: Boolean? = null

        intent?.extras?.let { extras ->
            // notification
            val url = extras.getString("EXTRA_URL", "")
            // The fragment name and push id fall back to the values taken from the URI, so extras
            // without these keys keep the deep-link result; the URL and action fall back to "".
            val fragmentName = extras.getString("EXTRA_FRAGMENT_NAME", destinationClassName)
            val pushId = extras.getString("EXTRA_PUSH_ID", intentPushId)
            val action = extras.getString("EXTRA_ACTION", "")


            // Set to true only when the extra is set and a pending transfer exists; for example, a
            // set flag with no pending transfer gives false.
            extraContinueTransfer = if (extras.getBoolean("EXTRA_TRANSFER_CONTINUE") && viewModel.transferRepository.pendingTransfer() != null) {
                true
            } else {
                false
            }

            intentUrl = url
            intentAction = action
            destinationClassName = fragmentName
            intentPushId = pushId

            // The extras are removed from the activity's current intent, so a later onResume does
            // not route the same notification again.
            this.intent.removeExtra("EXTRA_ACTION")
            this.intent.removeExtra("EXTRA_PUSH_ID")
            this.intent.removeExtra("EXTRA_FRAGMENT_NAME")
            this.intent.removeExtra("EXTRA_URL")
            this.intent.removeExtra("EXTRA_TRANSFER_CONTINUE")

        }

        // The branches are: transfer allowed with a user goes to main; transfer allowed without a
        // user goes to sign-in; neither goes to sign-up; no transfer with a user does nothing.
        val canTransfer = viewModel.canTransfer()

        val currentUser = viewModel.currentUser()
        val hasUser = (currentUser != null)


        if (canTransfer && hasUser) {
            // The "edo" action is checked first, so it takes priority over any destination key.
            if (intentAction == "edo") {
                navigateTo(R.id.nav_main, MainArgs(pushId = intentPushId, action = intentAction))
            }
            else if (destinationClassName == NotificationListFragment::class.java.name) {
                navigateTo(R.id.nav_main, MainArgs(url = intentUrl, pushId = intentPushId))
            }
            else if (destinationClassName == SbpSettingsFragment::class.java.name) {
                // Restarts at profile, then navigates to SBP settings, so profile sits underneath
                // settings.
                val graph = navController.graph
                graph.setStartDestination(R.id.nav_profile)
                navController.restartGraph(graph, null)
                navController.navigate(R.id.action_profile_to_sbp_settings, Bundle())
            }
            else if (destinationClassName == SbpPayFragment::class.java.name) {
                navigateTo(R.id.nav_main,  MainArgs(tokenIntentId = transferId))
            }
            else if (destinationClassName == QrCodePaymentFragment::class.java.name) {
                navigateTo(R.id.nav_main,  MainArgs(qrCodePaymentData = qrCodeData))
            }
            else if (destinationClassName == LinkAccountFragment::class.java.name) {
                navigateTo(R.id.nav_main,  MainArgs(qrCodeId = qrCodeData?.id))
            }

            else if(extraContinueTransfer == true){
                // The pending transfer is read again here, at navigation time.
                navigateTo(R.id.nav_main,  MainArgs(notCompletedTransferData = viewModel.transferRepository.pendingTransfer()))
            }

        } else if (canTransfer && !hasUser) {
            if (intentAction == "edo") {
                navigateTo(R.id.nav_sign_in, MainArgs(pushId = intentPushId, action = intentAction))
            }
            else if (destinationClassName == NotificationListFragment::class.java.name) {
                analyticsTracker.logEvent("push")
                navigateTo(R.id.nav_sign_in, MainArgs(url = intentUrl, pushId = intentPushId))
            }

            else if (destinationClassName == SbpSettingsFragment::class.java.name) {
                navigateTo(R.id.nav_sign_in, MainArgs(sbpSettingsOpen = true))
            }
            else if (destinationClassName == SbpPayFragment::class.java.name) {
                navigateTo(R.id.nav_sign_in,  MainArgs(tokenIntentId = transferId))
            }
            else if (destinationClassName == QrCodePaymentFragment::class.java.name) {
                navigateTo(R.id.nav_sign_in,  MainArgs(qrCodePaymentData = qrCodeData))
            }
            else if (destinationClassName == LinkAccountFragment::class.java.name) {
                navigateTo(R.id.nav_sign_in,  MainArgs(qrCodeId = qrCodeData?.id))
            }
            else if(extraContinueTransfer == true){
                navigateTo(R.id.nav_sign_in,  MainArgs(notCompletedTransferData = viewModel.transferRepository.pendingTransfer()))
            }

        } else if (!canTransfer && !hasUser) {
            if (intentAction == "edo") {
                navigateTo(R.id.nav_sign_up, MainArgs(pushId = intentPushId, action = intentAction))
            }

            else if (destinationClassName == SbpPayFragment::class.java.name) {
                // These go through navigateToSignUp, which pushes sign-up onto the current stack
                // instead of restarting the graph.
                navigateToSignUp(MainArgs(tokenIntentId = transferId))
            }
            else if (destinationClassName == QrCodePaymentFragment::class.java.name) {
                navigateToSignUp(MainArgs(qrCodePaymentData = qrCodeData))
            }
            else if (destinationClassName == LinkAccountFragment::class.java.name) {
                navigateToSignUp(MainArgs(qrCodeId = qrCodeData?.id))
            }
            else if(extraContinueTransfer == true){
                navigateToSignUp(MainArgs(notCompletedTransferData = viewModel.transferRepository.pendingTransfer()))
            }
        }
    }

    /**
     * Changes the start destination of the current graph and restarts it, passing args under the
     * key "data" as the start destination's arguments.
     */
    private fun navigateTo(@IdRes destinationId: Int, args: MainArgs) {
        val graph = navController.graph

        graph.setStartDestination(destinationId)

        navController.restartGraph(graph,
            Bundle().apply { putSerializable("data", args) }
        )
    }

    /**
     * Pushes nav_sign_up on top of the current back stack, with args under the key "data".
     */
    private fun navigateToSignUp(args: MainArgs) {
        navController.navigate(
            R.id.nav_sign_up,
            Bundle().apply { putSerializable("data", args) },
        )
    }

    /**
     * Same as navigateTo, but always passes a default MainArgs.
     */
    fun navigateToMainWithDefaults(destinationId: Int) {
        val graph = navController.graph
        graph.setStartDestination(destinationId)
        navController.restartGraph(
            graph,
            Bundle().apply { putSerializable("data", MainArgs()) },
        )
    }

    companion object {
        const val ZERO_FLAG = 0

        /**
         * Shows at most one dialog: the first call clears canShowError, so later calls return
         * early.
         */
        private fun showErrorDialog(activity: RootActivity, message: String) {
            if (activity.canShowError) {
                activity.canShowError = false
                activity.showAlertDialog(
                    activity.getString(R.string.title_error),
                    message,
                    action = DismissUpdateAction(activity),
                )
            }
        }
    }
}
