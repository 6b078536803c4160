/*
 * Exception with a message and an optional cause that defaults to null.
 */
package app.ui

class UiStateException(message: String, cause: Throwable? = null) : Exception(message, cause)
