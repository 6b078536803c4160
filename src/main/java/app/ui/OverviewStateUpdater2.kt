/*
 * Acts as a state-transforming function: given the current ReportsState, it returns a copy holding
 * freshly mapped cards built from markers, the current local time, two boolean preferences and two
 * flags from the analytics config, with expanded set to false. Fields not named in the copy keep
 * their values from the input state.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel
import java.time.LocalDateTime

/**
 * Rebuilds the immutable [ReportsState] snapshot used by the UI.
 */
class OverviewStateUpdater2(
    val viewModel: OverviewViewModel,
    val markers: List<BindingMarker>,
) : (ReportsState) -> ReportsState {

    override fun invoke(state: ReportsState): ReportsState {
        val cards: List<CardItem> = viewModel.reportsToStatesMapper.mapReportsToStates(markers)

        // Captured once per call, so the snapshot's time records when this state was rebuilt.
        val now = LocalDateTime.now()

        // Preference flags; the key names are decoded at runtime.
        val prefFlagA = viewModel.sharedPreferences.getBoolean(
            PairSeedDecoder.decodeKey(
                "",
                (HttpUrlExtKt.next() xor 4398).toShort(),
                (HttpUrlExtKt.next() xor 10110).toShort()
            ),
            true
        )

        // Both preference flags default to true when their key is absent.
        val prefFlagB = viewModel.sharedPreferences.getBoolean(
            SingleSeedDecoder.decodeKey2(
                "",
                (UserCokeThreadProvider2.next() xor 10352).toShort()
            ),
            true
        )

        val is24Hr = viewModel.analyticsConfig.is24HrFormat
        val showMixedExcl = viewModel.analyticsConfig.showMixedInsulinExclusionNote

        // Copy with `expanded` cleared.
        return state.copy(
            states = cards,
            time = now,
            prefA = prefFlagA,
            prefB = prefFlagB,
            is24HrFormat = is24Hr,
            expanded = false,
            showMixedInsulinExclusionNote = showMixedExcl
        )
    }
}
