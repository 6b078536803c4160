/*
 * Defines a Throwable subtype that carries only a message, no cause.
 */
package app.ui

class ConfigurationException(message: String) : Throwable(message)
