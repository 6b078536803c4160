package app.ui

/**
 * Zero-arg function returning the size of the [source]'s item list,
 * read at call time.
 */
class SourceSizeFunction(private val source: ModelHolder) : () -> Int {

    override fun invoke(): Int = source.items.size
}
