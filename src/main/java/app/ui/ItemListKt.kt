/*
 * Builds pen dose records with consecutive ids: first spec.total() records carrying a status bit
 * mask, then one record per single, pair and triple count.
 */
package app.ui

fun buildItems(spec: StrokeStyle): List<PenDoseRecord> {
    val list = mutableListOf<PenDoseRecord>()
    // Ids keep counting across all four groups, so a total of 2 and 1 single gives that single id
    // 3.
    var id = 1
    repeat(spec.total()) {
        val statuses = mutableSetOf(PenStatus.ST_WARNING_EOL)
        // Combine the status set into a single bit mask
        var flags = 0
        for (status in statuses) flags = flags or status.bitFlag
        list += PenDose2(id = id++, status = flags)
    }
    repeat(spec.singles) {
        list += PenDose2(id = id++, selected = false)
    }
    repeat(spec.pairs) {
        list += PenDose2(id = id++, doseIU = 0f)
    }
    repeat(spec.triples) {
        list += PenDose2(id = id++)
    }
    return list
}
