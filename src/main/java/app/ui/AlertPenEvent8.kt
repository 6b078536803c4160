/*
 * Defines a singleton Alert pen event label whose text is decoded at runtime.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

object AlertPenEvent8 : PenEventLabel(
    StringDecoder2.decodeString("", (PcgRandom.seedInt() xor 0x6bd).toShort()),
    PenEventType.Alert
)
