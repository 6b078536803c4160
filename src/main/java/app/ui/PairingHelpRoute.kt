/*
 * A route for the pairing help screen, as a ScreenRoute object that carries no arguments.
 */
package app.ui

@ClassMarker
data object PairingHelpRoute : ScreenRoute
