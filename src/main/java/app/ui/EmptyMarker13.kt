/*
 * Declares an empty class that carries MarkerAnnotation and has no members.
 */
package app.ui

@MarkerAnnotation
class EmptyMarker13
