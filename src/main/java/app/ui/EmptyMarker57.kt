/*
 * An empty class that carries only the GeneratedMarker annotation.
 */
package app.ui

@GeneratedMarker
class EmptyMarker57
