/*
 * Exception subclass that carries only a message, with no cause attached.
 */
package app.ui

class DecodingException(message: String) : Exception(message)
