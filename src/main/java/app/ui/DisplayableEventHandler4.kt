/*
 * Singleton handler that accepts any DisplayableEvent and does nothing with it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object DisplayableEventHandler4 : ((DisplayableEvent) -> Unit) {
    override fun invoke(p1: DisplayableEvent) {
    }
}
