/*
 * Defines an AlertException subtype that carries only a message.
 */
package app.ui

class TextValue7(message: String) : AlertException(message)
