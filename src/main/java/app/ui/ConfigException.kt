package app.ui

/**
 * Koin Configuration Exception
 */
class ConfigException(message: String) : Exception(message)
