/*
 * Sealed marker interface; implementations must share its module and package.
 */
package app.ui

sealed interface ViewStateMarker
