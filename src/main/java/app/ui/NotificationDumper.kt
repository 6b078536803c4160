/*
 * Writes one debug line through the developer logger for each active notification of the given
 * NotificationManager. Each line joins a prefix built by the codec loop, the notification's
 * position, a separator, the notification itself and its id. The prefix, separator and trailing
 * text come from textOf helpers fed with shorts derived from runtime seed values.
 */
package app.ui

import android.app.NotificationManager

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger

object NotificationDumper {
    /**
     * When no tag is passed, the default is computed again on every call.
     */
    fun dumpNotifications(
        tag: String = BoundServiceConnection.textOf(
            "",
            (PcgRandom.getSeedInt() xor 0x4B12).toShort()
        ),
        notificationManager: NotificationManager,
        logger: IDeveloperLogger
    ) {
        // withIndex supplies each notification's zero-based position, and with no active
        // notifications nothing is logged.
        for ((index, statusBarNotification) in notificationManager.activeNotifications.withIndex()) {
            val id = statusBarNotification.id
            // Prefix of each log line, rebuilt for every notification
            val seed = (PcgRandom.getSeedInt() xor 0x5D82).toShort()
            // One slot per UTF-16 unit is enough, because every code point takes at least one
            // unit.
            val codePoints = IntArray("".length)
            val stringCursor = StringCursor("")
            var i = 0
            while (stringCursor.hasNext()) {
                val codePoint = stringCursor.nextCodePoint()
                // Each code point picks its own FieldCodec, and the encoded value depends on the
                // seed, the position i and that codec's offset.
                val codec = FieldCodec.forCodePoint(codePoint)
                val offsetOf = codec.offsetOf(codePoint)
                codePoints[i] = codec.encodeChar(seed + seed + seed + i + offsetOf)
                i++
            }
            // Only the first i slots are used, so unfilled buffer entries never reach the log.
            logger.d(
                tag, StringBuilder().append(String(codePoints, 0, i)).append(index)
                    .append(StringDecoder3.textOf("", (HashConstants.getHash() xor 0xBF0).toShort()))
                    .append(statusBarNotification).append(
                    PairSensorScreens.textOf(
                        "",
                        (KeySource.getKey() xor 0x34FF).toShort()
                    )
                ).append(id).toString()
            )
        }
    }
}
