/*
 * Navigation directions for the alert settings action that carry an enabled flag, a snooze length
 * in minutes and a repeating flag. Each of the three values goes into the arguments bundle under a
 * key that is computed at runtime from seed values and a per-character code-point transform.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class AlertSettingsDirections6(
    val enabled: Boolean = true,
    val snoozeMinutes: Int = DefaultValues.SNOOZE_MINUTES,
    val repeating: Boolean = true,
) : NavDirections {
    override val actionId: Int = ResourceIds35.ALERT_SETTINGS_ACTION
    /**
     * A getter, so a new Bundle is built and every key is recomputed on each read.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putBoolean(
            StatusBannerUi.decodeKey(
                "",
                (PcgRandom.getSeedInt() xor 0x767C).toShort(),
                (PcgRandom.getSeedInt() xor 0x5370).toShort(),
            ),
            enabled,
        )
        putInt(
            run {
                // The offset grows with each position, so one code point maps to different values
                // at different indexes.
                val offset = (HashConstants.getHash() xor 0x2126).toShort()
                val shift = (HashConstants.getHash() xor 0x22F6).toShort()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    val value = mapper.toValue(codePoint)
                    // For example, value 100 at index 2 with offset 5 and shift 3 gives 100 - (5 +
                    // 2) + 3 = 96.
                    decoded[index] = mapper.fromValue(value - (offset + index) + shift)
                    index++
                }
                // Only the first index entries form the string, so unfilled array slots are left
                // out.
                String(decoded, 0, index)
            },
            snoozeMinutes,
        )
        putBoolean(
            decodeLabel(
                "",
                (SeedHolder.seedKey() xor 0xB86).toShort(),
                (SeedHolder.seedKey() xor 0x7C5B).toShort(),
            ),
            repeating,
        )
    }
}
