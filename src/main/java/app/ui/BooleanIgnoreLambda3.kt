package app.ui

/**
 * Ignores the given boolean value
 */
internal object BooleanIgnoreLambda3 : (Boolean) -> Unit {
    override fun invoke(toggleState: Boolean) {
    }
}
