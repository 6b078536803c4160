/*
 * Declares a memberless class annotated with GeneratedMarker.
 */
package app.ui

@GeneratedMarker
class EmptyMarker28
