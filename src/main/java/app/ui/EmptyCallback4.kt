/*
 * A no-argument callback singleton whose invocation does nothing.
 */
package app.ui

object EmptyCallback4 : Function0<Unit> {
    override operator fun invoke() {
        Unit
    }
}
