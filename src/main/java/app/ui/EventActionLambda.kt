/*
 * Adapts a DisplayableEvent into a function from UserEvent to EventUi, so callers can map events
 * with the captured resource provider and glucose repository.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class EventActionLambda(
    private val displayableEvent: DisplayableEvent,
    private val provider: ResourceProvider,
    private val repository: IGlucoseRepository
) : Function1<UserEvent, EventUi> {

    override fun invoke(it: UserEvent): EventUi {
        // Every call reuses the same event, provider and repository, so only the UserEvent
        // argument changes the result.
        return this.displayableEvent.toEventUi(it, this.provider, this.repository)
    }

}
