/*
 * Accepts any DisplayableEvent and ignores it, because the when has only an else branch that
 * yields Unit.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlin.jvm.functions.Function1

class EventHandler3 : Function1<DisplayableEvent, Unit> {

    override fun invoke(event: DisplayableEvent) {
        when (event) {
            else -> Unit
        }
    }

    companion object {
        val Instance = EventHandler3()
    }
}
