/*
 * Builds an onboarding dialog with OK and Retry buttons that cannot be dismissed by touching
 * outside it. onCreateDialog inflates the shared button binding, and onCreateView returns that
 * same root view. Click handlers and navigation observation are attached only once the dialog is
 * shown. OK asks the view model to navigate to a destination chosen from the step recorded by the
 * onboarding checker. Retry sets a retry trigger in the repository, then navigates up.
 */
package com.fendaria.phoenix.ui.screens.insulinpen

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.BaseDialogFragment
import app.ui.ButtonAction
import app.ui.ConsentStep
import app.ui.DialogButtonsBinding
import app.ui.InjectableScreen
import app.ui.OnboardingDestination
import app.ui.autoCleared
import org.koin.androidx.viewmodel.ext.android.viewModel

@InjectableScreen
class G7PensOnBoardingInternetRequiredDialogFragment : BaseDialogFragment() {

    private val viewModel: G7PensOnBoardingInternetRequiredDialogViewModel by viewModel()

    private var binding: DialogButtonsBinding by autoCleared()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here rather than in onCreateView because a DialogFragment creates its dialog
        // before its view, so the binding already exists when onCreateView reads it.
        binding = DialogButtonsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = requireActivity()
        }

        return MaterialAlertDialogBuilder(requireContext()).setView(binding.root).create().apply {
            setCanceledOnTouchOutside(false)
            setOnShowListener {
                val activity = requireActivity()
                // Navigation requests from the view model are carried out through this fragment's
                // NavController, observed with the activity as the owner.
                viewModel.observeNavigation(activity, { navigateTo(findNavController(), it, false) })

                binding.okButton.setOnClickListener {
                    val navController = findNavController()
                    viewModel.logNavId(navController, ButtonAction.OK)

                    // Return to the screen the data consents flow was entered from
                    when (viewModel.g7PenOnboardingChecker.dataConsentsPreviousScreen) {
                        // A missing step is treated like the setup steps; for example,
                        // INSULIN_PEN_PAIRING leads back to CONNECTING_TO_PEN.
                        null -> viewModel.navigateTo(OnboardingDestination.START_ON_SENSOR)
                        ConsentStep.SENSOR_SETUP, ConsentStep.INSULIN_PEN_SETUP -> {
                            viewModel.navigateTo(OnboardingDestination.START_ON_SENSOR)
                        }
                        ConsentStep.INSULIN_PEN_CONNECTING -> viewModel.navigateTo(OnboardingDestination.SEARCHING_FOR_PENS)
                        ConsentStep.INSULIN_PEN_PAIRING -> viewModel.navigateTo(OnboardingDestination.CONNECTING_TO_PEN)
                    }
                }
                binding.retryButton.setOnClickListener {
                    val navController = findNavController()
                    // The trigger is set before navigating up, so it is already stored when this
                    // dialog leaves the back stack.
                    viewModel.g7PensRepository.setDataConsentsRetryTrigger(true)
                    viewModel.logNavId(navController, ButtonAction.Retry)
                    navigateUp()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The super call's return value is ignored, and the dialog's binding root is used instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }
}
