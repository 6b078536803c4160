/*
 * Resolves the event configuration from the service locator and returns the strings of its events
 * content collection.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig

class EventsContentStringReader : Function2<ServiceLocator, ArgumentList, Any?> {
    public override fun  invoke(locator: ServiceLocator, arguments: ArgumentList): Any? {
        // The argument list is never read.
        return (locator.resolve(IAppCoEventConfig::class, null, null) as IAppCoEventConfig).eventsContentStringCollection.strings
    }

    companion object {
        @JvmField
        val INSTANCE = EventsContentStringReader()
    }
}
