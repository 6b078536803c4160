/*
 * Wraps one string as a Tag; equality and hashing follow the text.
 */
package app.ui

data class Tag4(
    val text: String
) : Tag
