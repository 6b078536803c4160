/*
 * Declares an empty internal interface with no members or behaviour.
 */
package app.ui

internal interface UiMarker
