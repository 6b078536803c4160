/*
 * Adapts a displayable event into a function over user events. Each user event is converted with
 * the held resource provider and glucose repository, and the result may be null.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class UserEventMapper(
    val displayableEvent: DisplayableEvent,
    val provider: ResourceProvider,
    val repository: IGlucoseRepository
) : (UserEvent) -> UserEvent? {
    override fun invoke(
        it: UserEvent
    ) = displayableEvent.toUiEvent(
        it,
        provider,
        repository
    )
}
