/*
 * Wraps a no-argument function and forwards each invoke to it.
 */
package app.ui

public class FunctionCallLambda(
    private val function: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        function.invoke()
    }
}
