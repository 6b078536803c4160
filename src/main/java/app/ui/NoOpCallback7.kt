package app.ui

/** Static no-op callback. */
object NoOpCallback7 : () -> Unit {
    override fun invoke() = Unit
}
