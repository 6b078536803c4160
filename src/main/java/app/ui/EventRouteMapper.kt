/*
 * Turns an event into a route string via the resolver, with the events route as fallback.
 */
package app.ui

class EventRouteMapper : (EventEntry) -> String {

    override fun invoke(event: EventEntry): String =
        NavRouteResolver.resolve(
            fallbackRoute = FacadeLocaleActivity.eventsRoute,
            route = event.route
        )

    companion object {
        val INSTANCE = EventRouteMapper()
    }
}
