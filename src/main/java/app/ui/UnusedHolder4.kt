package app.ui

/**
 * Declares an empty internal class with no members or behaviour.
 */
internal class UnusedHolder4
