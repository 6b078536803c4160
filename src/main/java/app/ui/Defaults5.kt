/*
 * Declares an empty, marker-annotated class with no members or behavior.
 */
package app.ui

@GeneratedMarker
class SafRoutingHandler
