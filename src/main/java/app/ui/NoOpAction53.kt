package app.ui

public object NoOpAction : () -> Unit {
    override operator fun invoke() {
    }
}
