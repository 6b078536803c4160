/*
 * An exception type that adds no message, cause or fields.
 */
package app.ui

class NavStabilityException : Exception()
