package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/*
 * Accepts a user event and passes it, together with the displayable
 * event, resource provider and glucose repository, to saveEvent().
 */
class EventSaveAction(
    private val displayableEvent: DisplayableEvent,
    private val provider: ResourceProvider,
    private val repository: IGlucoseRepository,
) : (UserEvent) -> Unit {

    override fun invoke(userEvent: UserEvent) {
        saveEvent(
            displayableEvent = displayableEvent,
            userEvent = userEvent,
            provider = provider,
            repository = repository,
        )
    }
}
