/*
 * Wraps a string callback so that it runs only for short, digit-only text.
 */
package app.ui

internal class DigitCheckedInvoker(
    private val maxLength: Int,
    private val function: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Empty text passes both checks and is forwarded.
        if (text.length <= maxLength && text.all { it.isDigit() }) {
            function(text)
        }
    }
}
