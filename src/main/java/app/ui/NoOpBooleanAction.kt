package app.ui

/**
 * Callback that accepts a Boolean and ignores it, so invoking has no effect.
 */
object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(p: Boolean) {}
}
