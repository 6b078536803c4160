package app.ui

/**
 * Returns the number of items held by [owner].
 */
class ListSizeLambda(val owner: ActivityOwner) : () -> Int {
    override fun invoke() : Int {
        return owner.items.size
    }
}
