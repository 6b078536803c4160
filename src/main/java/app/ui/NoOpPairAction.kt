/*
 * A single shared callback taking an ImageRequest and a DrawableItem that ignores both.
 */
package app.ui

internal object NoOpPairAction : (ImageRequest, DrawableItem) -> Unit {
    override fun invoke(first: ImageRequest, second: DrawableItem) {
        /* NoOp */
    }
}
