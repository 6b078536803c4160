package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

/**
 * Singleton [PenEventInfo] of type [PenEventType.Alert] with a `null` last argument.
 *  - equal to itself and to any other [ReminderEvent],
 *  - a fixed hash code,
 *  - a `toString` that returns an empty string.
 */
object ReminderEvent : PenEventInfo(
    KeyPairDecoder.decode("", (KeyProvider.value() xor 0x4fe3).toShort(), (KeyProvider.value() xor 0x6df9).toShort()),
    PenEventType.Alert,
    null
) {

    override fun toString(): String {
        return ""
    }

    override fun hashCode(): Int {
        return 20286
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ReminderEvent
    }
}
