/*
 * Abstract exception base whose only content is its message.
 */
package app.ui

abstract class AppException(message: String) : Exception(message)
