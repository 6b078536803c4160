/*
 * Declares an empty class with no members, carrying only the GeneratedMarker annotation.
 */
package app.ui

@GeneratedMarker
class ArgsDefaults
