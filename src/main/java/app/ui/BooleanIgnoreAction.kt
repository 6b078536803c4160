/*
 * A Boolean callback that ignores its argument and does nothing, for APIs that require a handler.
 */
package app.ui

object BooleanIgnoreAction :
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {}
}
