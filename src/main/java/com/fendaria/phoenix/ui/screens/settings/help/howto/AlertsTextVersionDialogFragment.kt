/*
 * Shows a bottom sheet whose layout is data-bound to an OnboardingAlertsTextVersionViewModel, then
 * connects the view model's navigation and dismissDialog streams and the close and next buttons to
 * action objects that each hold this fragment. onCreateView must run before onViewCreated, because
 * it assigns binding and sets the dialog's show listener.
 */
package com.fendaria.phoenix.ui.screens.settings.help.howto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseBottomSheetDialogFragment
import app.ui.BottomSheetShowListener
import app.ui.CloseButtonClickAction
import app.ui.DismissDialogObserver
import app.ui.DismissOnTrueAction
import app.ui.MarkerAnnotation
import app.ui.NavigationSetupAction
import app.ui.NextButtonClickAction
import app.ui.OnboardingAlertsTextVersionBinding
import app.ui.R
import app.ui.observeNavigation
import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class AlertsTextVersionDialogFragment : BaseBottomSheetDialogFragment()
{
    /**
     * Koin resolves this lazily and keeps it in this fragment's ViewModelStore, so it survives
     * configuration changes.
     */
    val viewModel: OnboardingAlertsTextVersionViewModel by viewModel()
    private lateinit var binding: OnboardingAlertsTextVersionBinding

    override fun getTheme() = R.style.AlertsDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by super is discarded; binding.root is what this method returns.
        super.onCreateView(inflater, container, savedInstanceState)

        viewModel.setDialogComponentsVisibility()
        // Setting lifecycleOwner lets LiveData in the layout's binding expressions update the
        // views; the qualified this is needed because the binding has its own viewModel property.
        binding = OnboardingAlertsTextVersionBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AlertsTextVersionDialogFragment.viewModel
        }
        binding.appBarLayout.setBackgroundResource(R.drawable.rounded_rect_colorbackgroundsheet)

        // requireDialog throws if there is no dialog; DialogFragment creates it before
        // onCreateView when it is shown as a dialog.
        requireDialog().setOnShowListener(BottomSheetShowListener(dialogFragment = this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.observeNavigation(viewLifecycleOwner, NavigationSetupAction(dialogFragment = this))
        viewModel.dismissDialog.observe(viewLifecycleOwner,
            DismissDialogObserver(DismissOnTrueAction(dialogFragment = this)))

        binding.closeButton.setOnClickListener(
            CloseButtonClickAction(dialogFragment = this)
        )

        binding.nextButton.setOnClickListener(
            NextButtonClickAction(dialogFragment = this)
        )
    }

}
