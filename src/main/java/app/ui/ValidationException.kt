/*
 * Defines an exception type whose only data is the message string handed to Exception.
 */
package app.ui

class ValidationException(s: String) : Exception(s)
