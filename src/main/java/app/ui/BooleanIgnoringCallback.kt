package app.ui

/** Callback that accepts a boolean and does nothing with it. */
object BooleanIgnoringCallback : (Boolean) -> Unit {

    override fun invoke(ignored: Boolean) {
    }
}
