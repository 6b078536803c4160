package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

/**
 * Singleton [PenEventInfo] for an alert-type pen event.
 *  - `type` = [PenEventType.Alert], last argument = `null`;
 *  - equal to itself and to any other [AlertEvent4];
 *  - a fixed hash code.
 */
internal object AlertEvent4 : PenEventInfo(
    StringDecoder.decode("", (KeySource.value() xor 0x30b4).toShort()),
    PenEventType.Alert,
    null
) {
    override fun toString(): String =
        TwoKeyDecoder.decode("", (KeySource.value() xor 0x4a1c).toShort(), (KeySource.value() xor 0x1833).toShort())

    override fun hashCode(): Int = -665582956

    override fun equals(other: Any?): Boolean = this === other || other is AlertEvent4
}
