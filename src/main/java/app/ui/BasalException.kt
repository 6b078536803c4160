/*
 * Declares a checked exception that carries only a message.
 */
package app.ui

class BasalException(message: String) : Exception(message)
