/*
 * Wraps a no-argument action so that invoking this object runs it.
 */
package app.ui

/*
 * Lambda adapter: () -> Unit
 */
class UnitActionLambda4(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
