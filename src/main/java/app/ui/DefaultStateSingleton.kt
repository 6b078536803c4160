package app.ui

/**
 * Provides one shared instance of State that adds no members of its own.
 */
object DefaultStateSingleton : State()
