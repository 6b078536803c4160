package app.ui

/**
 * An anonymous function that accepts a non-null string and does nothing with it.
 */
object NonNullStringValidator2 : (String) -> Unit {
    override fun invoke(value: String) {

    }
}
