/*
 * Declares an empty class carrying the ClassMarker annotation, with no members.
 */
package app.ui

@ClassMarker
class ArgsDefaults2
