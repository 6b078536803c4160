/*
 * An Exception subclass that carries only a message and no cause.
 */
package app.ui

class DecodeException2(message: String) : Exception(message)
