/*
 * Wraps a no-argument action so that invoking this object runs it.
 */
package app.ui

class ActionRunner4(
    private val action: () -> Unit,
) : () -> kotlin.Unit {
    override fun invoke() {
        action.invoke()
    }
}
