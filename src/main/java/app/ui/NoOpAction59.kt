package app.ui

@MarkerAnnotation
object NoOpAction59 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
