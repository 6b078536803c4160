/*
 * Declares an empty internal singleton object with no members or state.
 */
package app.ui

internal object EventTypeOrdinalMap
