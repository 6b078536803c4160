/*
 * Declares another empty class carrying only the MarkerAnnotation marker.
 */
package app.ui

@MarkerAnnotation
class PlaceholderHolder26
