package app.ui

/**
 * Declares an empty singleton object with no members or state.
 */
object AlertReceiverHolder
