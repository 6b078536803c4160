/*
 * Invoking this function object applies action to target, then calls onDone.
 */
package app.ui

class DeferredActionRunner(
    @JvmField val action: (StabilityConstants2) -> Unit,
    @JvmField val target: StabilityConstants2,
    @JvmField val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action(target)
        onDone()
    }
}
