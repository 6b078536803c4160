/*
 * Shows an in-app alert as a bottom sheet bound to InAppAlertDialogViewModel and closes it on
 * confirm or when the view model asks. onCreateView inflates the layout and adds a show listener
 * that expands the sheet and blocks cancelling. onViewCreated then wires navigation events, the
 * confirm button and the dismissModal observer. Confirming acknowledges the current alert with
 * source InApp, first starting extra handling for an already-paired transmitter when the
 * onboarding flag is off.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.InAppAlertDialogBinding
import app.ui.InjectableScreen
import app.ui.NavigationBottomSheet
import app.ui.ThemeStyles
import app.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@InjectableScreen
class InAppAlertDialogFragment : NavigationBottomSheet() {

  /**
   * Assigned in onCreateView and read in onViewCreated, so the inflate step must come first.
   */
  private var binding: InAppAlertDialogBinding by viewBinding()

  private val dialogViewModel: InAppAlertDialogViewModel by viewModel()

  override fun getTheme(): Int = ThemeStyles.bottomSheetDialogTheme

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = InAppAlertDialogBinding.inflate(inflater, container, false)
    binding.viewModel = dialogViewModel
    // Binding to the view lifecycle lets the layout observe view model LiveData only while the
    // view exists.
    binding.lifecycleOwner = viewLifecycleOwner
    requireDialog().setOnShowListener { dialogInterface ->
      // Show the sheet fully expanded as soon as the dialog appears.
      val bottomSheet = (dialogInterface as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
      BottomSheetBehavior.from(bottomSheet).apply {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isHideable = true
      }
      isCancelable = false
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireDialog().setCanceledOnTouchOutside(false)
    dialogViewModel.apply {
      observeNavigation(viewLifecycleOwner, { destinationId ->
        navigateTo(findNavController(), destinationId)
      })
    }
    binding.confirmButton.setOnClickListener { clickedView ->
      dialogViewModel.interruptionDetector.checkForInterruption()
      val viewModel = dialogViewModel
      val confirmView = clickedView!!
      val navController = findNavController()
      viewModel.logNavId(confirmView, navController)
      // When no alert is present, acknowledgement is skipped but the dialog is still dismissed
      // below.
      val alert = viewModel.alertType.value
      if (alert != null) {
        // A transmitter that is already paired needs extra handling unless the ABBR onboarding flow covers it.
        if (viewModel.alertType.value == AlertRecord(AlertIdentifier.TransmitterAlreadyPaired) &&
          !viewModel.gcsFeatureFlagRelay.isAbbrOnboardingFeatureEnabled().value
        ) {
          viewModel.launchCoroutine { viewModel.handleTransmitterAlreadyPaired() }
        }
        viewModel.inAppAlertRepository.acknowledgeAlert(alert, AlertSource.InApp)
      }
      requireDialog().dismiss()
    }
    // A false value is ignored, so only a true emission closes the dialog.
    dialogViewModel.dismissModal.observe(viewLifecycleOwner) { shouldDismiss ->
      if (shouldDismiss) {
        requireDialog().dismiss()
      }
    }
  }
}
