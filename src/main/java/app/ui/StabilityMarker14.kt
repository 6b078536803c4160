/*
 * Declares an empty class carrying the GeneratedMarker annotation, with no members.
 */
package app.ui

@GeneratedMarker
class StabilityMarker14
