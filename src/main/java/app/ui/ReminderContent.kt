/*
 * A route marker value that carries one EventCard and is compared by that card.
 */
package app.ui

data class ReminderContent(val content: EventCard) : AppRouteMarker
