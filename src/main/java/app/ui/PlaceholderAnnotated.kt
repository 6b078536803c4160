/*
 * Declares an empty class whose sole content is the MarkerAnnotation marker.
 */
package app.ui

@MarkerAnnotation
class PlaceholderAnnotated
