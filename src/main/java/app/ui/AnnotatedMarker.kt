/*
 * Declares an empty class carrying MarkerAnnotation, with no members or behaviour.
 */
package app.ui

@MarkerAnnotation
class AnnotatedMarker {
}
