/*
 * Declares an internal interface with no members, which types can implement as a marker.
 */
package app.ui

internal interface PhotoPickerCallbacks
