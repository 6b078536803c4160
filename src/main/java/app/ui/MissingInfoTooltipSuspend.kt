package app.ui

import com.fendaria.phoenix.system.events.EventStateChecker
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel

// The view model keeps its event state checker private, so the caller passes it in.
suspend fun missingInfoTooltipSuspend(model: InsulinEventEditViewModel, eventStateChecker: EventStateChecker) {
    eventStateChecker.setToolTipOpened(true)

    model.bulkDataLogger.buttonPress(ScreenName.MissingInformationTooltip, ButtonAction.Dismiss)
    model.bulkDataLogger.screenDisappeared(ScreenName.MissingInformationTooltip, ScreenType.Modal)
}
