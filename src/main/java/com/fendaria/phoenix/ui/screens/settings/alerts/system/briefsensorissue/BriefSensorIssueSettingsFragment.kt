/*
 * Shows an alert settings screen whose layout is data-bound to a view model built from the alert
 * profile level in the fragment arguments, plus a separate quiet modes banner view model.
 * onCreateView must run first, because onViewCreated uses the binding it assigns. onViewCreated
 * then styles the toolbar, logs switch presses, rewrites the summary text when useD1PlusAlert is
 * true, and sends navigation events from both view models to navigateTo.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel
import app.ui.BaseFragment
import app.ui.AlertProfileArgs6
import app.ui.FragmentBriefSensorIssueSettingsBinding
import app.ui.R
import app.ui.ScreenEntryPoint
import app.ui.applyWindowInsets
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@ScreenEntryPoint
class BriefSensorIssueSettingsFragment : BaseFragment() {

    lateinit var binding: FragmentBriefSensorIssueSettingsBinding
    /**
     * Created lazily on first access; requireArguments throws if the fragment was opened without
     * an arguments bundle.
     */
    private val viewModel: BriefSensorIssueSettingsViewModel by viewModel {
        parametersOf(AlertProfileArgs6.fromBundle(requireArguments()).level)
    }
    private val quietModeViewModel: QuietModesBannerViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBriefSensorIssueSettingsBinding.inflate(inflater, container, false)
        // Lets bound LiveData update the views only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The quiet modes banner is an included layout with its own binding
        binding.quietModesBanner.viewModel = quietModeViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets(top = false)
        binding.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.settings_section_chrome_background_color))
            setupWithNavController(this)
        }
        binding.enableSwitch.setOnClickListener {
            // The switch toggles before its click listener runs, so this logs the new state, such
            // as "true".
            viewModel.logUiControlPress(it, "${binding.enableSwitch.isChecked}")
        }
        viewModel.useD1PlusAlert.observe(viewLifecycleOwner) { useD1PlusAlert ->
            if (useD1PlusAlert) {
                binding.summaryText.text = viewModel.resourceProvider.let { resourceProvider ->
                    resourceProvider.getString(
                        R.string.use_egv_alerts,
                        resourceProvider.getString(R.string.on)
                    )
                }
            }
        }
        viewModel.observeNavigation(viewLifecycleOwner,
            { navigateTo(view, it) },
            { navigateTo(view, it) }
        )
        quietModeViewModel.observeBannerDisplay(viewLifecycleOwner)
        quietModeViewModel.observeNavigation(viewLifecycleOwner,
            { navigateTo(view, it) }
        )
    }
}
