/*
 * Singleton PenEventLabel for the Alert event type, with its text decoded at runtime.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

@MarkerAnnotation
object PenAlertEvent : PenEventLabel(
    BoundServiceConnection.decodeString("", (SeedProviderB.seedValue() xor 29668).toShort()),
    PenEventType.Alert
)
