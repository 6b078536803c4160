/*
 * Declares EmptyMarker2, an empty class carrying only the GeneratedMarker annotation.
 */
package app.ui

@GeneratedMarker
class EmptyMarker2
