/*
 * Wraps each Boolean result in a BooleanFlag2 before passing it to onResult.
 */
package app.ui

class BooleanCallbackAdapter4(private val onResult: (BooleanFlag2) -> Unit) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = onResult(
        BooleanFlag2(result)
    )
}
