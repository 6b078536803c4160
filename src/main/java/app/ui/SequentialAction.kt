/*
 * Combines two actions into one that runs first and then second; if first throws, second never
 * runs.
 */
package app.ui

internal class SequentialAction(
    private val first: () -> Unit,
    private val second: () -> Unit,
) : (() -> Unit) {

    override fun invoke() {
        first.invoke()
        second.invoke()
    }
}
