/*
 * Holds a single String as a ValueItem, with the equality and copy of a data class.
 */
package app.ui

data class StringValue(val value: String) : ValueItem
