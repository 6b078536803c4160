/*
 * Logs that the saved log-event snackbar appeared as a modal screen, through the glucose screen's
 * bulk data logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

internal class ScreenAppearedLogAction(
    val glucoseScreenFragment: GlucoseScreenFragment
) {
    suspend fun invoke() {
        glucoseScreenFragment.bulkDataLogger.screenAppeared(
            ScreenName.LogEventSavedSnackbar, ScreenType.Modal
        )
    }
}
