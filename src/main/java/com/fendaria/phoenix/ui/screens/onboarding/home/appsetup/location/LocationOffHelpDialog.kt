/*
 * Shows a bottom sheet whose layout is data-bound to EnableLocationViewModel. When the dialog
 * appears, it pins the sheet open at a fixed height. The sheet refreshes the view model in onStart
 * and passes button clicks to it. It observes the view model's LiveData to launch intents or
 * dismiss itself, and reports activity results back with only the request code.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.BottomSheetConfig
import app.ui.DialogStyles
import app.ui.EnableLocationBindingBase
import common.FragmentViewBindingDelegates
import common.GeneratedMarker
import app.ui.LaunchHook
import app.ui.NavigationBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A [NavigationBottomSheet] that asks the user to enable location services for their device.
 * The sheet is shown fully expanded and cannot be dismissed by the user.
 */
@GeneratedMarker
class LocationOffHelpDialog : NavigationBottomSheet() {

  private var binding: EnableLocationBindingBase by FragmentViewBindingDelegates.autoCleared(this)

  private val viewModel: EnableLocationViewModel by viewModel()

  override fun getTheme() = DialogStyles.theme

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = EnableLocationBindingBase.inflate(inflater, container, false)
    binding.setViewModel(viewModel)
    // Without a lifecycle owner, LiveData expressions in the bound layout would not update the
    // views.
    binding.lifecycleOwner = viewLifecycleOwner

    requireDialog().apply {
      setCanceledOnTouchOutside(false) // Prevent the dialog from being dismissed
      // The sheet view exists only once the dialog is shown, so the behavior is configured here;
      // requireViewById throws if the sheet view is absent.
      setOnShowListener { di ->
        val sheet = (di as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(sheet).apply {
          state = BottomSheetBehavior.STATE_EXPANDED
          isSkipCollapsed = true

          isHideable = false
          isDraggable = false
        }
        // This sets the fragment's cancelable flag, so the back button stops cancelling the sheet
        // from the moment it is first shown.
        isCancelable = false

        // Apply the height change
        val layoutParams = sheet.layoutParams
        // Reassigning the params makes the sheet lay out again at the new height; if the params
        // are null, the height stays unchanged.
        layoutParams?.height = windowHeight
        sheet.layoutParams = layoutParams
      }
    }
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, including the return from the launched activity, so the view model
    // state is refreshed each time.
    viewModel.updateStateDetails()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Despite its name, this button calls onSettingsClicked and gives the view model the nav
    // controller.
    binding.dismissButton.setOnClickListener { viewModel.onSettingsClicked(it, findNavController()) }
    viewModel.startIntent.observe(viewLifecycleOwner) { intent ->
      intent?.let {
        LaunchHook.notifyLaunch()
        startActivityForResult(it, 2)
      }
    }
    viewModel.dismissDialog.observe(viewLifecycleOwner) { shouldDismiss ->
      if (shouldDismiss) {
        dismiss()
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the request code (2 for launches made here) reaches the view model; resultCode and data
    // are dropped.
    viewModel.onActivityResult(requestCode)
  }

  private val windowHeight: Int
    get() = BottomSheetConfig.peekHeight()

}
