/*
 * Runs first, then second; an exception from first skips second.
 */
package app.ui

class SequentialAction2(
    val first: () -> Unit,
    val second: () -> Unit
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
