/*
 * A bottom-sheet dialog that cannot be cancelled, dragged or hidden fills the screen height and
 * launches the intent from getIntentToShowAppSettings through an activity-result launcher. Its
 * button posts that intent into the view model's LiveData, and the fragment observes it and
 * launches it. A RESULT_OK result is reported back to the view model. The view model refreshes its
 * state on each start and emits dismissDialog when the sheet should close.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.DialogStyles
import app.ui.DisplayUtils
import app.ui.EnableBluetoothPermissionsBinding3
import app.ui.GeneratedMarker
import app.ui.NavigationBottomSheet
import app.ui.autoCleared
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This dialog is shown up when a user has removed the Bluetooth permissions required to run
 * the application. This dialog is not dismissible, and routes the user to app settings in order
 * to revert the permissions.
 */
@GeneratedMarker
class BluetoothPermissionsOffDialog : NavigationBottomSheet() {

    private var binding: EnableBluetoothPermissionsBinding3 by autoCleared()

    private val viewModel: EnableBluetoothPermissionsViewModel by viewModel()

    /**
     * Assigned in init because registerForActivityResult must be called before the fragment is
     * created; registering later throws.
     */
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Re-read on every access, so the sheet takes the screen height current when it is shown.
     */
    private val windowHeight: Int
        get() = DisplayUtils.getScreenHeight()

    override fun getTheme(): Int {
        return DialogStyles.bottomSheetTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = EnableBluetoothPermissionsBinding3.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The dialog already exists here, so requireDialog does not throw.
        val dialog = requireDialog()
        dialog.setCanceledOnTouchOutside(false) // do not dismiss on touch outside
        // Behavior settings are applied once the dialog is shown, when the design_bottom_sheet
        // container is in place.
        dialog.setOnShowListener { dialog: DialogInterface ->
            val d = dialog as BottomSheetDialog
            val sheet =
                d.requireViewById<View>(R.id.design_bottom_sheet)
            val bhv = BottomSheetBehavior.from(
                sheet
            )
            bhv.state = BottomSheetBehavior.STATE_EXPANDED
            bhv.skipCollapsed = true
            bhv.isHideable = false
            bhv.isDraggable = false
            // Also stops the back button from cancelling, so only dismissDialog can close the
            // sheet.
            isCancelable = false

            // enable fullscreen height for dialog
            val lp = sheet.layoutParams
            // If layoutParams is still null, the height is left unchanged, and the null params are
            // assigned back.
            lp?.height = windowHeight
            sheet.layoutParams = lp
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including on return from the launched settings intent.
        viewModel.updateStateDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            viewModel.logNavId(it, findNavController())
            // postValue hands the intent to the startIntent observer below, which does the launch.
            viewModel._startIntent.postValue(viewModel.resourceProvider.getIntentToShowAppSettings())
        }
        viewModel.startIntent.observe(
            viewLifecycleOwner
        ) { intent ->
            if (intent != null) {
                startActivityLauncher.launch(intent)
            }
        }
        viewModel.dismissDialog.observe(viewLifecycleOwner) { shouldDismiss ->
            if (shouldDismiss) dismiss()
        }
    }

    init {
        startActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK is forwarded; any other result code is dropped.
                    viewModel.onActivityResultBluetoothPermissionsOffDialog()
                }
            }
    }
}
