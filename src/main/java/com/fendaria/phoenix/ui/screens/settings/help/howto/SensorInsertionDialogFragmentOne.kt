/*
 * Shows the first sensor insertion instruction step as a bottom sheet dialog backed by an
 * onboarding view model. onCreateView inflates the data-bound layout, styles a few views and locks
 * the sheet fully expanded once it is shown. onViewCreated sends clicks to the view model and acts
 * on what it emits: a dismiss flag closes the sheet, and navigation ids are followed. The video
 * screen opens only when the injected provider reports a network connection. binding is set in
 * onCreateView, so onViewCreated relies on that running first.
 */
package com.fendaria.phoenix.ui.screens.settings.help.howto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.BottomSheetConfig
import app.ui.ConnectivityChecker
import app.ui.DependencyResolver
import app.ui.DialogShower
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import app.ui.ParametersHolderFactory
import app.ui.SeedProvider
import app.ui.SensorInsertionDirections
import app.ui.SensorInsertionInstructionsBinding2
import app.ui.StringDecoder
import app.ui.viewModel
import com.fendaria.phoenix.R
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

@MarkerAnnotation
class SensorInsertionDialogFragmentOne : NavigationBottomSheet() {

    /**
     * Injected lazily and used only to get the connectivity manager when the video screen is
     * requested.
     */
    val systemManagerProvider: ISystemManagerProvider by DependencyResolver.inject(ISystemManagerProvider::class.java)
    /**
     * The view model is created lazily on first access, which happens in onCreateView. Its
     * parameters holder wraps the value from StringDecoder.
     */
    private val viewModel: OnboardingSensorInsertionInstructionsViewModel by viewModel {
        ParametersHolderFactory.parametersOf(StringDecoder.decode("", (SeedProvider.seed() xor 0x7f9f).toShort()))
    }
    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SensorInsertionInstructionsBinding2

    override fun getTheme(): Int {
        return R.style.SensorInsertionDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This runs before the binding exists, so the view model sets its visibility state before
        // the layout binds to it.
        viewModel.setDialogComponentsVisibility()
        binding = SensorInsertionInstructionsBinding2.inflate(inflater, container, false).apply {
            viewModel = this@SensorInsertionDialogFragmentOne.viewModel
            // Tying the binding to viewLifecycleOwner stops LiveData updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        // The underline marks this caption as a link; tapping it opens the web view.
        binding.captionTwo.paint.isUnderlineText = true
        binding.stepOneText.setBackgroundResource(R.drawable.card)
        binding.coordinatorLayout.setBackgroundResource(R.color.viper_80p)
        // Open the sheet fully expanded and keep it from being dragged or hidden
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheetDialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
            // requireViewById throws if the sheet view is missing, rather than returning null.
            val bottomSheet: View = bottomSheetDialog.requireViewById(R.id.design_bottom_sheet)
            setupFullHeight(bottomSheetDialog)
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
                isDraggable = false
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondaryButton.setOnClickListener { viewModel.insertSensorDialogDone(findNavController()) }
        // Only a true value dismisses the sheet; false values are ignored.
        viewModel.dismissDialog.observe(viewLifecycleOwner) { if (it) dismiss() }
        viewModel.observeNavigation(viewLifecycleOwner, { navigateToId ->
            // The video screen is only opened when a network connection is available
            if (navigateToId == SensorInsertionDirections.forSensorInsertionVideoFragmentToSensorInsertionVideoFragment().actionId) {
                if (ConnectivityChecker.isNetworkAvailable(systemManagerProvider.connectivityManager())) {
                    navigateTo(findNavController(), navigateToId)
                } else {
                    // Without a network, a message is shown and no navigation happens.
                    DialogShower.showDialogWithMessageId(this, R.string.id_no_network)
                }
            } else {
                navigateTo(findNavController(), navigateToId)
            }
        })
        // The view model reports this navigation request back through observeNavigation.
        binding.appBar.setOnClickListener {
            viewModel.logNavId(it, findNavController())
            viewModel.navigateTo(ResourceProvider.actionFromHowToInsertSensor1ToInsertSensor2Dialog)
        }
        binding.captionTwo.setOnClickListener {
            viewModel.logNavId(it, findNavController())
            viewModel.navigateTo(ResourceProvider.actionFromHowToInsertSensor1ToWebView)
        }
    }

    /**
     * Delegates the sheet's height setup to BottomSheetConfig.
     */
    private fun setupFullHeight(dialog: BottomSheetDialog) {
        BottomSheetConfig.configure(dialog)
    }
}
