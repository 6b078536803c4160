/*
 * Empty class whose only member is an unnamed, empty companion object.
 */
package app.ui

class ComposeStabilityHolder15 {
    companion object
}
