/*
 * Declares a class with no members, marked with the Internal annotation.
 */
package app.ui

@Internal
class EmptyMarker52
