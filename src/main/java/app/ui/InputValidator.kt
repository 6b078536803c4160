/*
 * An EmailValidator whose error is the text given at construction; validate passes only when the
 * input holds none of forbiddenChars.
 */
package app.ui

class InputValidator(private val text: String) : EmailValidator {
    override val error: String
        get() = text

    override fun validate(s: String): Boolean {
        val forbiddenChars = charArrayOf()
        return s.indexOfAny(forbiddenChars) == -1
    }
}
