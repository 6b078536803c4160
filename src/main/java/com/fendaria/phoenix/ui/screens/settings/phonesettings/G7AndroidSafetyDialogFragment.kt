/*
 * Shows a full-screen bottom sheet whose layout is data-bound to its view model, with buttons that
 * ask the view model to open web content or to navigate. onCreateView inflates the binding, wires
 * it to the view model and the view lifecycle, and makes the sheet expanded and not cancelable by
 * an outside tap. onViewCreated then attaches the click handlers and subscribes to the view
 * model's navigation events. Those events arrive either as a destination id, which is navigated at
 * once, or as directions, which are gated on a connectivity check.
 */
package com.fendaria.phoenix.ui.screens.settings.phonesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.BottomSheetConfig
import app.ui.ButtonName
import app.ui.DialogStyles
import app.ui.G7AndroidSafetyDialogBinding
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import app.ui.NetworkUtils
import app.ui.StringIds
import app.ui.ViewIds
import app.ui.showErrorDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class G7AndroidSafetyDialogFragment : NavigationBottomSheet() {

    /**
     * Koin's viewModel delegate creates this lazily, and the same instance is handed to the
     * binding in onCreateView.
     */
    private val viewModel: G7AndroidSafetyDialogViewModel by viewModel()

    /**
     * Koin resolves this lazily on first access; here it is used only for the connectivity check
     * before direction-based navigation.
     */
    val systemManagerProvider: ISystemManagerProvider by inject()

    override fun getTheme(): Int = DialogStyles.FullScreen

    private lateinit var binding: G7AndroidSafetyDialogBinding

    /**
     * Recomputed on every read and used as the peek height, so the collapsed height matches the
     * full window.
     */
    private val windowHeight: Int
        get() = BottomSheetConfig.windowHeight()

    private fun setupFullHeight(bottomSheet: BottomSheetDialog) {
        BottomSheetConfig.setupFullHeight(bottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The super result is discarded and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = G7AndroidSafetyDialogBinding.inflate(inflater, container, false).apply {
            viewModel = this@G7AndroidSafetyDialogFragment.viewModel
            // The view lifecycle, not the fragment's, stops binding updates once the view is
            // destroyed.
            lifecycleOwner = this@G7AndroidSafetyDialogFragment.viewLifecycleOwner
        }
        // Open the sheet fully expanded and keep it from being swiped away.
        requireDialog().setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            // requireViewById throws if the dialog has no view with this id.
            val bottomSheet: View = d.requireViewById(ViewIds.design_bottom_sheet)
            setupFullHeight(d)
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // Not hideable, with a peek height equal to the window height, so dragging down
                // can neither hide the sheet nor shrink it.
                isHideable = false
                peekHeight = this@G7AndroidSafetyDialogFragment.windowHeight
            }
        }
        requireDialog().setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click is logged with the nav controller before dismiss, while the fragment is still
        // attached.
        binding.primaryButton.setOnClickListener { clickedView ->
            viewModel.logNavId(clickedView, findNavController())
            dismiss()
        }
        binding.secondButton.setOnClickListener {
            // Each topic button passes empty first and last arguments, a localized title and its
            // own button name.
            viewModel.launchWebView("", resources.getString(StringIds.appPause), ButtonName.AppPause, "")
        }
        binding.helpButton.setOnClickListener {
            viewModel.launchWebView("", resources.getString(StringIds.focusMode), ButtonName.FocusMode, "")
        }
        binding.thirdButton.setOnClickListener {
            viewModel.launchWebView("", resources.getString(StringIds.batterySaverMode), ButtonName.BatterySaverMode, "")
        }
        binding.fourthButton.setOnClickListener {
            viewModel.launchWebView("", resources.getString(StringIds.privateSpace), ButtonName.PrivateSpace, "")
        }
        binding.fifthButton.setOnClickListener {
            // This button passes no title, only its button name.
            viewModel.launchWebView("", "", ButtonName.CompleteGuide, "")
        }
        // The first callback handles navigation by destination id, the second by directions; both
        // stop with the view lifecycle.
        viewModel.observeNavigation(viewLifecycleOwner, { destinationId: Int ->
            navigateTo(findNavController(), destinationId)
        }, { directions: NavDirections ->
            // Navigating by directions needs a network connection.
            if (NetworkUtils.isConnected(systemManagerProvider.connectivityManager())) {
                navigateTo(findNavController(), directions)
            } else {
                showErrorDialog(StringIds.noConnection)
            }
        })
    }

}
