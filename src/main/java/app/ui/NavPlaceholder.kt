/*
 * Empty class with no members, marked with GeneratedMarker.
 */
package app.ui

@GeneratedMarker
class NavPlaceholder
