/*
 * Fits wherever a (String) -> Unit callback is required but nothing should happen.
 */
package app.ui

// no-op.
object StringChecker : (String) -> Unit {
    override fun invoke(value: String) {
        // no-op.
    }
}
