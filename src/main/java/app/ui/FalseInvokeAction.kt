package app.ui

/** Invokes [callback] with `false`. */
class FalseInvokeAction(
    val callback: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(false)
    }
}
