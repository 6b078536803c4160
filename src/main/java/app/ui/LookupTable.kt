/*
 * Reads a LookupTable whose bytes are spread across several arrays, with offsets kept in one
 * directory. lookupIndex finds the segment that holds a logical index, and byteAt maps that index
 * into the segment's array. lookupHash folds every logical byte into a cached hash.
 */
package app.ui

// The first [LookupTable.segments] entries of [LookupTable.directory] hold each segment's end offset;
// the following entries hold where each segment's data starts inside its byte array.

fun lookupSize(table: LookupTable): Int = table.directory[table.segments.size - 1]

fun binarySearch(array: IntArray, value: Int, fromIndex: Int, toIndex: Int): Int {
    var left = fromIndex
    var right = toIndex - 1
    while (left <= right) {
        val mid = (left + right) ushr 1
        val midValue = array[mid]
        if (midValue < value) {
            left = mid + 1
        } else if (midValue > value) {
            right = mid - 1
        } else {
            return mid
        }
    }
    // If the value is absent, the insertion point is encoded as -(left) - 1 so that it stays
    // negative.
    return -left - 1
}

fun lookupHash(table: LookupTable): Int {
    var result = table.cachedHashCode
    // Zero means no hash is cached yet, so a hash that really equals 0 is computed again on every
    // call.
    if (result == 0) {
        val segmentCount = table.segments.size
        var segment = 0
        result = 1
        var offset = 0
        while (segment < segmentCount) {
            var i = table.directory[segmentCount + segment]
            val nextOffset = table.directory[segment]
            val data = table.segments[segment]
            // The end is the segment's start position plus its length, which is its end offset
            // minus the previous segment's end.
            val limit = i + (nextOffset - offset)
            while (i < limit) {
                result = 31 * result + data[i]
                i++
            }
            segment++
            offset = nextOffset
        }
        table.cachedHashCode = result
    }
    return result
}

fun lookupIndex(table: LookupTable, index: Int): Int {
    // Example: with end offsets [3, 7], index 3 searches for 4, which is not found; the insertion
    // point 1 selects segment 1.
    val found = binarySearch(table.directory, index + 1, 0, table.segments.size)
    return if (found < 0) found.inv() else found
}

fun byteAt(table: LookupTable, index: Int): Byte {
    // Checks that index is within the total size before it is used to choose a segment.
    checkOffsetAndCount(table.directory[table.segments.size - 1].toLong(), index.toLong(), 1L)
    val segment = lookupIndex(table, index)
    val segmentOffset = if (segment == 0) 0 else table.directory[segment - 1]
    val segmentPos = table.directory[table.segments.size + segment]
    return table.segments[segment][index - segmentOffset + segmentPos]
}
