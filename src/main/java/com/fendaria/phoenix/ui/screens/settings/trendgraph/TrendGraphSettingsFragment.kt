/*
 * Hosts the trend graph target-range settings screen as a Compose view inside a fragment,
 * coordinating a settings view model with a preview view model. onCreateView reads whether Back
 * should lead to the settings screen, registers a back handler with that choice, updates the
 * profile tab badge and sets the Compose content. onViewCreated hides the toolbar, observes
 * navigation events, sets the unit of measure, loads the target range and starts sensor readings.
 * onResume reloads settings, the 24-hour flag and readings, and onStop saves the settings.
 */
package com.fendaria.phoenix.ui.screens.settings.trendgraph

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.AbstractNavigationFragment
import app.ui.ButtonName
import app.ui.ComposeLayoutBinding2
import app.ui.GeneratedMarker
import app.ui.LayoutInflaterBinder
import app.ui.R
import app.ui.ScreenName
import app.ui.SeedTable
import app.ui.TextDecoder
import app.ui.TrendGraphSettingsContentLambda
import app.ui.applyWindowInsets
import app.ui.viewBinding
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.BadgingSharedViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Used to display the selected Target Range for the Trend Graph
 */
@GeneratedMarker
class TrendGraphSettingsFragment : AbstractNavigationFragment() {

    /**
     * Assigned in onCreateView before the root is returned, so it must not be read earlier.
     */
    private var binding: ComposeLayoutBinding2 by viewBinding()

    /**
     * Resolved through Koin on first access; NONE mode does no locking.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<TrendGraphSettingsViewModel>() }

    val trendGraphComposeViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<TrendGraphTargetRangePreviewViewModel>() }

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val badgingSharedViewModel: BadgingSharedViewModel by activityViewModels()

    /**
     * Logs the Back press before navigating; true jumps to the settings destination, false pops
     * one step off the back stack.
     */
    fun handleBackPressed(shouldNavToSettings: Boolean) {
        bulkDataLogger.buttonPress(ScreenName.TrendGraphSettings, ButtonName.Back)
        if (shouldNavToSettings) {
            viewModel.navigateTo(ResourceProvider.actionToSettings)
        } else {
            viewModel.navigateUp()
        }
    }

    private fun hideNavUIToolbar() {
        // Both casts throw if the activity's toolbar is not a Toolbar or the activity is not an
        // AppCompatActivity; setting it as the support action bar first lets hide() act on it.
        val toolbar = requireActivity().findViewById<View>(R.id.toolbar) as Toolbar
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            supportActionBar?.hide()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments or a missing key give false, so the default Back action is navigateUp.
        val navigateToSettingsOnBack = arguments?.getBoolean(
            TextDecoder.decode("", SeedTable.seed().let { seed -> (9448.inv() and seed or (seed.inv() and 0x24e8)).toShort() })
        ) ?: false
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not stacked when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressed(navigateToSettingsOnBack)
                }
            })

        // Update profile tab badge count when user enters trend graph settings.
        badgingSharedViewModel.updateProfileTabBadgeCount()

        binding = LayoutInflaterBinder.inflate(inflater, container, false)
        // The Compose content receives the same Back flag and the fragment itself.
        binding.composeView.setContent { TrendGraphSettingsContentLambda(navigateToSettingsOnBack, this) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so settings changed while the screen was away are reloaded.
        trendGraphComposeViewModel.launchCoroutine { viewModel.updateTrendGraphSettings(); return@launchCoroutine  }

        // Update the 24-hour format from the system setting.
        trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings
            .updateIs24Hour(DateFormat.is24HourFormat(requireActivity()))
        // Pushes the flow's current value right away instead of waiting for its next emission.
        trendGraphComposeViewModel.updateSensorReadings(trendGraphComposeViewModel.newSensorReadingsFlow.value)
    }

    // Saves the trend graph settings in the view model's scope when the screen stops
    override fun onStop() {
        super.onStop()
        with(viewModel) {
            // viewModelScope keeps the save running after the fragment stops, until the view model
            // is cleared.
            viewModelScope.launch { updateTrendGraphSettingsToSharedPreference() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.applyWindowInsets(
            bottom = false
        )
        hideNavUIToolbar()
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { resId -> navigateTo(view, resId) },
            { directions -> navigateTo(view, directions) }
        )

        // The unit of measure comes from EgvUtil each time the view is created.
        if (EgvUtil.usesMmol()) {
            trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.updateUom(UOM.Mmol)
        } else {
            trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.updateUom(UOM.Mgdl)
        }

        trendGraphComposeViewModel.launchCoroutine { viewModel.getTargetRange() }

        // Connects repository to UI state
        lifecycleScope.launch {
            trendGraphComposeViewModel.connectSensorReadingsRepository()
        }

        // A separate coroutine, so this update does not wait while connectSensorReadingsRepository
        // suspends.
        lifecycleScope.launch {
            viewModel.updateTrendGraphSettings()
        }
    }
}
