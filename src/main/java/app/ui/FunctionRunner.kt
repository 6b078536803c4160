/*
 * Runs a no-argument function, discards its result and always reports true.
 */
package app.ui

class FunctionRunner(@JvmField val func: Function0<*>) : Function0<Boolean> {
    override fun invoke(): Boolean {
        func.invoke()
        return true
    }
}
