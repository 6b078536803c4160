/*
 * Runs the pen-search screen. It inflates the binding and wires the toolbar's cancel action and
 * the view model's navigation. Only when permissions are granted does it observe connection
 * results and discovered devices and then start the scan coroutine. Two flags are shared across
 * lifecycle callbacks: isErrorDialogLaunched stops the cancel path once an error dialog or missing
 * permission has been recorded, and isAppInForeground, set in onStop, makes the next onResume
 * cancel the search. Results lead to reconnecting, the available-pens dialog, the not-found
 * dialog, a location error dialog or troubleshooting.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.AppException
import app.ui.ButtonName
import app.ui.ConnectionResultLambda
import app.ui.DefaultStateSingleton
import app.ui.ErrorOutcome
import app.ui.ExceptionMessages
import app.ui.FailureResult
import app.ui.G7PairingSearchBinding
import app.ui.ItemListData
import app.ui.MarkerAnnotation
import app.ui.MenuItemTitleStyler
import app.ui.PairingSearchSaveLambda
import app.ui.PenEventNoticeCoroutine
import app.ui.R
import app.ui.ScanException
import app.ui.ScanPensLambda
import app.ui.StopScanLambda
import app.ui.SuccessResult
import app.ui.autoCleared
import com.fendaria.phoenix.system.AppInBackgroundChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenErrors
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment responsible for scanning for Lilly Tempo pens.
 */
@MarkerAnnotation
class G7PensOnBoardingPairingSearchLillyTempoFragment : MenuItemTitleStyler() {

    private var binding: G7PairingSearchBinding by autoCleared()

    /** Whether an error dialog has been launched from this screen. */
    private var isErrorDialogLaunched: Boolean = false

    /** Set once the fragment has been stopped; a later resume then cancels the search. */
    private var isAppInForeground: Boolean = false

    private val appInBackgroundChecker: AppInBackgroundChecker by inject()

    private val viewModel: G7PensOnBoardingPairingSearchLillyTempoViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = G7PairingSearchBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets the layout's LiveData bindings follow the view
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Missing permissions count as an error dialog being launched
        if (!isErrorDialogLaunched) {
            // The flag is only recomputed while false, so once set by a dialog or a missing
            // permission it stays true for the fragment's lifetime.
            isErrorDialogLaunched = !viewModel.hasPermissionGranted()
        }

        // Resuming after the fragment was stopped cancels the search
        if (isAppInForeground && !isErrorDialogLaunched) {
            // On the first resume after creation the flag is false and nothing happens. After any
            // onStop it is true, and nothing here resets it, so every later resume shows
            // SEARCH_WAS_CANCELED and stops the scan unless an error dialog was recorded.
            viewModel.goToErrorDialog(G7PenErrors.SEARCH_WAS_CANCELED)
            viewModel.launchCoroutine(StopScanLambda(viewModel, null))
        }
    }

    override fun onStop() {
        super.onStop()

        // Notify the view model when the app has gone to the background
        if (appInBackgroundChecker.appBackgroundState.isInBackground)
            // The notice coroutine runs only when the checker reports the app in the background. A
            // stop while the app stays in the foreground still sets the flag below.
            viewModel.launchCoroutine(PenEventNoticeCoroutine(viewModel, null))

        isAppInForeground = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)

        // Set up navigation from the view model.
        viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(it) }, { navigateTo(view, it) })

        val cancelItem = binding.toolbar.menu.findItem(R.id.cancel)
        // The title is replaced with the styled version produced by the superclass helper.
        cancelItem.title = addSpanToMenuItem(cancelItem.title.toString())
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.cancel) {
                viewModel.logNavId(findNavController(), ButtonName.Cancel)
                viewModel.navigateTo(
                    ResourceProvider.actionFromSearchingForPenToInsulinPenCancelSetup
                )
            }
            // Returning true marks every toolbar click as handled, including items other than
            // cancel.
            true
        }

        // The onboarding value is copied onto the view model each time it changes.
        viewModel.isOnboarding.observe(viewLifecycleOwner) { viewModel.isCurrentOnboarding = it }

        // Without the needed permissions the search is not started
        if (!viewModel.hasPermissionGranted()) {
            // Recording the flag keeps onResume from showing the cancel dialog. The result
            // observers and the scan below are never set up in this case.
            isErrorDialogLaunched = true
            return
        }

        viewModel.connectionResultLiveData.observe(viewLifecycleOwner) { penResultEvent ->
            if (penResultEvent != null) {
                with(viewModel) {
                    // The destination is captured before the coroutine starts, so both branches
                    // act on the screen that was current when the event arrived.
                    val currentScreen = findNavController().currentDestination
                    launchCoroutine(ConnectionResultLambda(this, null))
                    when (penResultEvent) {
                        is FailureResult -> {
                            navigateToTroubleShootingScreen(currentScreen)
                        }
                        is SuccessResult -> {
                            // On success the selected pen is saved first, then the save lambda
                            // runs with the captured screen.
                            g7PensRepository.saveG7PenSelected(penResultEvent.value)
                            launchCoroutine(PairingSearchSaveLambda(this, currentScreen, null))
                        }
                    }
                }
            }
        }

        viewModel.discoveredDevicesLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ErrorOutcome -> {
                    val exception = result.value
                    when {
                        // A phone location error opens its own error dialog
                        exception == AppException(ExceptionMessages.PHONE_LOCATION) -> {
                            viewModel.goToErrorDialog(G7PenErrors.PHONE_LOCATION)
                            isErrorDialogLaunched = true
                        }
                        else -> {
                            viewModel.navigateToTroubleShootingScreen(findNavController().currentDestination)
                        }
                    }
                }
                is ItemListData -> {
                    // An empty list does nothing here. A non-empty list triggers a reconnect in
                    // repair state, otherwise it opens the available-pens dialog.
                    if (result.items.isNotEmpty()) {
                        if (viewModel.isPenStateRepair) {
                            viewModel.onPenReconnect(result.items)
                        } else {
                            viewModel.navigateTo(
                                viewModel.g7PenNavigationResource.goFromSearchingScreenToAvailableTemposDialog()
                            )
                        }
                    }
                }
                is DefaultStateSingleton -> viewModel.navigateTo(viewModel.g7PenNavigationResource.goFromSearchingScreenToNotFoundDialog())
            }
        }

        // The scan starts only after both observers are registered, and only when the permission
        // check above passed.
        viewModel.launchCoroutine(ScanPensLambda(viewModel, null))
    }

    /**
     * Follows the same rule as the ErrorOutcome branch: a phone-location error opens its dialog
     * and sets the flag, and any other scan error goes to troubleshooting from the current
     * destination.
     */
    private fun scanOperationErrorsHandler(exception: ScanException) {
        if (exception == AppException(ExceptionMessages.PHONE_LOCATION)) {
            viewModel.goToErrorDialog(G7PenErrors.PHONE_LOCATION)
            isErrorDialogLaunched = true
            return
        }
        viewModel.navigateToTroubleShootingScreen(findNavController().currentDestination)
    }
}
