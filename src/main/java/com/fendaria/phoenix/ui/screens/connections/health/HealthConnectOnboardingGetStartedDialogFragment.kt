/*
 * Shows a fully expanded, locked bottom sheet that starts Health Connect onboarding. The
 * get-started button asks the view model's hub to install the app if required, passing a launch
 * action that wraps the view model and the permission launcher. The permission result then either
 * opens sensor settings or closes the sheet. Two view-model flags also close the sheet, and
 * onStart asks the view model to recheck the app state each time the sheet starts.
 */
package com.fendaria.phoenix.ui.screens.connections.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.viewModels
import androidx.health.connect.client.PermissionController
import androidx.navigation.fragment.findNavController
import app.ui.HealthConnectFragmentBinding
import app.ui.HealthConnectLaunchAction
import app.ui.NavigationBottomSheet
import app.ui.R
import app.ui.SensorSettingsDirections
import app.ui.autoCleared
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HealthConnectOnboardingGetStartedDialogFragment : NavigationBottomSheet() {
    private val healthConnectViewModel: HealthConnectViewModel by viewModels()
    override fun getTheme(): Int = R.style.AppGlobal_DialogTheme

    private val permissionController = PermissionController.createRequestPermissionResultContract()
    /**
     * Any non-empty granted set counts as success, so granting one of three requested permissions
     * still navigates; granting none dismisses.
     */
    private val onPermissionResult = ActivityResultCallback<Set<String>> { grantedPermissions ->
        if (grantedPermissions.isNotEmpty()) {
            findNavController().navigateTo(SensorSettingsDirections.actionToSensorSettings())
        } else dismiss()
    }
    /**
     * The launcher is registered in a field initializer because activity-result launchers must be
     * registered before the fragment reaches STARTED.
     */
    private val requestPermissions = registerForActivityResult(
        permissionController, onPermissionResult
    )

    private var binding by autoCleared<HealthConnectFragmentBinding>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = HealthConnectFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = healthConnectViewModel
            // Data-binding expressions that read LiveData only update when the binding has a
            // lifecycle owner.
            lifecycleOwner = viewLifecycleOwner
        }
        requireDialog().setOnShowListener {
            // Expand the sheet fully and lock it so it behaves like a dialog instead of a sheet
            val d = it as BottomSheetDialog
            val bottomSheet = d.requireViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isHideable = false
                isDraggable = false
            }
        }

        binding.getStartedButton.setOnClickListener {
            healthConnectViewModel.healthConnectLiveDataHub.installGoogleConnectIfRequired(
                requireActivity(),
                HealthConnectLaunchAction(healthConnectViewModel, requestPermissions)
            )
        }

        // LiveData sends its latest value on observe, so a flag that is already true closes the
        // sheet as soon as it is observed.
        healthConnectViewModel.isHealthConnectOnboarded.observe(viewLifecycleOwner) {
            if (it) dismiss()
        }

        healthConnectViewModel.isHealthConnectGetStarted.observe(viewLifecycleOwner) {
            if (it) dismiss()
        }


        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the install or permission screens.
        healthConnectViewModel.checkAndUpdateGoogleHealthConnectAppState()
    }
}
