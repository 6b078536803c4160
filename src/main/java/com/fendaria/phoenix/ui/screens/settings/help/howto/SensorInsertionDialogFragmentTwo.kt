/*
 * Shows sensor insertion instructions in a bottom sheet backed by an onboarding view model.
 * onCreateView prepares the view model's dialog components, inflates the data-binding layout and
 * adds a show listener. onViewCreated then wires navigation, dismissal and the three buttons. It
 * reads binding, which is assigned only in onCreateView, so that order must hold.
 */
package com.fendaria.phoenix.ui.screens.settings.help.howto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ArgumentList
import app.ui.FragmentProvider28
import app.ui.FragmentViewModelProvider4
import app.ui.InsertSensorClickListener
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import app.ui.OnboardingSensorInstructionsBinding
import app.ui.ResourceIds106
import app.ui.ResourceIds69
import app.ui.SensorInsertionClickListener4
import app.ui.SensorInsertionClickListener6
import app.ui.SensorInsertionDismissObserver
import app.ui.SensorInsertionNavigator2
import app.ui.SensorInsertionSheetListener
import app.ui.SensorInsertionTwoSupplier
import app.ui.createArgumentList
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel

@MarkerAnnotation
class SensorInsertionDialogFragmentTwo : NavigationBottomSheet() {
    lateinit var binding: OnboardingSensorInstructionsBinding
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the view model must be first read from a
     * single thread, here the main thread in onCreateView.
     */
    private val viewModel: OnboardingSensorInsertionInstructionsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelProvider4(this, null, FragmentProvider28(this), null, SensorInsertionTwoSupplier())
    )

    override fun getTheme() = ResourceIds69.THEME

    companion object {
        @JvmStatic
        fun createArguments(): ArgumentList = createArgumentList("")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs before the binding is built, so the first bind of the layout reads visibility
        // values that are already set.
        viewModel.setDialogComponentsVisibility()

        binding = OnboardingSensorInstructionsBinding.inflate(inflater, container, false).apply {
            // With a lifecycle owner, LiveData used in layout expressions updates the views only
            // while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SensorInsertionDialogFragmentTwo.viewModel
        }
        binding.appBar.setBackgroundResource(ResourceIds106.APP_BAR_BACKGROUND)
        binding.coordinatorLayout.setBackgroundResource(ResourceIds106.COORDINATOR_BACKGROUND)

        // requireDialog throws IllegalStateException if this fragment has no dialog.
        requireDialog().setOnShowListener(
            SensorInsertionSheetListener(this)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // duplicate observers after the view is recreated.
        viewModel.observeNavigation(viewLifecycleOwner, SensorInsertionNavigator2(this))
        binding.nextButton.setOnClickListener(
            InsertSensorClickListener(this)
        )

        viewModel.dismissDialog.observe(viewLifecycleOwner, SensorInsertionDismissObserver(this))

        binding.closeButton.setOnClickListener(
            SensorInsertionClickListener6(this)
        )

        binding.backButton.setOnClickListener(
            SensorInsertionClickListener4(this)
        )
    }
}
