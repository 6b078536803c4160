package app.ui

class ListItemAccessor<T>(
    private val items: List<T>,
) : Function1<Int, T?> {
    // Reads the item at the index but yields null.
    override fun invoke(index: Int): T? {
        items[index]
        return null
    }
}
