package app.ui

/**
 * Koin State Exception
 */
class StateException(message: String) : Exception(message)
