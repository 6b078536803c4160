/*
 * Shows a bottom-sheet dialog whose layout comes from a data-binding class tied to a lazily
 * created view model. onCreateView builds the binding and sets up the dialog, and onViewCreated
 * then adds a navigation observer, a dismiss observer and three button listeners, each given this
 * fragment. The fragment lifecycle runs onCreateView before onViewCreated, and that order is what
 * lets the second method use the binding.
 */
package com.fendaria.phoenix.ui.screens.settings.help.howto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel
import app.ui.BottomSheetShowListener
import app.ui.DialogScreen
import app.ui.Drawables
import app.ui.FunctionObserver
import app.ui.NavigationBottomSheet
import app.ui.NextClickListener
import app.ui.OnboardingTreatmentDecisionsTextVersionBinding
import app.ui.Part2FragmentProvider
import app.ui.Styles
import app.ui.TextVersionViewModelProvider
import app.ui.TreatmentDecisionsClickListener
import app.ui.TreatmentDecisionsCloseListener
import app.ui.TreatmentDecisionsNavigator
import app.ui.TreatmentDismissAction
import app.ui.observeNavigation

@DialogScreen
class TreatmentDecisionsTextVersionDialogPart2Fragment : NavigationBottomSheet() {

    /**
     * Created on first access with no locking, which holds because it is only read from lifecycle
     * callbacks on the main thread.
     */
    private val viewModel: OnboardingTreatmentDecisionsTextVersionViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        TextVersionViewModelProvider(this, null, Part2FragmentProvider(this), null, null)
    )

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnboardingTreatmentDecisionsTextVersionBinding

    override fun getTheme(): Int = Styles.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel.setDialogComponentsVisibility()
        binding = OnboardingTreatmentDecisionsTextVersionBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout refresh while this view lives and stop once it
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.backgroundView.setBackgroundResource(Drawables.bg_border_gray_background_white_radius_8)
        // requireDialog throws IllegalStateException when no dialog exists, so this depends on the
        // dialog being created before the view.
        requireDialog().setOnShowListener(BottomSheetShowListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(
            viewLifecycleOwner,
            TreatmentDecisionsNavigator(this)
        )

        binding.acceptButton.setOnClickListener(TreatmentDecisionsClickListener(this))

        // Tying observers to viewLifecycleOwner removes them with the view, so a recreated view
        // does not stack duplicate observers.
        viewModel.dismissDialog.observe(
            viewLifecycleOwner,
            FunctionObserver(TreatmentDismissAction(this))
        )

        binding.declineButton.setOnClickListener(NextClickListener(this))
        binding.closeButton.setOnClickListener(TreatmentDecisionsCloseListener(this))
    }
}
