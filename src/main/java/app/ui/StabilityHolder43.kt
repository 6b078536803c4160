/*
 * Empty class whose only member is an empty companion object.
 */
package app.ui

class StabilityHolder43 {
    companion object
}
