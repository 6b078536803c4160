/*
 * Declares an empty class carrying only a marker annotation, without members.
 */
package app.ui

@GeneratedMarker
class NavDirectionsHolder
