/*
 * An exception type that carries only a message string.
 */
package app.ui

class MessageException2(
  message: String,
) : Exception(message)
