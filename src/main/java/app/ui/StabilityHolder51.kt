/*
 * Empty class whose only member is an empty companion.
 */
package app.ui

class StabilityHolder51 {
    companion object
}
