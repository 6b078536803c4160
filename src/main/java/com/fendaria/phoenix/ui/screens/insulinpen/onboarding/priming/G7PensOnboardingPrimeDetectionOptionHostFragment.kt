/*
 * Runs an onboarding screen where the user picks between two checkable prime-detection options.
 * The view model is created lazily and attached to the inflated layout in onCreateView.
 * onViewCreated then sets up the toolbar, navigation observation, the cancel-setup dialog, click
 * listeners and an observer of the selected option, so it depends on the binding that onCreateView
 * creates. selectFirstOption and selectSecondOption keep the two option views mutually exclusive
 * and pass a status code to the view model.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.CancelSetupAction3
import app.ui.DetectionOptionClickListener
import app.ui.FragmentSupplier14
import app.ui.G7PensPrimeDetectionOptionBinding
import app.ui.G7PrimeDetectionClickListener2
import app.ui.LambdaObserver3
import app.ui.MarkerAnnotation
import app.ui.PrimeDetectionClickListener
import app.ui.PrimeDetectionClickListener5
import app.ui.PrimeDetectionClickListener7
import app.ui.PrimeDetectionNavigator2
import app.ui.PrimeDetectionOptionObserver
import app.ui.PrimeDetectionViewModelProvider3
import app.ui.PrimeOptionClickListener
import app.ui.PrimeOptionNavigator
import app.ui.ResourceIds79
import app.ui.SetupToolbarHelper
import app.ui.viewBinding
import kotlin.LazyThreadSafetyMode

@MarkerAnnotation
class G7PensOnboardingPrimeDetectionOptionHostFragment : SetupToolbarHelper() {
	var binding: G7PensPrimeDetectionOptionBinding by this.viewBinding()
	/**
	 * Built on first access with no locking, so it should only be read from one thread;
	 * onCreateView is the first place it is read here.
	 */
	val viewModel: G7PensOnboardingPrimeDetectionOptionViewModel by lazy(
		LazyThreadSafetyMode.NONE,
		PrimeDetectionViewModelProvider3(this, null, FragmentSupplier14(this), null, null)
	)

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		this.binding = G7PensPrimeDetectionOptionBinding.inflate(inflater, container, false)
		this.binding.viewModel = this.viewModel
		// Using the view's lifecycle rather than the fragment's stops layout updates once the view
		// is destroyed, even if the fragment itself lives on.
		this.binding.lifecycleOwner = this.getViewLifecycleOwner()
		return this.binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		this.setupWithNavController(this.binding.toolbar)
		// Navigation events are observed for the view's lifetime only, so a destroyed view gets no
		// navigation callbacks.
		this.viewModel.observeNavigation(this.getViewLifecycleOwner(), PrimeDetectionNavigator2(this, view), PrimeOptionNavigator(this, view))
		this.showCancelSetupDialog(this.binding.toolbar, CancelSetupAction3(this))
		// The selected code is read once and handed to the third option's listener.
		val primeOptionStatus: Int = ResourceIds79.optionSelectedCode
		this.binding.secondOptionCard.setOnClickListener(PrimeDetectionClickListener7(this))
		this.binding.firstOptionView.setOnClickListener(DetectionOptionClickListener(this))
		this.binding.headerClickView.setOnClickListener(PrimeDetectionClickListener(this))
		this.binding.secondOptionView.setOnClickListener(PrimeDetectionClickListener5(this))
		this.viewModel.g7pensPrimeDetectionOptionSelected.observe(this.getViewLifecycleOwner(), LambdaObserver3(PrimeDetectionOptionObserver(this)))
		this.binding.thirdOptionView.setOnClickListener(PrimeOptionClickListener(this, primeOptionStatus))
		this.binding.descriptionText.setOnClickListener(G7PrimeDetectionClickListener2(this))
	}

	// Checks the second option, unchecks the first and records the choice.
	fun selectSecondOption(controller: NavController, source: String) {
		this.binding.firstOptionView.setChecked(false)
		this.binding.secondOptionView.setChecked(true)
		// Choosing the second option records optionDeselectedCode, and the first records
		// optionSelectedCode. Both methods log the same button action and differ only in the code
		// they pass.
		this.viewModel.primeDetectionOptionSelectedStatus(ResourceIds79.optionDeselectedCode)
		this.viewModel.logUiControlPress(controller, ButtonAction.G7PensPrimeDetectionOptionOn, source)
	}

	// Checks the first option, unchecks the second and records the choice.
	fun selectFirstOption(controller: NavController, source: String) {
		this.binding.firstOptionView.setChecked(true)
		this.binding.secondOptionView.setChecked(false)
		this.viewModel.primeDetectionOptionSelectedStatus(ResourceIds79.optionSelectedCode)
		this.viewModel.logUiControlPress(controller, ButtonAction.G7PensPrimeDetectionOptionOn, source)
	}
}
