/*
 * Shows a bottom sheet where the user applies recommended alert settings passed in through
 * navigation arguments, with views bound to RecommendedAlertSettingsViewModel. Continue logs the
 * navigation, starts the alert update and posts a snackbar message; Cancel sets the dismiss flag
 * directly. Three LiveData observers do the rest: the disabled-alerts resource fills the
 * description, a snackbar message is shown on a view of the parent's second-to-last child fragment
 * and then requests dismissal, and a true dismiss flag closes the sheet. Once the dialog is shown,
 * the sheet is forced fully expanded.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.recommended

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import app.ui.AlertStringIds
import app.ui.BindingDelegates
import app.ui.KeySeed
import app.ui.LazyInjector
import app.ui.MaskSeed
import app.ui.NavigationBottomSheet
import app.ui.PairKeyDecoder
import app.ui.RecommendedAlertSettingsBinding
import app.ui.RecommendedAlertSettingsFragmentArgs
import app.ui.ScreenEntryPoint
import app.ui.SingleKeyDecoder
import app.ui.SnackbarConfig
import app.ui.SnackbarIconIds
import app.ui.SnackbarMessage
import app.ui.TextDecoder
import app.ui.ViewIds
import app.ui.ViewModelLazyInitializer
import app.ui.ViewModelOwnerProducer
import app.ui.ViewModelParameters
import java.lang.reflect.InvocationTargetException
import kotlin.LazyThreadSafetyMode

@ScreenEntryPoint
class RecommendedAlertSettingsFragment : NavigationBottomSheet() {

    /** The ViewModel that controls the views for this fragment. */
    val viewModel: RecommendedAlertSettingsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(this, null, ViewModelOwnerProducer(this), null) {
            // requireArguments throws if the fragment was opened without arguments, so the
            // ViewModel must not be touched before arguments are set.
            ViewModelParameters.of(RecommendedAlertSettingsFragmentArgs.fromBundle(requireArguments()).recommendedAlerts)
        },
    )

    private val toastUtil: ToastUtil by LazyInjector.injectLazy(ToastUtil::class.java)

    private val developerLogger: IDeveloperLogger = DeveloperLogger

    private var binding: RecommendedAlertSettingsBinding by BindingDelegates.autoCleared(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The result of super.onCreateView is ignored; the inflated binding root is what this
        // method returns.
        binding = RecommendedAlertSettingsBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Lets LiveData expressions in the layout follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // expand the sheet once the dialog is shown
        requireDialog().setOnShowListener(::onShowDialog)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueButton.setOnClickListener { onContinueClicked(it) }
        binding.cancelButton.setOnClickListener { onCancelClicked(it) }

        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // even if the dialog fragment lives on.
        viewModel.disabledAlertsResId.observe(viewLifecycleOwner) { showDisabledAlertsText(it) }
        viewModel.showSnackbar.observe(viewLifecycleOwner) { showCustomSnackbar(it) }
        viewModel.dismissDialog.observe(viewLifecycleOwner) { dismissIfRequested(it) }
    }

    private fun onContinueClicked(view: View) {
        with(viewModel) {
            this.logNavId(view, findNavController())
            // The snackbar message below is chosen and posted in this same click, without waiting
            // for updateAlerts to finish.
            launchCoroutine { updateAlerts() }

            // For example, warnings = 1 gives enabled_ai_alerts, 2 gives disabled_ai_alerts, and 0
            // or 3 gives alert_edited.
            val snackbarTextId = when (warnings) {
                1 -> AlertStringIds.enabled_ai_alerts
                2 -> AlertStringIds.disabled_ai_alerts
                else -> AlertStringIds.alert_edited
            }
            _showSnackbar.postValue(SnackbarMessage(snackbarTextId, SnackbarIconIds.snackbar_icon))
        }
    }

    private fun onCancelClicked(view: View) {
        viewModel.logNavId(view, findNavController())
        // Set with value rather than postValue, so the dismiss observer runs synchronously on the
        // main thread.
        viewModel._dismissDialog.value = true
    }

    private fun showDisabledAlertsText(alertsDisabledMessage: Int?) {
        // A null resource id throws here; the resolved string is inserted into the
        // recommended_alerts_disabled format and rendered as legacy HTML.
        val text = getString(AlertStringIds.recommended_alerts_disabled, getString(alertsDisabledMessage!!))
        binding.descriptionText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun showCustomSnackbar(message: SnackbarMessage?) {
        // Needs at least two child fragments; with [A, B, this sheet] it picks B.
        val notifParent = requireParentFragment().childFragmentManager.fragments.let { it[it.size - 2] }.run {
            // A bottom-sheet fragment serves as both the snackbar parent and its anchor; otherwise
            // the bottom_nav view is the parent and no anchor is used.
            if (this is BottomSheetDialogFragment) requireView() to requireView()
            else requireView().findViewById<View>(ViewIds.bottom_nav) to null
        }
        val context = requireContext()
        val textResId = message!!.textResId
        // the text is looked up through a reflective call on the context
        val method = Class.forName(
            PairKeyDecoder.decode("", (KeySeed.current() xor 0x19c8).toShort(), (KeySeed.current() xor 0x755).toShort()),
        ).getMethod(SingleKeyDecoder.decode("", (KeySeed.current() xor 0x262f).toShort()), Int::class.javaPrimitiveType)
        val snackbarText = try {
            method.isAccessible = true
            method.invoke(context, textResId) as String
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper.
            throw e.cause!!
        }
        val snackbarConfig = SnackbarConfig(
            notifParent.first.id,
            snackbarText,
            0,
            null,
            actionText = null,
            iconResId = message.iconResId,
            compatAnchorView = notifParent.second,
            actionHandler = { snackbar -> onSnackbarDismissed(snackbarText, snackbar) },
        )
        toastUtil.showCustomSnackBar(notifParent.first, snackbarConfig)
        // Posted, so the sheet closes on a later main-thread pass, after the snackbar has been
        // handed to toastUtil.
        viewModel._dismissDialog.postValue(true)
    }

    private fun onSnackbarDismissed(snackbarText: String, snackbar: Snackbar?) {
        // The snackbar is identified to toastUtil by its text, together with a decoded string
        // argument.
        toastUtil.safeForceDismissSnackbar(snackbarText, TextDecoder.decode("", (MaskSeed.current() xor 0x1aa0).toShort()))
    }

    private fun dismissIfRequested(dismissDialog: Boolean?) {
        // Null or false leaves the sheet open.
        if (dismissDialog == true) dismiss()
    }

    // expand the bottom sheet fully, skip the collapsed state and keep it dismissible
    private fun onShowDialog(dialog: DialogInterface) {
        // Uses the Material library's design_bottom_sheet id; requireViewById throws if the dialog
        // has no such view.
        val bottomSheet = (dialog as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isHideable = true
        isCancelable = true
    }
}
