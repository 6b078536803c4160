/*
 * Renders three event cards inside a column (steps, exercise and active calories) over the same
 * aggregated activity events, callback and active flag. Each card's title is the shared title plus
 * a suffix built at runtime. The steps and exercise suffixes come from private helpers that
 * rebuild text code point by code point with key arithmetic. The calories suffix comes from
 * LabelDecoder, given two seed-derived shorts.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.fendaria.coresdk.cgmkit.health.enums.ActivityType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class ActivitySummaryComposable(
    private val events: List<DisplayableEvent.AggregatedActivityDisplayableEvent>,
    private val callback: EventContentCallback,
    private val title: String,
    private val isActive: Boolean
) {
    /**
     * As a ColumnScope extension this must be called from inside a Column's content, and the cards
     * appear in call order: steps, exercise, then calories.
     */
    @Composable
    fun ColumnScope.Content() {
        eventCard(
            events = events,
            eventType = ActivityType.Steps,
            callback = callback,
            title = title + stepsSuffix(),
            isActive = isActive
        )

        eventCard(
            events = events,
            eventType = ActivityType.Exercise,
            callback = callback,
            title = title + exerciseSuffix(),
            isActive = isActive
        )

        // CaloriesSeed.value() is read twice, and each read is XORed with its own constant and cut
        // to a Short to form the two keys for LabelDecoder.
        val firstCaloriesSeed = CaloriesSeed.value()
        val secondCaloriesSeed = CaloriesSeed.value()
        eventCard(
            events = events,
            eventType = ActivityType.ActiveCalories,
            callback = callback,
            title = title + LabelDecoder.decode(
                "",
                (firstCaloriesSeed xor 0x335c).toShort(),
                (secondCaloriesSeed xor 0x534a).toShort()
            ),
            isActive = isActive
        )
    }

    // Builds the steps title suffix from its encoded form
    private fun stepsSuffix(): String {
        // toShort keeps only the low 16 bits of the XOR, and the result is sign-extended back to
        // Int when used in key + index.
        val key = (StepsSeed.value() xor 0x5c3).toShort()
        // The array is sized by char count, which is never less than the code-point count, so
        // index cannot run past its end.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val mapper = GlyphMapper.forCode(code)
            // Each code point's value is lowered by the table entry at index modulo table size XOR
            // (key + index) and mapped back, so with key 10 at index 3 the entry is XORed with 13.
            codes[index] = mapper.fromValue(
                mapper.toValue(code) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index))
            )
            index++
        }
        // Only the first index slots are filled, so the string is cut to that length.
        return String(codes, 0, index)
    }

    // Builds the exercise title suffix from its encoded form
    private fun exerciseSuffix(): String {
        val first = (ExerciseSeed.value() xor 0x41fc).toShort()
        val step = (ExerciseSeed.value() xor 0x7a03).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val mapper = GlyphMapper.forCode(code)
            val value = mapper.toValue(code)
            val tableKey = KeyTable.keys[index % KeyTable.keys.size]
            // This helper adds the offset rather than subtracting it, with mixed = tableKey XOR
            // (2·first + index·step); for example first 5, step 2 and index 3 give tableKey XOR
            // 16.
            val mixed = tableKey.toInt() xor (first + first + index * step)
            codes[index] = mapper.fromValue(mixed + value)
            index++
        }
        return String(codes, 0, index)
    }
}
