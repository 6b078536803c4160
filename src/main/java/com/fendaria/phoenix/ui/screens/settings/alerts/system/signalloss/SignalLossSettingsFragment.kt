package com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel
import app.ui.AbstractNavigationFragment
import app.ui.AlertArgs
import app.ui.ColorResourceIds
import app.ui.ResourceIds
import app.ui.Screen
import app.ui.SignalLossSettingsBinding
import app.ui.createLazyViewModel
import app.ui.getViewModel
import app.ui.parametersOf

@Screen
internal class SignalLossSettingsFragment : AbstractNavigationFragment() {

    private lateinit var binding: SignalLossSettingsBinding

    private val viewModel: SignalLossSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SignalLossSettingsViewModel> {
            parametersOf(AlertArgs.fromBundle(requireArguments()).threshold)
        }
    }

    private val quietModeViewModel: QuietModesBannerViewModel by createLazyViewModel(QuietModesBannerViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        SignalLossSettingsBinding.inflate(inflater, container, false).also { binding = it }.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SignalLossSettingsFragment.viewModel
            quietModesBanner.viewModel = quietModeViewModel
        }.root

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResourceIds.toolbarBackground))
            setupWithNavController(this)
        }

        binding.checkBox.setOnClickListener {
            viewModel.logUiControlPress(it, "${binding.checkBox.isChecked}")
        }

        viewModel.useD1PlusAlert.observe(viewLifecycleOwner) { value ->
            if (value) {
                binding.textMessage.text =
                    viewModel.resourceProvider.getString(
                        ResourceIds.d1PlusSignalLossMessage,
                        viewModel.resourceProvider.getString(ResourceIds.d1PlusLabel)
                    )
            }
        }

        viewModel.observeNavigation(
            viewLifecycleOwner,
            { navigateTo(view, it) },
            { navigateTo(view, it) },
        )

        // Quiet mode banner
        quietModeViewModel.observeBannerDisplay(viewLifecycleOwner)
        quietModeViewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })
    }
}
