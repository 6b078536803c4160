/*
 * Empty class whose only member is an unnamed companion object.
 */
package app.ui

class StabilityHolder16 {
	companion object
}
