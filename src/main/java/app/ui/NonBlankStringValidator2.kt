/*
 * Accepts any input that is not blank and reports the constructor string as its error.
 */
package app.ui

public class NonBlankStringValidator2(private val value: String) : EmailValidator {
    override val error: String
        get() = value

    override fun validate(input: String): Boolean {
        return input.isNotBlank()
    }
}
