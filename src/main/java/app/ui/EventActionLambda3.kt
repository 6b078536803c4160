/*
 * Wraps an event, a resource provider and a glucose repository in a function object that, when
 * called with an updated UserEvent, passes all four to buildEventUi.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * The three inputs are fixed at construction, so each call varies only in the UserEvent it
 * receives.
 */
private class EventActionLambda3(
    private val event: DisplayableEvent,
    private val provider: ResourceProvider,
    private val repository: IGlucoseRepository,
) : (UserEvent) -> Unit {
    override fun invoke(updated: UserEvent) {
        buildEventUi(event, updated, provider, repository)
    }
}
