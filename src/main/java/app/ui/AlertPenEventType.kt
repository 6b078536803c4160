/*
 * Singleton pen event info for the Alert event type, built from a decoded label,
 * PenEventType.Alert and a null third argument.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

object AlertPenEventType : PenEventInfo(
    EventScreens2.decode(
        "",
        (CipherSeed.value() xor 0x701d).toShort(),
        (CipherSeed.value() xor 0x41be).toShort()
    ),
    PenEventType.Alert,
    null
)
{
    /**
     * Equality matches any instance of this type, so it agrees with singleton identity.
     */
    override fun equals(other: Any?): Boolean = this === other || other is AlertPenEventType

    /**
     * The fixed hash stays consistent with equals.
     */
    override fun hashCode(): Int = -1945836107

    override fun toString(): String =
        StringDecoder5.decode("", (RuntimeSeed.value() xor 0x7431).toShort())
}
