/*
 * Shows a second bottom sheet bound to its own OnboardingAlertsTextVersionViewModel instance, in
 * the same way as AlertsTextVersionDialogFragment but with a different binding class, show
 * listener and observers. The continue, next and skip buttons each get an action object holding
 * this fragment. Values from dismissDialog pass through QuietModeObserver before they reach
 * DismissDialogLambda. binding is assigned only in onCreateView, which must run before
 * onViewCreated reads it.
 */
package com.fendaria.phoenix.ui.screens.settings.help.howto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseBottomSheetDialogFragment
import app.ui.ContinueButtonClickAction
import app.ui.DismissDialogLambda
import app.ui.MarkerAnnotation
import app.ui.NavigateToFragmentAction
import app.ui.OnboardingAlertsTextVersionBinding2
import app.ui.Part2BottomSheetShowListener
import app.ui.QuietModeObserver
import app.ui.R
import app.ui.RemindMeLaterButtonClickAction
import app.ui.SkipButtonClickAction
import app.ui.observeNavigation
import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class AlertsTextVersionDialogPart2Fragment : BaseBottomSheetDialogFragment()
{
    val viewModel: OnboardingAlertsTextVersionViewModel by viewModel()
    private lateinit var binding: OnboardingAlertsTextVersionBinding2

    override fun getTheme() = R.style.AlertsDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // This runs before the binding is created and given the view model, so any state it sets
        // is already in place when the layout's expressions first evaluate.
        viewModel.setDialogComponentsVisibility()

        // The lifecycle owner lets LiveData in the layout refresh the views, and the layout's
        // viewModel variable is set from this fragment's property.
        binding = OnboardingAlertsTextVersionBinding2.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AlertsTextVersionDialogPart2Fragment.viewModel
        }
        // The rounded background goes on rootLayout here, whereas the first fragment applies it to
        // appBarLayout.
        binding.rootLayout.setBackgroundResource(R.drawable.rounded_rect_colorbackgroundsheet)

        requireDialog().setOnShowListener(Part2BottomSheetShowListener(dialogFragment = this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Observers bound to viewLifecycleOwner are dropped in onDestroyView, so they never touch
        // a destroyed binding.
        viewModel.observeNavigation(viewLifecycleOwner, NavigateToFragmentAction(dialogFragment = this))
        viewModel.dismissDialog.observe(viewLifecycleOwner,
            QuietModeObserver(DismissDialogLambda(dialogFragment = this)))

        binding.continueButton.setOnClickListener(
            ContinueButtonClickAction(dialogFragment = this)
        )

        binding.nextButton.setOnClickListener(
            RemindMeLaterButtonClickAction(dialogFragment = this)
        )

        binding.skipButton.setOnClickListener(
            SkipButtonClickAction(dialogFragment = this)
        )
    }

}
