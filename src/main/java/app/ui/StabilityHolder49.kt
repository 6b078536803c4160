/*
 * Declares a class with no members besides an empty public companion object.
 */
package app.ui

class StabilityHolder49 {
    public companion object
}
