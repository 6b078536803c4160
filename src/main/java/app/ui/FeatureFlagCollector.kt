/*
 * Suspends until the feature flag relay reports that it is initialized, and only then runs the
 * view model's follow-up initialization.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel
import kotlinx.coroutines.flow.first

internal class FeatureFlagCollector(
    private val model: GlucoseScreenViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // With this predicate, first skips false values and resumes on the first true one, and it
        // throws NoSuchElementException if the flow completes without emitting true.
        model.gcsFeatureFlagRelay.isInitialized.first { isInitialized: Boolean ->
            isInitialized
        }

        model.initializeAfterFeatureFlags()
    }
}
