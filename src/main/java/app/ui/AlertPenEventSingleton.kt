/*
 * Supplies a single shared PenEventLabel instance for the Alert pen event type.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

object AlertPenEventSingleton : PenEventLabel(
    NoticeComposables.createLabel("", (PcgRandom.getSeedInt() xor 0x6847).toShort()),
    PenEventType.Alert,
    null
)
