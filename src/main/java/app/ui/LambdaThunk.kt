package app.ui

/** Function wrapper backed by a lambda. Invoke runs the lambda and returns Unit. */
@Alpha
class LambdaThunk(val block: () -> Unit) : () -> Unit {

    override fun invoke() {
        block()
    }
}
