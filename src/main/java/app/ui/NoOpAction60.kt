package app.ui

/*
 * No-op lambda: do nothing
 */
object NoOpAction60 : () -> Unit {
    override fun invoke() {}
}
