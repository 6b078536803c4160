/*
 * A singleton EventsCardSlot case; having one instance, it can be matched by equality.
 */
package app.ui

data object SentinelValue2 : EventsCardSlot
