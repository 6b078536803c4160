/*
 * A TextHolder data-class subtype carrying optional text, null when omitted.
 */
package app.ui

data class TextHolder3(val text: String? = null) : TextHolder()
