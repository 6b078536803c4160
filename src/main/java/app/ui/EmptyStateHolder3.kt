/*
 * Declares an empty marker class with no members or behaviour.
 */
package app.ui

@GeneratedMarker
class EmptyStateHolder3
