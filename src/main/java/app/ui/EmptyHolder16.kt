/*
 * Declares an empty class that carries only the marker annotation.
 */
package app.ui

@GeneratedMarker
class EmptyHolder16
