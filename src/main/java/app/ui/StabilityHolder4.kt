package app.ui

/**
 * Declares an empty class whose only member is an empty companion object.
 */
class StabilityHolder4 {
    companion object
}
