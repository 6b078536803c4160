package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * An anonymous function for a [DisplayableEvent] that returns Unit.
 */
object DisplayableEventLambda3 : (DisplayableEvent) -> Unit {
    override fun invoke(databaseModel: DisplayableEvent): Unit = Unit
}
