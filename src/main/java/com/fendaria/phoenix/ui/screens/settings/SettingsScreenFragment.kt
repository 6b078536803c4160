package com.fendaria.phoenix.ui.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.AbstractNavigationFragment
import app.ui.FragmentOwnerProducer
import app.ui.QuickGlanceCheckListener
import app.ui.SettingsNavigationAction
import app.ui.SettingsNavigator
import app.ui.SettingsScreenBinding
import app.ui.SettingsViewModelProvider
import app.ui.SettingsVisibilityCoroutine
import kotlinx.coroutines.launch

/** The profile tab's settings list; [SettingsScreenViewModel] holds its state. */
class SettingsScreenFragment : AbstractNavigationFragment() {

    val viewModel: SettingsScreenViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SettingsViewModelProvider(this, null, FragmentOwnerProducer(this), null, null)
    )

    lateinit var binding: SettingsScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(viewLifecycleOwner, SettingsNavigator(this, view), SettingsNavigationAction(this, view))
        binding.quickGlanceCell.checkChangedListener = QuickGlanceCheckListener(this)
        // the cell's setter calls its check listener, which sets the state again: set it only when it changes
        viewModel.isQuickGlanceEnabled.observe(viewLifecycleOwner) {
            if (binding.quickGlanceCell.toggleChecked != it) binding.quickGlanceCell.toggleChecked = it
        }
        val targetRangeRowVisibility = SettingsVisibilityCoroutine(this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.gcsFeatureFlagRelay.isAdjustableTargetRangeEnabled.collect { targetRangeRowVisibility(it) }
        }
    }
}
