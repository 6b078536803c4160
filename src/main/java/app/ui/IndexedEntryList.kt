/*
 * Read-only list view over an array of ByteBufferHolder entries. Size and element lookup come
 * straight from items, and the companion's of builds instances through SortedTreeBuilder.
 */
package app.ui

import java.util.RandomAccess

import kotlin.collections.AbstractList

class IndexedEntryList(
    val items: Array<ByteBufferHolder>,
    val indices: IntArray
) : AbstractList<ByteBufferHolder>(), RandomAccess {

    override val size: Int
        get() = this.items.size

    /**
     * An out-of-range index throws from the array access itself.
     */
    override fun get(index: Int): ByteBufferHolder {
        return items[index]
    }

    companion object {
        @JvmStatic
        fun of(vararg args: ByteBufferHolder): IndexedEntryList {
            val builder = SortedTreeBuilder()
            return builder.build(args)
        }
    }
}
