/*
 * Declares an empty class whose only member is a bare companion object.
 */
package app.ui

class StabilityHolder10 {
    companion object
}
