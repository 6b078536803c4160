/*
 * Contract exposing an error string and a Boolean check for a given field.
 */
package app.ui

interface ErrorHolder {
    val error: String

    fun validate(field: String) : Boolean
}
