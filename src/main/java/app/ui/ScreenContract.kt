/*
 * Declares ScreenContract, an interface with no members that types can implement.
 */
package app.ui

@Keep
interface ScreenContract
