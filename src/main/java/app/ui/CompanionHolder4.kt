package app.ui

/**
 * Declares an empty class whose only member is an unnamed companion.
 */
class CompanionHolder4 {
    companion object
}
