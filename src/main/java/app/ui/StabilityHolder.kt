/*
 * An empty internal class whose only member is an empty companion object.
 */
package app.ui

internal class StabilityHolder {

    companion object
}
