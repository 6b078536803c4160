/*
 * Wraps one string in a LabelBase subtype; data-class equality compares only value.
 */
package app.ui

data class Label3(
    val value: String
) : LabelBase()
