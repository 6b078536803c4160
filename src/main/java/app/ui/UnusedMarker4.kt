/*
 * Declares an empty class marked with @ClassMarker; it has no members.
 */
package app.ui

@ClassMarker
class UnusedMarker4
