/*
 * Shows a glucose compass screen and keeps it current from a view model. onCreateView inflates the
 * binding, wraps the compass view in a TrendGraphPresenter and wires its click and long-click
 * handlers. onViewCreated observes two view model streams: each glucose display writes settings,
 * then the possibly adjusted glucose, into the presenter's view state and schedules a compass
 * redraw, while each compass-updated timestamp only schedules a redraw. The presenter is disposed
 * in both onDestroyView and onDestroy, each time only if it was created.
 */
package com.fendaria.dexcomone.ui.screens.glucose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import app.ui.CompassGlucose
import app.ui.CompassViewState
import app.ui.EgvSpecialValue
import app.ui.FragmentScreen
import app.ui.GlucoseCompassBinding
import app.ui.GlucoseCompassPresenter
import app.ui.GlucoseFormatter
import app.ui.GlucoseReading2
import app.ui.TrendGraphPresenter
import app.ui.autoCleared
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

@FragmentScreen
class GlucoseCompassFragment : Fragment() {

    private val glucoseCompassViewModel: GlucoseCompassViewModel by viewModel()

    /**
     * Created in onCreateView, so nothing may read it before the view exists; the isInitialized
     * checks cover teardown before that point.
     */
    lateinit var glucoseCompassPresenter: TrendGraphPresenter

    override fun onDestroy() {
        if (::glucoseCompassPresenter.isInitialized) {
            glucoseCompassPresenter.dispose()
        }
        super.onDestroy()
    }

    /**
     * The presenter is built around binding.compass, so it is disposed together with the view it
     * draws on.
     */
    override fun onDestroyView() {
        if (::glucoseCompassPresenter.isInitialized) {
            glucoseCompassPresenter.dispose()
        }
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GlucoseCompassBinding.inflateLayout(inflater, container, false)
        // Ties the binding's lifecycle to the view, not the fragment, so it stops when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        glucoseCompassPresenter = TrendGraphPresenter(
            requireContext(),
            GlucoseCompassPresenter(binding.compass),
            GlucoseFormatter(requireContext())
        )

        // The listener returns true, which consumes the long press so no click also fires for it.
        binding.compass.setOnLongClickListener(unitSwitcherOnTouchListener)
        // Emits Unit on every tap, so each tap reaches observers as a new value.
        binding.compass.setOnClickListener { glucoseCompassViewModel._onCompassClickLiveData.value = Unit }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Settings are applied and notified before the glucose, so the glucose is shown under the
        // current settings.
        glucoseCompassViewModel.glucoseDisplayLiveData.observe(viewLifecycleOwner) { display: GlucoseReading2 ->
            val settingsState = glucoseCompassPresenter.viewState
            settingsState.settings = display.settings
            CompassViewState.notifyChanged(settingsState)
            val glucose = updateGlucoseTrendArrowIfNecessary(display.glucose)
            val glucoseState = glucoseCompassPresenter.viewState
            glucoseState.glucose = glucose
            CompassViewState.notifyChanged(glucoseState)
            // Redraw once the current message has been handled
            binding.compass.apply { postDelayed({ refresh() }, 0L) }
        }
        glucoseCompassViewModel.compassUpdated.observe(viewLifecycleOwner) { _: Date ->
            binding.compass.apply { postDelayed({ refresh() }, 0L) }
        }
    }

    /**
     * Builds the same presenter setup as onCreateView and reads binding, so it needs the view to
     * exist.
     */
    private fun createGlucoseCompassPresenter(): TrendGraphPresenter =
        TrendGraphPresenter(
            requireContext(),
            GlucoseCompassPresenter(binding.compass),
            GlucoseFormatter(requireContext())
        )

    /**
     * Shows a falling arrow instead of a flat one when the current value is above the
     * urgent-low threshold but the predicted value is at or below it.
     */
    private fun updateGlucoseTrendArrowIfNecessary(glucose: CompassGlucose): CompassGlucose {
        // Example: value 70, predicted 50, arrow Flat gives FortyFiveDown. Predicted 60, or value
        // exactly 55, leaves the reading unchanged. The arrow is matched by comparing its name
        // with the Flat constant's string form.
        if (glucose.value > URGENT_LOW_ALERT_THRESHOLD &&
            glucose.predictedValue != EgvSpecialValue.PredictedEgvUnavailable.value &&
            glucose.predictedValue <= URGENT_LOW_ALERT_THRESHOLD &&
            glucose.trendArrow.name == TrendArrow.Flat.toString()
        ) {
            // Builds a new reading instead of changing the one passed in.
            return CompassGlucose.builder()
                .value(glucose.value)
                .predictedValue(glucose.predictedValue)
                .trendArrow(TrendArrow.FortyFiveDown)
                .displayTime(glucose.displayTime)
                .build()
        }
        return glucose
    }

    /**
     * Assigned in onCreateView before any other code reads it.
     */
    private var binding: GlucoseCompassBinding by autoCleared()

    private val unitSwitcherOnTouchListener: View.OnLongClickListener
        get() = View.OnLongClickListener { true }

    companion object {

        /** Urgent-low glucose threshold */
        const val URGENT_LOW_ALERT_THRESHOLD = 55.0
    }
}
