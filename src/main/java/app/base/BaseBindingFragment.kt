/*
 * Base screen for fragments that build their UI from a view binding made by the subclass in
 * onCreateView. onViewCreated then sets the keyboard resize mode, routes every app bar's back
 * arrow to the activity's back dispatcher, calls setupView, shows or hides the bottom navigation,
 * sets the loading dialog's dimming and finally starts observing the view model. The view model's
 * loading flag drives one lazily built dialog, and its error messages open an alert. Navigation
 * goes through navigateTo, which only navigates when the current destination knows the action.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.activity.OnBackPressedCallback
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.ext.*
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import com.cyrafen.unistream.presentation.root.RootActivity
import app.analytics.Logger
import app.ui.listeners.BankAccountSelectDialog
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import org.koin.android.ext.android.inject
import java.util.Locale
import ui.dialog.LoadingDialog

abstract class BaseBindingFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    abstract val viewModel: VM

    /**
     * Fixed at true, so the app bar pass in onViewCreated runs for every subclass.
     */
    private val attachAppBarListeners = true
    private val dimDialog = true

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected abstract fun setupView(view: View, savedInstanceState: Bundle?)
    abstract fun isAdjustResize(): Boolean

    /**
     * Read once per view creation in onViewCreated; overriding to false turns the loading dialog's
     * dim off.
     */
    protected open fun isDialogDimmed(): Boolean = dimDialog

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * Built on first use, which needs an attached context. onDestroyView and onDestroy call
     * hideLoading, so the dialog is created there even if it was never shown.
     */
    /** The binding as the type this screen's createBinding makes. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> binding(): T = binding as T

    /**
     * The cast is unchecked, so a wrong T fails only when a member of it is used.
     */
    inline fun <T : ViewBinding> binding(block: T.() -> Unit) = binding<T>().block()

    /** The same, under the name the amount screen calls it by. */
    fun <T : ViewBinding> viewBinding(): T = binding()

    /** The same on the screen's own binding type, for screens that call it without a type. */
    @JvmName("bindingOwn")
    inline fun binding(block: VB.() -> Unit) = binding.block()

    /**
     * NONE skips locking; the accesses shown come from lifecycle callbacks and LiveData observers
     * on the main thread.
     */
    protected val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(requireContext())
    }

    val analytics: Logger by inject()

    fun hideKeyboard() = activity?.currentFocus?.hideKeyboard()

    fun hideLoading() = loadingDialog.dismiss()

    /**
     * Changes the shared resources configuration in place, e.g. "en" becomes Locale("en"); the
     * host must be a RootActivity or the cast throws.
     */
    fun setLanguage(lang: String) {
        analytics.logInfo("language")
        val locale = Locale(lang)
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, displayMetrics)
        (activity as RootActivity).updateBottomMenuTitles()
    }

    /**
     * Needs a created view, since viewLifecycleOwner throws otherwise; a later call replaces the
     * lambda, and the callback is dropped when that view lifecycle ends.
     */
    fun setOnBackPressed(callback: () -> Unit) {
        onBackPressed = callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    private var onBackPressed: (() -> Unit)? = null
    /**
     * Enabled from the start, so once registered it takes every back press away from the default
     * handling.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed?.invoke()
        }
    }

    fun showLoading() = loadingDialog.show()

    /** An information dialog with an OK button. */
    fun alertDialogInfo(message: String, title: String? = null) = showAlertDialog(requireContext(), title, message)

    /** Opens the debit-account picker over [accounts]; the chosen one goes to [onSelected]. */
    fun showAccountPicker(accounts: List<BankAccountWithBalance>, onSelected: (BankAccountWithBalance) -> Unit) {
        BankAccountSelectDialog.show(requireActivity().supportFragmentManager,
            getString(R.string.sbp_write_off_without_confirmation_write_off_account), accounts, onAccountSelected = onSelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        // Detaches the callback from the dispatcher no matter how many times setOnBackPressed
        // registered it.
        backCallback.remove()
    }

    /**
     * The spinner goes with the view that showed it: a hide that arrives after the screen is left
     * (posted, or set after navigating on) finds no observer, and it would stay over the next screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideLoading()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.window?.setSoftInputMode(
            if (isAdjustResize()) SOFT_INPUT_ADJUST_RESIZE
            else SOFT_INPUT_ADJUST_NOTHING
        )

        // Searches the whole view tree, so nested app bars are wired too; their back arrow reaches
        // the setOnBackPressed callback when one is registered.
        if (attachAppBarListeners) (binding.root as ViewGroup).descendants.forEach {
            if (it is UniAppBar)
                it.setNavigationClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        // Runs before observeViewModel, so the views are set up before the first LiveData value
        // arrives.
        setupView(view, savedInstanceState)

        (activity as RootActivity).updateBottomNavVisibility(isAdjustResize())

        // Skipped when the dialog has no window; touching loadingDialog here also builds it.
        loadingDialog.window?.apply {
            val dialogDimmed = isDialogDimmed()

            if (dialogDimmed) {
                // The default dim of 0.3 darkens the screen behind the spinner to about 30
                // percent.
                setDimAmount(DEFAULT_DIALOG_DIM_AMOUNT)
                setFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND
                )
            } else {
                setDimAmount(0f)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }

        observeViewModel()
    }

    // Navigates only when the action's destination can be found from the current graph
    fun navigateTo(direction: NavDirections) {
        findNavController().let { controller ->
            controller.currentDestination?.let { currentDestination ->
                currentDestination.getAction(direction.actionId)?.let { action: NavAction ->
                    val currentDestId = action.destinationId
                    // When the current destination is itself a graph the target is looked up
                    // there, otherwise in its parent graph.
                    val navGraph = if (currentDestination is NavGraph) currentDestination
                    else currentDestination.parent

                    // A destination id of 0 means the action has no destination, so nothing is
                    // navigated.
                    if (currentDestId != 0 && navGraph != null) {
                        if (navGraph.findNode(currentDestId) != null) {
                            controller.navigate(
                                resId = direction.actionId,
                                args = direction.arguments,
                            )
                        }
                    }
                }
            }
        }
    }

    fun openFragment(direction: NavDirections) = navigateTo(direction)

    protected open fun observeViewModel() {
        // Both null and false hide the dialog.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it == true) showLoading() else hideLoading()
        }
        viewModel.errorMessages.observe(viewLifecycleOwner) { errorMessages ->
            if (!errorMessages.isNullOrEmpty()) {
                requireContext().apply {
                    showAlertDialog(
                        context = this,
                        title = getString(R.string.title_error),
                        message = localizeError(errorMessages),
                        positiveRes = R.string.button_ok,
                    )
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_DIALOG_DIM_AMOUNT = 0.3f
    }
}
