/*
 * Shows a non-cancellable bottom-sheet dialog that asks the user to log in again, bound to a login
 * view model. onViewCreated reads an authorization URL and a relogin flag from the fragment
 * arguments. It wires two buttons that log the press and then either open the login screen or post
 * a deferral signal before dismissing. onResume and onPause switch the sensor mismatch checker's
 * relogin-active flag. The back key, onDestroyView and onDestroy each reset the view model's
 * relogin status.
 */
package com.fendaria.dexcomone.ui.relogin

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.login.LoginActivity
import com.fendaria.phoenix.ui.login.LoginScreenViewModel
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.ui.ButtonAction
import app.ui.ClarityClinicLoginResult
import app.ui.LoginScreenBinding3
import app.ui.MarkerAnnotation
import app.ui.NavArgsHolder
import app.ui.NavigationBottomSheet
import app.ui.ResourceIds35
import app.ui.ResourceIds69
import app.ui.ScreenName

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class ReloginDialogFragment : NavigationBottomSheet() {

    private val viewModel: LoginScreenViewModel by viewModel()

    private val sensorMismatchChecker: SensorMismatchChecker by inject()
    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: LoginScreenBinding3

    override fun getTheme() = ResourceIds69.ReloginDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The result of the superclass call is discarded and this sheet's own root view is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = LoginScreenBinding3.inflate(inflater, container, false).apply {
            setViewModel(this@ReloginDialogFragment.viewModel)
            // Using the view's lifecycle lets data-binding observers stop when the view is
            // destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        // Show the sheet fully expanded and keep the user from dragging or cancelling it away
        requireDialog().setOnShowListener {
            // This listener runs on every show of the dialog, so these settings are applied again
            // each time.
            val sheetContainer =
                (it as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(sheetContainer)
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
            behaviour.setSkipCollapsed(true)
            behaviour.isHideable = false
            behaviour.isDraggable = false
            // Cancelling is off, so closing happens only through dismiss() in the button and
            // back-key handlers.
            isCancelable = false
        }
        return binding.root
    }

    override fun onDestroy() {
        // Clears the relogin status even when the fragment itself is destroyed.
        viewModel.resetReloginStatus()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // onDestroyView runs before onDestroy, so a full teardown resets the status twice.
        viewModel.resetReloginStatus()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The flag is true only while this sheet is resumed.
        sensorMismatchChecker.setReLoginScreenActive(false)
    }

    override fun onResume() {
        super.onResume()
        sensorMismatchChecker.setReLoginScreenActive(true)
        // Set again on every resume. It returns true only for the back key, so every other key
        // falls through to default handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            var consume = false
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                viewModel.resetReloginStatus()
                viewModel.bulkDataLogger.buttonPress(
                    ScreenName.ReLoginView,
                    ButtonAction.Back
                )
                dismiss()
                consume = true
            }
            consume
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation requests from the view model are passed to navigateTo with this fragment's
        // NavController.
        viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(findNavController(), it) })
        // Set with .value, so this happens at once on the main thread, unlike the postValue calls
        // below.
        viewModel.g7CgmCoreLiveDataHub.reloginStateLiveData.value = true

        // requireArguments throws if the fragment was created without arguments.
        val authorizationUrl = NavArgsHolder.fromBundle(requireArguments()).authorizationUrl
        val isBtoRelogin = NavArgsHolder.fromBundle(requireArguments()).isBtoRelogin
        binding.loginButton.setOnClickListener {
            viewModel.bulkDataLogger.buttonPress(
                viewModel.bulkDataLogger.getScreenNameFrom(ResourceIds35.login_button),
                viewModel.bulkDataLogger.getButtonNameFrom(ResourceIds35.login_button)
            )
            LoginActivity.launchLogin(requireContext(), Uri.parse(authorizationUrl))
            dismiss()
        }
        binding.loginLaterButton.setOnClickListener {
            viewModel.bulkDataLogger.buttonPress(
                viewModel.bulkDataLogger.getScreenNameFrom(ResourceIds35.login_later_button),
                viewModel.bulkDataLogger.getButtonNameFrom(ResourceIds35.login_later_button)
            )

            // The relogin flag chooses which deferral signal is sent.
            if (isBtoRelogin) {
                viewModel.btoStateMachine.isBtoReLoginDismissed().postValue(true)
            } else {
                // postValue hands the value to the main thread later, so observers may see it
                // after dismiss() has run.
                viewModel.g7CgmCoreLiveDataHub.clarityClinicLoginStateLiveData.postValue(
                    ClarityClinicLoginResult.REQUEST_DEFERRED
                )
            }
            dismiss()
        }
    }
}
