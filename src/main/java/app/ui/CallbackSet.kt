/*
 * Adapts four lambdas into a ViewEventListener; each override forwards its arguments unchanged to
 * the lambda of the same name.
 */
package app.ui

class CallbackSet(
    val onItemSelected: (ImageRequest) -> Unit, val onItemTapped: (ImageRequest) -> Unit, val onItemUpdated: (ImageRequest, DrawableErrorState) -> Unit,
    val onDrawableItemUpdated: (ImageRequest, DrawableItem) -> Unit)
    : ViewEventListener {
    override fun onItemSelected(item: ImageRequest) {
        // The name resolves to the property, so this runs the lambda instead of recursing.
        onItemSelected.invoke(item)
    }

    override fun onItemTapped(item: ImageRequest) {
        onItemTapped.invoke(item)
    }

    override fun onItemUpdated(item: ImageRequest, errorState: DrawableErrorState) {
        onItemUpdated.invoke(item, errorState)
    }

    override fun onDrawableItemUpdated(item: ImageRequest, drawableItem: DrawableItem) {
        onDrawableItemUpdated.invoke(item, drawableItem)
    }
}
