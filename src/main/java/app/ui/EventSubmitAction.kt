package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/** Lambda handler that passes a [UserEvent] together with the captured event, resources and repository to [submitEvent]. */
class EventSubmitAction(
    private val event: DisplayableEvent,
    private val provider: ResourceProvider,
    private val repository: IGlucoseRepository
) : (UserEvent) -> Any? {
    override fun invoke(completedEvent: UserEvent) =
        submitEvent(event, completedEvent, provider, repository)
}
