/*
 * Declares an empty marker interface with no members or behavior of its own.
 */
package app.ui

@GeneratedMarker
interface AppRouteMarker
