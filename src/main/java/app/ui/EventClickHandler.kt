package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment

/**
 * Handles a tap on an event card.
 *
 * Builds the event's model, logs the press with the event's short name (or a fallback when it has none)
 * and launches a coroutine for the tapped event.
 */

class EventClickHandler(val fragment: AppCoEventsFragment) : Function1<DisplayableEvent, Unit> {

    override fun invoke(event: DisplayableEvent) {
        val vm = fragment.viewModel
        val model = DisplayableEventMapper2.toEventModel(
            event, vm.resourceProvider,
            vm.glucoseRepository.toInsulinDoseModel(event.key).lastOrNull()?.predictedValue,
            vm.timeProvider.getTimeDelta(),
            vm.novoPenMedicationProvider
        )
        val shortName = vm.novoPenMedicationProvider.getShortName(model.displayName()) ?: model.displayName()
        val name = if (shortName.isEmpty()) model.eventType().toString() else shortName
        vm.bulkDataLogger.uiControlPress(ButtonAction.EventCard, ScreenName.History, name)
        vm.launchCoroutine(NavigatePenEventLambda(vm, model, event, null))
    }
}
