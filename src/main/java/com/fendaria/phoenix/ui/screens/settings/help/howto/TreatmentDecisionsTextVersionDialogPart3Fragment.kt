/*
 * Shows a bottom-sheet dialog backed by a lazily created view model and a second data-binding
 * layout class with an app bar and confirm, cancel and next buttons. onCreateView inflates and
 * binds the layout and installs a show listener on the dialog. onViewCreated then registers
 * navigation and dismiss observers and a click listener for each button, each built from this
 * fragment. The binding is set in onCreateView, so onViewCreated relies on the lifecycle running
 * that method first.
 */
package com.fendaria.phoenix.ui.screens.settings.help.howto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel
import app.ui.DialogScreen
import app.ui.DismissDialogObserver
import app.ui.Drawables
import app.ui.NavigationBottomSheet
import app.ui.OnboardingTextVersionViewModelProvider
import app.ui.OnboardingTreatmentDecisionsTextVersionBinding2
import app.ui.Part3FragmentProvider
import app.ui.Styles
import app.ui.TreatmentDecisionsCancelClickListener
import app.ui.TreatmentDecisionsConfirmClickListener
import app.ui.TreatmentDecisionsDialogPart3Observer
import app.ui.TreatmentDecisionsNavigator3
import app.ui.TreatmentDecisionsNextClickListener3
import app.ui.TreatmentDecisionsOnShowListener
import app.ui.observeNavigation

@DialogScreen
class TreatmentDecisionsTextVersionDialogPart3Fragment : NavigationBottomSheet() {

    /**
     * Built on first use without synchronization, which is only valid because every access happens
     * on the main thread inside lifecycle callbacks.
     */
    private val viewModel: OnboardingTreatmentDecisionsTextVersionViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OnboardingTextVersionViewModelProvider(this, null, Part3FragmentProvider(this), null, null)
    )

    /**
     * Left unassigned until onCreateView; touching it sooner throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnboardingTreatmentDecisionsTextVersionBinding2

    override fun getTheme(): Int = Styles.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Called before the binding is inflated and bound, so whatever state it sets is already in
        // place when the layout first reads the view model.
        viewModel.setDialogComponentsVisibility()
        binding =
            OnboardingTreatmentDecisionsTextVersionBinding2.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.appBar.setBackgroundResource(Drawables.bg_border_gray_background_white_radius_8)
        // requireDialog throws if the dialog has not been created yet, so this call must stay
        // inside the view-creation path.
        requireDialog().setOnShowListener(TreatmentDecisionsOnShowListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(
            viewLifecycleOwner,
            TreatmentDecisionsNavigator3(this)
        )

        binding.confirmButton.setOnClickListener(TreatmentDecisionsConfirmClickListener(this))

        // Observing through viewLifecycleOwner drops the observer when the view is destroyed, so
        // recreating the view does not register it twice.
        viewModel.dismissDialog.observe(
            viewLifecycleOwner,
            DismissDialogObserver(TreatmentDecisionsDialogPart3Observer(this))
        )

        binding.cancelButton.setOnClickListener(TreatmentDecisionsCancelClickListener(this))
        binding.nextButton.setOnClickListener(TreatmentDecisionsNextClickListener3(this))
    }
}
