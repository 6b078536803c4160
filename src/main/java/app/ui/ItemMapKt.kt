/*
 * Builds an insertion-ordered map of fixture dose records, filled in four consecutive runs whose
 * lengths come from the four counts of the style.
 */
package app.ui

fun createItemMap(strokeStyle: StrokeStyle): Map<Int, InsulinDoseRecord> {
    val itemMap = LinkedHashMap<Int, InsulinDoseRecord>()
    repeat(strokeStyle.firstCount) {
        // The key is the current map size, so keys stay contiguous across runs; for example,
        // firstCount 2 and secondCount 1 give keys 0 and 1 with type 1, then key 2 with flag set.
        val nextIndex = itemMap.size
        val record = InsulinDoseFixtures.createRecord(nextIndex, type = 1)
        itemMap[nextIndex] = record
    }
    repeat(strokeStyle.secondCount) {
        val nextIndex = itemMap.size
        val record = InsulinDoseFixtures.createRecord(nextIndex, flag = true)
        itemMap[nextIndex] = record
    }
    repeat(strokeStyle.thirdCount) {
        val nextIndex = itemMap.size
        val record = InsulinDoseFixtures.createRecord(nextIndex, null, null, null)
        itemMap[nextIndex] = record
    }
    repeat(strokeStyle.fourthCount) {
        val nextIndex = itemMap.size
        val record = InsulinDoseFixtures.createRecord(nextIndex)
        itemMap[nextIndex] = record
    }
    return itemMap
}
