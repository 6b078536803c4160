/*
 * Adapts a two-integer callback into one that forwards both values as a single IntPair event.
 */
package app.ui

@MarkerAnnotation
class IntPairCallback(
    val callback: (CallbackEvent) -> Unit,
) : (Int, Int) -> Unit {
    override fun invoke(integer1: Int, integer2: Int) {
        this.callback(IntPair(integer1, integer2))
    }
}
