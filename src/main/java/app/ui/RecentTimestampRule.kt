/*
 * TimeSlotLoader rule that rejects every date until lastDate is set, then accepts dates less than
 * half of windowSize before it.
 */
package app.ui

import java.util.Date

internal class RecentTimestampRule(swimLane: SwimLaneRenderer, penColor: PenColor, s: String) : TimeSlotLoader(s, swimLane, penColor) {

    override fun accept(date: Date): Boolean {
        val previous = lastDate ?: return false
        // With windowSize 1000 and lastDate at 5000 ms, 4600 passes (400 < 500) and 4400 fails;
        // later dates give a negative difference and always pass.
        return previous.time - date.time < windowSize / 2
    }
}
