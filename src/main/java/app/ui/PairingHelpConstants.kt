/*
 * Declares a class with no members, so its instances hold no state.
 */
package app.ui

class PairingHelpConstants
