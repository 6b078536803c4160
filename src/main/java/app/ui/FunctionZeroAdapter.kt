/*
 * Wraps a no-argument callback so that invoking the adapter just runs the stored function.
 */
package app.ui

public class FunctionZeroAdapter(resultFunction: () -> Unit) : () -> Unit {

    private val resultFunction: () -> Unit

    init {
        this.resultFunction = resultFunction
    }

    override fun invoke() {
        resultFunction()
    }
}
