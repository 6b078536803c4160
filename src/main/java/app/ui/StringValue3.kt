/*
 * Wraps a single string, so equality and hashing depend on that value.
 */
package app.ui

data class StringValue3(val value: String)
