package app.ui

/**
 * A class without state that only has a companion object.
 */
internal class StabilityHolder29 {
    companion object
}
