/*
 * Builds a trie over byte strings, stored as a flat int array, so a reader can find which input
 * entry a byte sequence matches. build sorts the entries, maps each sorted position back to its
 * input position, drops entries that can never be picked, and hands the rest to appendRange.
 * appendRange recursively writes select nodes where bytes branch and scan nodes for runs of shared
 * bytes, placing children after their parent and referring to them by negated int offsets.
 */
package app.ui

class SortedTreeBuilder {

    /**
     * Writes one node for sorted entries in [byteStringsFromIndex, byteStringsToIndex), all
     * sharing their first fromIndex bytes; prefix is the int offset where trie begins in the final
     * array.
     */
    private fun appendRange(prefix: Long, trie: Buffer3, fromIndex: Int,
                            byteStrings: List<ByteArrayBox>, byteStringsFromIndex: Int, byteStringsToIndex: Int,
                            indexes: List<Int>) {
        if (byteStringsFromIndex >= byteStringsToIndex) throw IllegalArgumentException("")
        for (i in byteStringsFromIndex..<byteStringsToIndex) {
            val byteString = byteStrings.get(i)
            if (byteString.length() < fromIndex) throw IllegalArgumentException("")
        }
        var from = byteStrings[byteStringsFromIndex]
        val to = byteStrings[byteStringsToIndex - 1]
        var resultIndex = -1
        var byteStringsFromIndex = byteStringsFromIndex
        // An entry ending exactly here sorts first in the range, so it becomes this node's result
        // and is skipped; otherwise resultIndex stays -1.
        if (fromIndex == from.length()) {
            resultIndex = indexes[byteStringsFromIndex]
            from = byteStrings[++byteStringsFromIndex]
        }
        // Offset just past this node's two header ints, taken before anything is written.
        val prefixIncludingResult: Long = prefix + trie.size / 4 + 2
        // Entries are sorted, so if first and last differ here the range branches: a select node
        // holds count, result, the distinct bytes, then one reference per byte.
        if (from.byteAt(fromIndex) != to.byteAt(fromIndex)) {
            // Equal bytes are contiguous, so each change between neighbours adds a choice; bytes
            // a,a,b,c give 3.
            var selectionChoiceCount = 1
            for (i in byteStringsFromIndex + 1..<byteStringsToIndex) {
                if (byteStrings[i - 1].byteAt(fromIndex) != byteStrings[i].byteAt(fromIndex)) {
                    selectionChoiceCount++
                }
            }
            // Children start after the two header ints, the byte ints and the references.
            val childPrefix: Long = prefixIncludingResult + (2 * selectionChoiceCount)

            trie.writeInt(selectionChoiceCount)
            trie.writeInt(resultIndex)
            for (i in byteStringsFromIndex..<byteStringsToIndex) {
                val rangeByte: Byte = byteStrings.get(i).byteAt(fromIndex)
                if (i == byteStringsFromIndex || rangeByte != byteStrings[i - 1].byteAt(fromIndex)) {
                    trie.writeInt(0xff and rangeByte.toInt())
                }
            }

            // Build a buffer that we'll write the children to.
            val childBuffer = Buffer3()
            var rangeStart = byteStringsFromIndex
            while (rangeStart < byteStringsToIndex) {
                val rangeByte: Byte = byteStrings.get(rangeStart).byteAt(fromIndex)
                var rangeEnd: Int
                rangeEnd = rangeStart + 1
                while (rangeEnd < byteStringsToIndex) {
                    if (rangeByte != byteStrings[rangeEnd].byteAt(fromIndex)) {
                        break
                    }
                    rangeEnd++
                }

                // A lone entry ending at this byte is a leaf, so its input index is the reference.
                if (rangeStart + 1 == rangeEnd && fromIndex + 1 == byteStrings.get(rangeStart)
                        .length()
                ) {
                    // The range holds a single entry ending at this byte. Write its index directly.
                    val pickIndex = indexes[rangeStart]
                    trie.writeInt(pickIndex)
                } else {
                    // Write the negated offset of the sub-trie.
                    trie.writeInt((childPrefix + childBuffer.size / 4).toInt() * -1)
                    appendRange(
                        childPrefix, childBuffer, fromIndex + 1, byteStrings, rangeStart,
                        rangeEnd, indexes
                    )
                }
                rangeStart = rangeEnd
            }
            trie.append(childBuffer)
        } else {
            // All choices share at least one byte, so we've skipped bytes. We need to break those
            // bytes into a separate trie.
            var prefixIndex = fromIndex
            // Bytes shared by the first and last sorted entries are shared by every entry between.
            while (prefixIndex < Math.min(from.length(), to.length())
                && from.byteAt(prefixIndex) == to.byteAt(prefixIndex)
            ) {
                prefixIndex++
            }

            // This equals the end only when the range holds a single entry.
            val pickIndexAndScoreCount = byteStringsFromIndex + 1
            // A scan node holds the negated run length, the result, the run bytes, then one
            // reference.
            trie.writeInt(-(prefixIndex - fromIndex))
            trie.writeInt(resultIndex)
            for (byteIndex in fromIndex..<prefixIndex) {
                trie.writeInt(0xff and from.byteAt(byteIndex).toInt())
            }
            if (pickIndexAndScoreCount == byteStringsToIndex) {
                val pickIndex = indexes[byteStringsFromIndex]
                if (prefixIndex != byteStrings.get(byteStringsFromIndex).length()) {
                    throw IllegalStateException("")
                }
                trie.writeInt(pickIndex)
            } else {
                val childBuffer = Buffer3()
                // The child follows the header, run bytes and one reference: for "a","ab" at
                // fromIndex 0 the root is -1,-1,'a' and the child starts at 4, so -4 is written.
                val childPrefix: Long = prefixIncludingResult + (prefixIndex - fromIndex) + 1
                trie.writeInt((childPrefix + childBuffer.size / 4).toInt() * -1)
                appendRange(
                    childPrefix, childBuffer, prefixIndex, byteStrings, byteStringsFromIndex,
                    byteStringsToIndex, indexes
                )
                trie.append(childBuffer)
            }
        }
    }

