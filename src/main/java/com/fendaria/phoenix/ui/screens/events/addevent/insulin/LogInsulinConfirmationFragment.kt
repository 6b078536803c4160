/*
 * Shows the confirmation screen for a logged insulin event and decides whether confirming needs an
 * extra warning dialog. The view model is built from the navigation arguments and bound to the
 * layout. It also drives navigation through observeNavigation. The confirm button logs the press
 * and then either confirms directly or opens an AlertDialog whose buttons call back into the view
 * model. The toolbar close action logs the press and the screen exit before navigating up.
 */
package com.fendaria.phoenix.ui.screens.events.addevent.insulin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.ui.AbstractNavigationFragment
import app.ui.ButtonAction
import app.ui.InsulinEventArgs
import app.ui.LogInsulinConfirmationBinding
import app.ui.MarkerAnnotation
import app.ui.R
import app.ui.ScreenName
import app.ui.showDialog
import app.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@MarkerAnnotation
class LogInsulinConfirmationFragment : AbstractNavigationFragment() {

    // The view model is created with the values passed in the navigation arguments
    private val viewModel: LogInsulinConfirmationViewModel by viewModel {
        // All three values come from the same arguments bundle, and requireArguments throws if the
        // fragment was opened without one.
        parametersOf(
            InsulinEventArgs.fromBundle(requireArguments()).position,
            InsulinEventArgs.fromBundle(requireArguments()).insulinEvent,
            InsulinEventArgs.fromBundle(requireArguments()).originalInsulinEvent
        )
    }

    private var binding by viewBinding<LogInsulinConfirmationBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment framework.
        binding = LogInsulinConfirmationBinding.inflate(inflater, container, false)
        binding.apply {
            viewModel = this@LogInsulinConfirmationFragment.viewModel
            // Using the view lifecycle stops layout observations when the view is destroyed, even
            // if the fragment itself survives.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()

        with(viewModel) {
            // Navigation requested by the view model, as a destination id or as directions, is
            // carried out against this view only while the view lifecycle is active.
            observeNavigation(
                viewLifecycleOwner,
                { destinationId -> this@LogInsulinConfirmationFragment.navigateTo(view, destinationId) },
                { directions -> this@LogInsulinConfirmationFragment.navigateTo(view, directions) }
            )
        }

        binding.confirmButton.setOnClickListener {
            viewModel.logNavId(findNavController(), ButtonAction.Confirm)
            // If either the prime or the injected dose changed, the dialog is shown and
            // confirmation waits for its buttons. If neither changed, onClickConfirm runs at once.
            when {
                viewModel.isPrimeChanged || viewModel.isInjectedDoseChanged -> {
                    showConfirmationDialog()
                }
                else -> {
                    viewModel.onClickConfirm()
                }
            }
        }
    }

    private fun setToolbar() {
        binding.toolbar.setupWithNavController()
        binding.toolbar.apply {
            setNavigationOnClickListener {
                bulkDataLogger.buttonPress(ScreenName.ConfirmLogInsulin, ButtonAction.Close)
                bulkDataLogger.screenDisappeared(findNavController())
                navigateUp()
            }
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.toolbar_background))
            setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.toolbar_title_text))
            setNavigationIcon(R.drawable.ic_close)
            setupWithNavController()
        }
    }

    private fun showConfirmationDialog() {
        with(viewModel) {
            // The dialog-shown event is logged before the dialog is built.
            bulkDataLogger.launchCoroutine {
                logConfirmationDialogShown()
            }
        }
        AlertDialog.Builder(
            requireContext()
        ).setTitle(confirmationDialogTitle())
            .setMessage(confirmationDialogMessage())
            .setPositiveButton(
                getString(R.string.confirm)
            ) { _, _ -> viewModel.dialogOnContinueButtonPressed() }
            .setNegativeButton(
                getString(R.string.ok)
            ) { _, _ -> viewModel.dialogOnBackButtonPressed() }
            .showDialog()
    }

    /**
     * The prime text takes precedence, so when both the prime and the dose changed, the title
     * still shows the insulin-in-tubing text.
     */
    private fun confirmationDialogTitle() = getString(
        if (viewModel.isPrimeChanged) {
            R.string.x_clear_insulin_still_in_tubing
        } else {
            R.string.injected_dose_changed
        }
    )

    private fun confirmationDialogMessage() = getString(
        if (viewModel.isPrimeChanged) {
            R.string.x_this_event_will_be_logged
        } else {
            R.string.this_event_will_be_logged
        }
    )
}
