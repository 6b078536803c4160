/*
 * Declares an empty internal class carrying only the marker annotation.
 */
package app.ui

@MarkerAnnotation
internal class NavRouteHolder
