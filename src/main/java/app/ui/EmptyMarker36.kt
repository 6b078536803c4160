/*
 * Declares an empty class that carries only the marker annotation.
 */
package app.ui

@MarkerAnnotation
class EmptyMarker36
