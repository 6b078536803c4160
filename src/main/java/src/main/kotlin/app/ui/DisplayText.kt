/*
 * Holds a title, subtitle and text, passing the text to TextHolder.
 */
package app.ui

data class DisplayText(val title: String, val subtitle: String, override val text: String) : TextHolder(text)
