/*
 * Combines two actions into one that runs first, then second.
 */
package app.ui

@GeneratedMarker
class SequencedAction2(
    @JvmField val first: () -> Unit,
    @JvmField val second: () -> Unit
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
