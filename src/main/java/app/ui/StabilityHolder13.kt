/*
 * Empty class with only an empty companion object and no state or behavior.
 */
package app.ui

class StabilityHolder13 {

    companion object
}
