/*
 * Wraps each boolean it receives in FlagState5 and passes it to the callback.
 */
package app.ui

class BooleanEventLambda(
    private val callback: (ScreenContract) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
        callback(FlagState5(flag))
    }
}
