/*
 * Declares an empty class with no members, annotated with GeneratedMarker.
 */
package app.ui

@GeneratedMarker
class DefaultsHolder12
