/*
 * Declares a class with no members of its own and an empty companion object.
 */
package app.ui

class PairingModuleHolder
{

	companion object
}
