/*
 * Maps text to the EventTypeEnum constant whose toString equals it, else BRIEF_SENSOR_ISSUE.
 */
package app.ui

class IssueTypeResolver {
    fun resolve(rawValue: String): EventTypeEnum {
        var result: EventTypeEnum = EventTypeEnum.BRIEF_SENSOR_ISSUE
        val values: Array<EventTypeEnum> = EventTypeEnum.values()
        var index = 0
        while (index < values.size) {
            val enum: EventTypeEnum = values[index]
            // The scan never stops early, so the last equal constant wins.
            if (enum.toString() == rawValue) {
                result = enum
            }
            index++
        }
        return result
    }
}
