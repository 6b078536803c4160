/*
 * Holds a companion object that extends NavDirectionsFactory28 without adding members.
 */
package app.ui

class StabilityHolder40 {
    companion object : NavDirectionsFactory28()
}
