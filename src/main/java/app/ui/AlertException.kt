/*
 * Declares an open exception type that carries only a message.
 */
package app.ui

open class AlertException(message: String):Exception(message)
