/*
 * Shows a sensor-expiration alert as a bottom sheet that the user cannot dismiss, with its layout
 * data-bound to a view model. onCreateView inflates the binding and locks the sheet when it
 * appears, then onViewCreated attaches button handlers and observers tied to the view lifecycle.
 * Both buttons log a press under the current screen name, acknowledge the current alert type as
 * in-app and dismiss the dialog, while Remind me later first minimizes the alert. Navigation
 * requests from the view model go through navigateTo.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.AlertSource
import app.ui.ButtonName
import app.ui.DialogStyles
import app.ui.GeneratedMarker
import app.ui.InAppAlertSensorExpirationDialogBinding
import app.ui.isExpirationAlert
import app.ui.viewBinding
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** [BottomSheetDialogFragment] that displays In APP Sensor Expired alerts to user */
@GeneratedMarker
internal class InAppAlertSensorExpirationDialogFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so the click listeners set in onViewCreated depend on that call
     * having run first.
     */
    private var binding: InAppAlertSensorExpirationDialogBinding by viewBinding<InAppAlertSensorExpirationDialogBinding>()

    /**
     * Koin resolves this view model lazily and scopes it to this fragment.
     */
    private val dialogViewModel: InAppAlertSensorExpirationDialogViewModel by viewModel()

    /**
     * The navigation wrapper is resolved lazily from Koin on first use.
     */
    private val navWrapper: NavigationWrapperInterface by inject()

    override fun getTheme(): Int {
        // Supplies the bottom sheet theme that the dialog is built with.
        return DialogStyles.bottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is discarded, and the inflated binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            InAppAlertSensorExpirationDialogBinding.inflate(inflater, container, false).apply {
                viewModel = dialogViewModel
                // The view lifecycle owner lets the layout's LiveData bindings update only while
                // the view exists.
                lifecycleOwner = viewLifecycleOwner
            }

        // Show the sheet fully expanded and keep it from being swiped away
        requireDialog().setOnShowListener { dialog ->
            val bottomSheet =
                (dialog as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet).apply {
                // The sheet opens expanded, cannot stop collapsed and cannot hide, so dragging it
                // down cannot close it.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isHideable = false
            }
            // Set when the dialog is shown, so after that the back button cannot cancel it.
            isCancelable = false
        }

        return binding.root
    }

    /**
     * The navigation observer uses the default logEvent, so each navigation request logs a
     * disappearance first.
     */
    fun navigateTo(navController: NavController, screenName: Int, logEvent: Boolean = true) {

        if (logEvent) {
            dialogViewModel.logScreenDisappeared()
        }

        // 1 requests navigating back
        if (screenName == 1) {
            // Pops the current destination off the back stack.
            navController.apply { navigateUp() }
        } else {
            // Every other screen value goes unchanged to the wrapper.
            navWrapper.navigateTo(navController, screenName)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Log the screen disappeared event
        dialogViewModel.logScreenDisappeared()
        // The disappearance is logged before the superclass handles the dismissal.
        super.onDismiss(dialog)
    }

    override fun onResume() {
        // Log screen viewed event
        dialogViewModel.bulkDataLogger.launchCoroutine {
            dialogViewModel.logScreenAppeared()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // So that dialog is not dismissed if area outside of dialog is pressed
        requireDialog().setCanceledOnTouchOutside(false)

        // Listen for navigation requests
        dialogViewModel.observeNavigation(
            viewLifecycleOwner,
            { screenName: Int -> navigateTo(findNavController(), screenName) }
        )

        // OK: log the press, acknowledge the alert and close the dialog
        binding.alertText5.setOnClickListener {
            // When the screen name is null the press is not logged, but the alert is still
            // acknowledged and the dialog closes.
            dialogViewModel.screenName.value?.let {
                dialogViewModel.bulkDataLogger.buttonPress(it, ButtonName.OK)
            }
            dialogViewModel.alertType.value?.let {
                dialogViewModel.inAppAlertRepository.acknowledgeAlert(it, AlertSource.InApp)
            }
            requireDialog().dismiss()
        }

        dialogViewModel.run {
            // Remind me later: log the press, minimize the alert, acknowledge it and close the dialog
            binding.secondaryButton.setOnClickListener {
                dialogViewModel.screenName.value?.let {
                    dialogViewModel.bulkDataLogger.buttonPress(it, ButtonName.RemindMeLater)
                }
                // Blocks until minimizing finishes, so the alert is minimized before it is
                // acknowledged and the dialog closes.
                runBlocking { dialogViewModel.minimizeExpirationAlert() }
                dialogViewModel.alertType.value?.let {
                    dialogViewModel.inAppAlertRepository.acknowledgeAlert(it, AlertSource.InApp)
                }
                requireDialog().dismiss()
            }
            // The view model can close the dialog by posting true; a false value is ignored.
            dialogViewModel.dismissDialog.observe(viewLifecycleOwner) { shouldDismiss ->
                if (shouldDismiss) {
                    requireDialog().dismiss()
                }
            }
            dialogViewModel.alertType.observe(viewLifecycleOwner) { alertType ->
                if (isExpirationAlert(alertType)) {
                    dialogViewModel.storeCurrentExpirationAlert(alertType!!)
                }
            }
            // Observed without a handler so the screen name stays active
            dialogViewModel.screenName.observe(viewLifecycleOwner) { }
        }
    }
}
