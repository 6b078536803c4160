/*
 * Empty class whose only member is an empty, unnamed companion object.
 */
package app.ui

class StabilityHolder48 {
    companion object
}
