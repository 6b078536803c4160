package app.ui

/**
 * Returns the last index of [item] within the backing list of [source].
 */
class LastIndexLookup(
    private val source: SynchronizedMutableList,
    private val item: Any?,
) : () -> Int {

    override fun invoke(): Int {
        val state = SynchronizedMutableList.snapshot(source)
        return state.lastIndexOf(item)
    }
}
