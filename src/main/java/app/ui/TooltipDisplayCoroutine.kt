/*
 * Logs the missing-information tooltip screen as a modal the first time it runs, then sets a flag
 * so later calls return early.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel

@MarkerAnnotation
class TooltipDisplayCoroutine(private val model: InsulinEventEditViewModel) {
    suspend operator fun invoke() {
        if (model.eventStateChecker.isFirstTimeMissingInfoTooltipDisplayCompleted())
            return
        model.bulkDataLogger.screenAppeared(ScreenName.MissingInformationTooltip, ScreenType.Modal)
        // The flag is set only after logging returns without throwing.
        model.eventStateChecker.setFirstTimeMissingInfoTooltipDisplayCompleted(true)
    }
}
