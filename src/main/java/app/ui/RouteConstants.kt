/*
 * Declares an empty class whose only member is an unnamed companion.
 */
package app.ui

@GeneratedMarker
class RouteConstants {
    companion object
}
