/*
 * Declares an empty interface with no members in app.ui.
 */
package app.ui

interface AlertNavigation2 {
}
