/*
 * Battery-optimization onboarding step shown as a bottom sheet that the user cannot swipe away.
 * The view model is built from the app setup state in the fragment arguments and is bound into the
 * inflated layout. The three buttons hand their actions to the view model. Navigation and closing
 * happen only when the view model's navigation events and dismissDialog LiveData emit, which are
 * observed here.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.AppSetupArgs
import app.ui.AppStyle
import app.ui.FragmentBatteryOptimizationBinding
import app.ui.NavigationBottomSheet
import app.ui.parametersOf
import app.ui.viewBinding
import app.ui.viewModel

class OnboardBatteryOptimizationPermissionsDialog : NavigationBottomSheet() {

    private var binding: FragmentBatteryOptimizationBinding by viewBinding()
    /**
     * requireArguments() throws if the fragment was opened without an arguments bundle.
     */
    private val viewModel: BatteryOptimizationViewModel by viewModel(parameters = {
        parametersOf(AppSetupArgs.fromBundle(requireArguments()).appSetupState)
    })

    override fun getTheme(): Int = AppStyle.ThemeOverlay_Phoenix_BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBatteryOptimizationBinding.inflate(inflater).also {
            it.setViewModel(viewModel)
            // Using the view lifecycle lets LiveData bound in the layout stop updating once the
            // view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
        // Show the sheet fully expanded and keep it from being dismissed by the user
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = false
            isCancelable = false
            // Making the peek height equal the full height means any collapse still shows the
            // whole sheet.
            behavior.peekHeight = bottomSheet.height
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondaryButton.run { setOnClickListener { onSkipClicked(it) } }
        binding.nextButton.run { setOnClickListener { onNextClicked(it) } }
        binding.backButton.run { setOnClickListener { onBackClicked(it) } }
        viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(findNavController(), it) })
        // A false value is ignored, so only a true emission closes the sheet.
        viewModel.dismissDialog.observe(viewLifecycleOwner) { dismiss ->
            if (dismiss) {
                dismiss()
            }
        }
    }

    private fun onBackClicked(view: View) {

        viewModel.logNavId(view, findNavController())

        // Posting lets dismissal go through the observer above instead of calling dismiss()
        // directly.
        viewModel._dismissDialog.postValue(true)
    }

    private fun onSkipClicked(view: View) {

        viewModel.logNavId(view, findNavController())

        // Any navigation or dismissal that skipping causes arrives later through the observers.
        viewModel.launchCoroutine {
            viewModel.skipButtonClicked()
        }
    }

    private fun onNextClicked(view: View) {

        viewModel.logNavId(view, findNavController())

        viewModel.navigateTo(ResourceProvider.actionOnboardPermissionDialogToOnboardingEnableNotifications)
        // Navigation is requested before the dismiss is posted.
        viewModel._dismissDialog.postValue(true)
    }
}
