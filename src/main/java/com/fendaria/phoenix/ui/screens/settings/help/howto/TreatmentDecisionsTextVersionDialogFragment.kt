/*
 * Bottom-sheet dialog that shows the treatment decisions text version page. onCreateView does all
 * the wiring. It creates the view model on first use, sets its dialog visibility state, and
 * inflates and binds the layout. It then attaches the show listener, the navigation observer, the
 * continue and close listeners and the dismiss observer before it returns the root view.
 */
package com.fendaria.phoenix.ui.screens.settings.help.howto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.DialogDismisser
import app.ui.DrawableIds
import app.ui.MarkerAnnotation
import app.ui.NavigateToFragmentLambda
import app.ui.NavigationBottomSheet
import app.ui.OnboardingTreatmentDecisionsTextVersionBinding
import app.ui.StyleIds
import app.ui.TreatmentBottomSheetShowListener
import app.ui.TreatmentDecisionsDismissObserver
import app.ui.TreatmentDecisionsFragmentProvider
import app.ui.TreatmentDecisionsNextClickListener
import app.ui.TreatmentDecisionsViewModelProvider
import app.ui.TreatmentDialogCloseListener

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel

import kotlin.LazyThreadSafetyMode

@MarkerAnnotation
class TreatmentDecisionsTextVersionDialogFragment : NavigationBottomSheet() {

    override fun getTheme(): Int {
        return StyleIds.DialogStyle
    }

    /**
     * Public, so other classes can reach it. It is created on first read with no locking, and that
     * first read happens in onCreateView.
     */
    val viewModel: OnboardingTreatmentDecisionsTextVersionViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        TreatmentDecisionsViewModelProvider(this, null, TreatmentDecisionsFragmentProvider(this), null, null),
    )

    /**
     * Assigned on each onCreateView call, and read by the listener setup right after assignment.
     */
    private lateinit var binding: OnboardingTreatmentDecisionsTextVersionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // First touch of viewModel, which creates it. The visibility state is set before the
        // layout is bound.
        viewModel.setDialogComponentsVisibility()
        binding = OnboardingTreatmentDecisionsTextVersionBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                // Qualified with the fragment because inside apply the bare name means the
                // binding's viewModel property.
                viewModel = this@TreatmentDecisionsTextVersionDialogFragment.viewModel
                appBarLayout.setBackgroundResource(DrawableIds.dialog_background)
            }
        // requireDialog throws IllegalStateException if this fragment has no dialog.
        requireDialog().setOnShowListener(TreatmentBottomSheetShowListener(this))
        // Tied to viewLifecycleOwner, so navigation events stop reaching this fragment once its
        // view is destroyed.
        viewModel.observeNavigation(viewLifecycleOwner, NavigateToFragmentLambda(this))
        binding.continueButton.setOnClickListener(TreatmentDecisionsNextClickListener(this))
        binding.closeButton.setOnClickListener(TreatmentDialogCloseListener(this))
        // Also tied to the view lifecycle, so each new view registers a fresh dismiss observer and
        // the old one is dropped.
        viewModel.dismissDialog.observe(
            viewLifecycleOwner,
            TreatmentDecisionsDismissObserver(DialogDismisser(this)),
        )
        return binding.root
    }
}
