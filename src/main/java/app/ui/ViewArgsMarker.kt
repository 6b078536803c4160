/*
 * Declares an empty class whose only feature is the marker annotation.
 */
package app.ui

@MarkerAnnotation
class ViewArgsMarker