    /**
     * Returns the entries in input order with the trie; no entries give trie 0,-1, a node with no
     * choices and no result.
     */
    fun build(vararg byteStrings: ByteArrayBox): IndexedEntryList {
        if (byteStrings.isEmpty()) return IndexedEntryList(
            arrayOf<ByteArrayBox>(),
            intArrayOf(0, -1),
            null
        )

        val list = byteStrings.toMutableList()
        list.sort()

        // indexes[p] becomes the input position of the entry at sorted position p.
        val indexes = MutableList<Int>(size = byteStrings.size) {
            -1
        }
        for (i in byteStrings.indices) {
            val byteString = byteStrings[i]
            val index = list.binarySearch(byteString)
            indexes.set(index,i)
        }
        if (list[0].length() <= 0) throw IllegalArgumentException("")

        // An entry that extends a prefix given earlier can never be picked, so drop it.
        var prefixPosition = 0
        while (prefixPosition < list.size) {
            val prefix = list[prefixPosition]
            var position = prefixPosition + 1
            while (position < list.size) {
                val byteString = list[position]
                // Extensions of prefix sort right after it, so the first non-match ends the scan.
                if (!byteString.startsWith(prefix)) {
                    break
                }
                // Same length plus a shared prefix means a duplicate, which is rejected.
                if (byteString.length() == prefix.length()) {
                    throw IllegalArgumentException("" + byteString)
                }
                // For inputs "ab","a","ac", sorted "a","ab","ac" have indexes 1,0,2; "ac" came
                // after "a" and is dropped, "ab" came before and is kept.
                if (indexes[position] > indexes[prefixPosition]) {
                    list.removeAt(position)
                    indexes.removeAt(position)
                } else {
                    position++
                }
            }
            prefixPosition++
        }

        val buffer = Buffer3()
        appendRange(0, buffer, 0, list, 0, list.size, indexes)

        val trieBytes = IntArray((buffer.size / 4).toInt())
        var i = 0
        while (!buffer.exhausted()) {
            trieBytes[i++] = buffer.readInt()
        }

        return IndexedEntryList(arrayOf(*byteStrings), trieBytes, null)
    }
}
