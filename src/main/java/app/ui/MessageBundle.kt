/*
 * Holds four strings as one value with data-class equality.
 */
package app.ui

data class MessageBundle(
    val primary: String,
    val secondary: String,
    val tertiary: String,
    val quaternary: String
)
