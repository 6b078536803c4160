package app.ui

/**
 * Lambda that accepts a string and does nothing.
 */
object StringArgCheckLambda : (String) -> Unit {
    override fun invoke(path: String) {}
}
