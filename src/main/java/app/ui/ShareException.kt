/*
 * Exception type that carries only a message, handed unchanged to Exception.
 */
package app.ui

class ShareException(message: String) : Exception(message)
