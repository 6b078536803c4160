/*
 * Declares an empty TimelineMarker class with no state or behaviour.
 */
package app.ui

class TimelineMarker {
}
