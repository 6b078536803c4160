/*
 * Wraps each received Boolean in FlagState6 before passing it to callback.
 */
package app.ui

class BooleanCallbackLambda2(private val callback: (FlagState) -> Unit) : (Boolean) -> Unit {

    public override fun invoke(value: Boolean) {
        callback(FlagState6(value))
    }
}
