/*
 * Singleton with no members that only implements the MarkerTag2 interface.
 */
package app.ui

@Keep
object NoOpStub : MarkerTag2
